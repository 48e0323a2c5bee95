/*
 * Lets the user pick an address by typing a keyword, fetching place suggestions for the current
 * city, and saving the chosen entry to shared preferences before closing. initView wires
 * everything in a fixed order: the title, the touch and scroll handlers that drop keyboard focus,
 * the two lists (saved search records and live suggestions), the suggestion search client, and
 * then the text watcher. Typing calls requestSuggestions, and the asynchronous result listener
 * either fills the suggestion list or falls back to the saved records through
 * updateResultVisibility. The type extra decides which preference key receives the pick in both
 * click handlers, and the search client lives from initView until onDestroy.
 */
package app.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityBusLineSelectAddressBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.SearchDestinationCityBean
import dlkj.cnpx.ssgjjht.helper.SelectCityHelper
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestAddressAdapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationHistoryAdapter
import app.utils.AdLoader
import app.utils.AppTracker
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.toJson

class BusLineSelectAddressActivity : BaseActivity1<BusLineSearchRecordViewModel, ActivityBusLineSelectAddressBinding>() {
    /**
     * Created in initSuggestSearch and released in onDestroy; it is nullable, so requestSuggestion
     * and destroy are skipped through the safe calls if creation never ran.
     */
    var suggestSearch: SuggestionSearch? = null

    val TAG: String = BusLineSelectAddressActivity::class.java.simpleName

    /**
     * Built lazily on first use with the application context rather than the activity; the boolean
     * flag is passed through unchanged to the adapter.
     */
    private val addressAdapter by lazy {
        BusLineSuggestAddressAdapter(
            applicationContext,
            true
        )
    }
    private val historyAdapter by lazy {
        BusLineSuggestDestinationHistoryAdapter(
            applicationContext,
            true
        )
    }

    /**
     * Read once from the launch intent and cached, defaulting to 1 when the extra is absent;
     * start() writes it under the same key. The values 1 and 3 have their own branches everywhere,
     * and any other value falls into the else branches.
     */
    private val type by lazy { intent.getIntExtra(StringDecoder.decode("", ""), 1) }

    /**
     * Hides the keyboard using the search input's window token; any exception is printed instead
     * of thrown, so a failure here never closes the screen.
     */
    private fun hideKeyboard() {
        try {
            val inputMethodManager = getSystemService(InputMethodManager::class.java)
            inputMethodManager.hideSoftInputFromWindow(
                mViewBind.searchInput.windowToken,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the title text from type: 1 and 3 each get their own string, and every other value
     * shares the else string.
     */
    private fun updateHintText() {
        when (type) {
            1 -> {
                mViewBind.titleText.setText(StringDecoder.decode("", ""))
            }

            3 -> {
                mViewBind.titleText.setText(StringDecoder.decode("", ""))
            }

            else -> {
                mViewBind.titleText
                    .setText(StringDecoder.decode("", ""))
            }
        }
    }

    /**
     * setOnclickNoRepeat guards the back button against rapid repeat taps. finish() only schedules
     * the close, so the tracking event and the reward ad call after it still run.
     */
    private fun initClickListeners() {
        setOnclickNoRepeat(mViewBind.backButton) { view ->
            if (view == mViewBind.backButton) {
                finish()
                val args = arrayMapOf(
                    StringDecoder.decode("", "") to
                            StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to
                            StringDecoder.decode("", ""),
                )
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), args)
                AdLoader.showRewardAd(this, 241, null)
            }
        }

        try {
            // Returns false so the touch is not consumed and the layout still handles it normally;
            // only ACTION_DOWN is checked, so focus is cleared once at the start of each gesture.
            mViewBind.contentLayout.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (mViewBind.searchInput.isFocused) {
                        mViewBind.searchInput.clearFocus()
                        hideKeyboard()
                    }
                }
                false
            }

            mViewBind.cityList.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (mViewBind.searchInput.isFocused) {
                        mViewBind.searchInput.clearFocus()
                        hideKeyboard()
                    }
                }
                return@setOnTouchListener false
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Scroll callbacks only log, except that entering the settling state (a fling) also
            // hides the keyboard.
            mViewBind.cityList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) {
                        YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    } else if (dy < 0) {
                        YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            hideKeyboard()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initRecyclerViews() {
        mViewBind.historyList.apply {
            layoutManager = LinearLayoutManager(this@BusLineSelectAddressActivity)
            adapter = historyAdapter
        }
        // A tapped saved record is serialized to JSON and stored under the key chosen by type,
        // then the screen closes without updating the input.
        historyAdapter.setOnItemClickListener(object :
            BusLineSuggestDestinationHistoryAdapter.OnItemClickListener {
            override fun onItemClick(
                position: Int, bean: SuggestionResult.SuggestionInfo?,
                holder: BusLineSuggestDestinationHistoryAdapter.SuggestSearchDestinationDetailHolder,
            ) {
                when (type) {
                    1 -> {
                        SpHelper.put(
                            StringDecoder.decode("", ""),
                            bean.toJson()
                        )
                    }

                    3 -> {
                        SpHelper.put(
                            StringDecoder.decode("", ""),
                            bean.toJson()
                        )
                    }

                    else -> {
                        SpHelper.put(
                            StringDecoder.decode("", ""),
                            bean?.toJson()
                        )
                    }
                }
                finish()
            }
        })

        // clearFocus must come before setText: afterTextChanged returns early while the input is
        // unfocused, so writing the chosen key into the field does not start another suggestion
        // request.
        addressAdapter.setOnItemClickListener(object : BusLineSuggestAddressAdapter.OnItemClickListener {
            override fun onItemClick(
                position: Int, bean: SearchDestinationCityBean,
                holder: BusLineSuggestAddressAdapter.SuggestSearchDestinationHolder,
            ) {
                mViewBind.searchInput.clearFocus()
                mViewBind.searchInput.setText(bean.info.key)
                hideKeyboard()
                when (type) {
                    1 -> {
                        SpHelper.put(
                            StringDecoder.decode("", ""),
                            bean.info.toJson()
                        )
                    }

                    3 -> {
                        SpHelper.put(
                            StringDecoder.decode("", ""),
                            bean.info.toJson()
                        )
                    }

                    else -> {
                        SpHelper.put(
                            StringDecoder.decode("", ""),
                            bean.info.toJson()
                        )
                    }
                }
                finish()
            }

        })
        // The suggestion list is attached after its click listener is set, using a vertical
        // LinearLayoutManager like the history list.
        mViewBind.cityList.apply {
            layoutManager = LinearLayoutManager(this@BusLineSelectAddressActivity)
            adapter = addressAdapter
        }
    }

    private fun initSuggestSearch() {
        // A single listener is registered for the lifetime of the client; every requestSuggestion
        // result, for any keyword, is delivered to it.
        suggestSearch = SuggestionSearch.newInstance()
        suggestSearch?.setOnGetSuggestionResultListener(object : OnGetSuggestionResultListener {
            override fun onGetSuggestionResult(res: SuggestionResult?) {
                val data = mutableListOf<SearchDestinationCityBean>()
                // Read when the result arrives, not when the request was sent; this text is stored
                // into each bean alongside its suggestion.
                val currentStartText = mViewBind.searchInput.text.toString()
                if (res != null) {
                    val suggestionInfoList = res.allSuggestions
                    if (suggestionInfoList != null) {
                        val filteredList =
                            suggestionInfoList.filter { it.city.isNotEmpty() }
                        val cityInfoList =
                            filteredList.map { info ->
                                SearchDestinationCityBean(currentStartText, info)
                            }.toList()
                        data.addAll(cityInfoList)
                    }
                }

                // An empty result shows the saved records instead of suggestions; a non-empty one
                // hides them.
                val isEmpty = data.isEmpty()
                updateResultVisibility(isEmpty)
                addressAdapter.updateData(data)
                // The input may have changed while the request was running; if so, search again
                val requestStartText = mViewBind.searchInput.text.toString()
                if (currentStartText != requestStartText) {
                    YLog.i(TAG, StringDecoder.decode("", ""))
                    requestSuggestions(requestStartText)
                } else {
                    YLog.i(TAG, StringDecoder.decode("", ""))
                }
            }
        })
    }


    /**
     * When isEmpty is true the history area is shown; the empty placeholder appears only when the
     * records are non-null and empty, otherwise the records go to the history adapter and the
     * placeholder is hidden. When false, the whole history area is hidden.
     */
    private fun updateResultVisibility(isEmpty: Boolean) {
        if (isEmpty) {
            mViewBind.historyLayout.visibility = View.VISIBLE
            val records = mViewModel.searchRecords()
            if (records != null && records.isEmpty()) {
                mViewBind.emptyBinding.layout.visibility = View.VISIBLE
            } else {
                historyAdapter.updateData(records)
                mViewBind.emptyBinding.layout.visibility = View.GONE
            }
        } else {
            mViewBind.historyLayout.visibility = View.GONE
        }
    }


    /**
     * 发起搜索。
     * @param keyword 关键字
     * 使用建议搜索服务获取建议列表，结果在onGetSuggestionResult()中更新
     */
    private fun requestSuggestions(keyword: String) {
        // Scopes the search to the city code of SelectCityHelper's current city, converted to a
        // string; the results come back to the listener set in initSuggestSearch.
        val option =
            SuggestionSearchOption()
                .city(SelectCityHelper.currentCity().cityCode().toString())
                .keyword(keyword.toString())
        suggestSearch?.requestSuggestion(option)
    }

    override fun createObserver() {
        mViewModel.run { }
    }

    /**
     * Attaches the watcher that turns edits in the search input into suggestion requests; only
     * afterTextChanged acts on the text.
     */
    fun initSearch() {
        try {
            mViewBind.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val keyword = s.toString().trim()
                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        val keyword = s.toString().trim()
                        // The keyword is trimmed first, so input of only spaces counts as empty:
                        // the saved records are shown and the suggestion list is cleared. A
                        // non-empty keyword while the input is unfocused is ignored, which covers
                        // the text set by the suggestion click handler.
                        if (keyword.isNotEmpty()) {
                            if (!mViewBind.searchInput.isFocused) {
                                YLog.i(TAG, StringDecoder.decode("", ""))
                                return
                            }
                            requestSuggestions(keyword)
                        } else {
                            updateResultVisibility(true)
                            addressAdapter.updateData(mutableListOf())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * initView order matters: updateResultVisibility(true) runs before any search so the saved
     * records show at start, and requestFocus comes after initSearch so that typing passes the
     * focus check in afterTextChanged.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        updateHintText()
        initClickListeners()
        initRecyclerViews()
        updateResultVisibility(true)
        initSuggestSearch()
        initSearch()
        mViewBind.searchInput.requestFocus()
        AdLoader.showRewardAd(this, 240, null)
        val args = arrayMapOf(
            StringDecoder.decode("", "") to
                    StringDecoder.decode("", ""),
        )
        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), args)
    }

    /**
     * Releases the suggestion client once the activity is destroyed; the safe call skips this if
     * it was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        suggestSearch?.destroy()
    }

    /**
     * The hardware back key is routed through the back button's click, so it finishes, tracks and
     * shows the ad exactly like the on-screen button; returning true consumes the key so the
     * default back handling does not also run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewBind?.backButton?.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Stores type under the same extra key that the lazy type property reads.
         * FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, BusLineSelectAddressActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), type)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
