/*
 * Lets the user type a destination and shows matching places, or falls back to a list of saved
 * search records when there is nothing to show. Each text change in the focused search field sends
 * a suggestion query for the start city. Suggestions with an empty city are dropped, and if none
 * remain, a paged POI search by keyword runs instead; its hits that have a location become the
 * same kind of row. Picking a row saves it through the view model and opens
 * BusLineDestinationActivity with the chosen place and the isSetAddress flag from the launching
 * intent. Both search clients get their listeners in initView before the input is filled, and both
 * are destroyed in onDestroy.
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
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.blankj.utilcode.util.BarUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.a_2
import com.peltenia.ptphoto.databinding.ActivityBusLineSearchDestinationBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.data.model.bean.SearchDestinationCityBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationHistoryAdapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationListAdapter
import app.utils.AppTracker
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

open class BusLineSearchDestinationActivity : BaseActivity1<BusLineSearchRecordViewModel, ActivityBusLineSearchDestinationBinding>() {
    /**
     * Read from the runtime class, so a subclass of this open activity logs under its own name.
     */
    val TAG = this::class.java.simpleName
    //建议搜索
    val suggestSearch: SuggestionSearch by lazy { SuggestionSearch.newInstance() }
    /**
     * Both adapters take isSetAddress, which is itself read lazily from the intent. They must
     * first be touched only after the activity has its intent, as happens from initView on.
     */
    private val searchDestinationListAdapter by lazy { BusLineSuggestDestinationListAdapter(applicationContext, isSetAddress) }
    private val searchDestinationHistoryAdapter by lazy { BusLineSuggestDestinationHistoryAdapter(applicationContext, isSetAddress) }
    /**
     * Handles suggestion replies. It builds rows tagged with the text that was in the field when
     * the reply arrived and shows them, or falls back to a POI search when no usable suggestion is
     * left.
     */
    private val listener by lazy {
        OnGetSuggestionResultListener { result ->
            val suggestList = ArrayList<SearchDestinationCityBean>()
            // Captured once, so every row of this batch carries the same input text. It is
            // compared later against the field to spot typing that happened meanwhile.
            val searchInput = mViewBind.searchEditText.text.toString()
            if (result != null && result.allSuggestions != null) {
                //过滤掉城市为空的建议
                val tempAllSuggestionList = ArrayList<SuggestionResult.SuggestionInfo>()
                result.allSuggestions.forEach {
                    // A null allSuggestions, or a batch where every city is empty, leaves
                    // suggestList empty, which sends control to the POI fallback below.
                    if (it.city.isNotEmpty()) {
                        tempAllSuggestionList.add(it)
                    }
                }
                tempAllSuggestionList.forEach {
                    suggestList.add(SearchDestinationCityBean(searchInput, it))
                }
            }
            // Example: three suggestions that all have an empty city give zero rows. A keyword
            // search then runs in the start city with ten results per page, and its answer arrives
            // in poiListener instead.
            if (suggestList.size < 1) {
                YLog.i(TAG, a_2.a("", ""))
                poiSearch.searchInCity(PoiCitySearchOption().city(MapHelper.instance.startPlaceName).keyword(searchInput).pageCapacity(10))
                // Returning here means the stale-input check below runs only when suggestion rows
                // were shown.
                return@OnGetSuggestionResultListener
            } else {
                //建议非空
                showSuggestions(suggestList.isEmpty())
                // 显示获取结果
                searchDestinationListAdapter.setData(suggestList)
            }
            //因为是异步获取到的结果,所以要取最新的输入框数据
            val latestSearchInput = mViewBind.searchEditText.text.toString()
            // If the user typed while the request was in flight, the shown rows belong to old
            // text. A fresh request is sent for the current text, and its reply comes back through
            // this same listener.
            if (searchInput != latestSearchInput) {
                YLog.i(TAG, a_2.a("", ""))
                requestSuggestion(latestSearchInput)
            } else {
                YLog.i(TAG, a_2.a("", ""))
            }
        }
    }

    //兴趣点搜索
    val poiSearch: PoiSearch by lazy { PoiSearch.newInstance() }

    /**
     * Handles the fallback POI search. Only onGetPoiResult does any work; the detail and indoor
     * callbacks are left empty.
     */
    private val poiListener by lazy {
        object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                val currentInput = mViewBind.searchEditText.text.toString()
                // A null result or an empty POI list gives an empty list. Otherwise, POIs without
                // a location are dropped and each remaining one becomes a SuggestionInfo with its
                // name as key, and a null city, address or uid becomes an empty string. These rows
                // then look like those from the suggestion search.
                val suggestList = ((if (poiResult?.allPoi.isNullOrEmpty()) emptyList() else
                    ArrayList<PoiInfo>().apply { poiResult?.allPoi?.filter { f -> f.location != null }?.forEach { this.add(it) } })
                    ?.map { val suggestionInfo = SuggestionResult.SuggestionInfo()
                        suggestionInfo.key = it.name
                        suggestionInfo.city = it.city?:""
                        suggestionInfo.address = it.address?:""
                        suggestionInfo.pt = it.location
                        suggestionInfo.uid = it.uid?:""
                        SearchDestinationCityBean(currentInput, suggestionInfo) }?.toList()) ?: emptyList()
                // An empty list brings the history panel back and clears the result list; a
                // non-empty one hides history.
                showSuggestions(suggestList.isEmpty())
                searchDestinationListAdapter.setData(ArrayList(suggestList))
            }
            override fun onGetPoiDetailResult(result: PoiDetailResult?) {}
            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {}
            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
        }
    }


    //是否是设置地址
    private val isSetAddress by lazy { intent.getBooleanExtra(a_2.a("", ""), false) }
    /**
     * Null when the caller passed no default keyword; it is turned into an empty string, so
     * initInput skips prefilling.
     */
    private val searchContent by lazy { intent.getStringExtra(a_2.a("", "")) ?: "" }

    companion object {
        /**
         * Both options have defaults, so callers can open a plain search. The new-task flag allows
         * starting from a context that is not an activity.
         */
        fun start(context: Context, isSetAddress: Boolean = false,defaultKeyword:String? = null) {
            val intent = Intent(context,BusLineSearchDestinationActivity::class.java)
            intent.putExtra(a_2.a("", ""),isSetAddress)
            intent.putExtra(a_2.a("", ""),defaultKeyword)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Any exception here, such as a missing service or window token, is caught and printed instead
     * of crashing the screen.
     */
    private fun hideKeyboard() {
        try {
            val imm: InputMethodManager = getSystemService(InputMethodManager::class.java)
            imm.hideSoftInputFromWindow(this.mViewBind.searchEditText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initInput() {
        // Focus is taken before the watcher exists and before the preset text is set, because
        // afterTextChanged ignores text set while the field is unfocused. This order makes a
        // prefilled keyword start a suggestion request at once.
        mViewBind.searchEditText.requestFocus()
        //顶部搜索
        initSearch()
        if (searchContent.isNotEmpty()) {
            mViewBind.searchEditText.setText(searchContent)
            mViewBind.searchEditText.setSelection(searchContent.length)
        }
    }

    private fun initOnclick() {
        // The back image closes the screen and records a tracking event; onKeyDown routes the
        // hardware back key here too.
        setOnclickNoRepeat(mViewBind.backImage) {
            if (it == mViewBind.backImage) {
                finish()
                AppTracker.trackEventWithParams(a_2.a("", ""), arrayMapOf(
                    a_2.a("", "") to a_2.a("", ""),
                    a_2.a("", "") to a_2.a("", "")
                ))
            }
        }
    }

    private fun initRecyclers() {
        //历史记录列表
        mViewBind.historyRecycler.layoutManager = LinearLayoutManager(this)
        mViewBind.historyRecycler.adapter = searchDestinationHistoryAdapter
        // History rows open the destination screen directly, without saving a new record or
        // changing the field.
        searchDestinationHistoryAdapter.setOnItemClickListener(object : BusLineSuggestDestinationHistoryAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, cityBean: SuggestionResult.SuggestionInfo?, h: BusLineSuggestDestinationHistoryAdapter.SuggestSearchDestinationDetailHolder) {
                BusLineDestinationActivity.start(mViewBind.historyRecycler.context, cityBean, isSetAddress)
            }
        })
        mViewBind.searchCityRecycler.layoutManager = LinearLayoutManager(this)

        searchDestinationListAdapter.setOnItemClickListener(object : BusLineSuggestDestinationListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, cityBean: SearchDestinationCityBean, h: BusLineSuggestDestinationListAdapter.SuggestSearchDestinationHolder) {
                // Focus is cleared before setText, so the watcher sees an unfocused field, logs
                // and returns. No new suggestion request then replaces the list the user just
                // picked from.
                mViewBind.searchEditText.clearFocus()
                mViewBind.searchEditText.setText(cityBean.info.key)
                hideKeyboard()
                cityBean.info.apply {
                    // The pick is saved before leaving, so it appears among the history records
                    // the next time showSuggestions reads them.
                    mViewModel.saveSearchRecord(this)
                    BusLineDestinationActivity.start(this@BusLineSearchDestinationActivity, this, isSetAddress)
                    AppTracker.trackEventWithParams(a_2.a("", ""), arrayMapOf(
                        a_2.a("", "") to a_2.a("", ""),
                        a_2.a("", "") to a_2.a("", "")
                    ))
                }
            }
        })
        mViewBind.searchCityRecycler.adapter = searchDestinationListAdapter
        // Both touch listeners drop focus and the keyboard on the first touch down. Returning
        // false lets the views still handle the touch, so list scrolling and taps keep working.
        try {
            //输入框外部触摸的事件
            mViewBind.parentLayout.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN && this.mViewBind.searchEditText.isFocused) {
                    this.mViewBind.searchEditText.clearFocus()
                    this.hideKeyboard()
                }
                false
            }
            //城市列表的触摸
            mViewBind.searchCityRecycler.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN && this.mViewBind.searchEditText.isFocused) {
                    this.mViewBind.searchEditText.clearFocus()
                    this.hideKeyboard()
                }
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //搜索列表的滑动事件
        try {
            mViewBind.searchCityRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
                    super.onScrollStateChanged(rv, state)
                    // The states are RecyclerView's constants: 0 idle, 1 dragging, 2 settling.
                    // Settling means the list keeps moving after the finger lifts, and only then
                    // is the keyboard hidden.
                    when (state) {
                        0 -> YLog.i(TAG, a_2.a("", ""), a_2.a("", ""))
                        1 -> YLog.i(TAG, a_2.a("", ""), a_2.a("", ""))  //手动拖动
                        2 -> {
                            YLog.i(TAG, a_2.a("", ""), a_2.a("", ""))  //手指离开
                            //手指离开后收起键盘
                            hideKeyboard()
                        }
                    }
                }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    // dy is the vertical scroll distance since the last callback; a zero value, as
                    // on a layout pass, logs nothing.
                    if (dy > 0) { //下滑
                        YLog.i(TAG, a_2.a("", ""), a_2.a("", ""))
                    } else if (dy < 0) { //上滑
                        YLog.i(TAG, a_2.a("", ""), a_2.a("", ""))
                    }
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag means show history. True shows the history panel and fills it from the view model,
     * or shows the empty view when the stored list is empty; false hides the whole panel so the
     * results take the screen.
     */
    private fun showSuggestions(show: Boolean) {
        if (show) {
            mViewBind.historyLayout.visibility = View.VISIBLE
            val recordList = mViewModel.getSearchRecords()
            if (recordList?.isEmpty() == true) {
                //历史建议为空
                mViewBind.emptyView.layout.visibility = View.VISIBLE
            } else {
                searchDestinationHistoryAdapter.setData(recordList)
                mViewBind.emptyView.layout.visibility = View.GONE
            }
        } else {
            mViewBind.historyLayout.visibility = View.GONE
        }
    }


    /**
     * Queries suggestions limited to the current start city from MapHelper; the answer arrives
     * asynchronously in listener.
     */
    private fun requestSuggestion(searchText:String){
        suggestSearch.requestSuggestion(SuggestionSearchOption().city(MapHelper.instance.startPlaceName.toString()).keyword(searchText.toString()))
    }

    override fun createObserver() {
        mViewModel.apply { }
    }

    fun initSearch() {
        try {
            mViewBind.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val key = s.toString().trim()
                }

                // Blank or whitespace-only text clears the results and returns to history.
                // Non-blank text triggers a request only while the field has focus, which keeps
                // setText calls made in code from starting a search.
                override fun afterTextChanged(s: Editable?) {
                    try {
                        val content: String = s.toString().trim()
                        if (content.isNotEmpty()) {
                            if (!mViewBind.searchEditText.isFocused) {
                                YLog.i(TAG, a_2.a("", ""))
                                return
                            }
                            requestSuggestion(content)
                        } else {
                            // 显示历史记录
                            showSuggestions(true)
                            searchDestinationListAdapter.setData(ArrayList())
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

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // History is shown first, so the screen is not blank before any input.
        showSuggestions(true)
        // Listeners are attached before initInput, since a prefilled keyword sends a request
        // during it.
        suggestSearch.setOnGetSuggestionResultListener(listener)
        poiSearch.setOnGetPoiSearchResultListener(poiListener)
        initInput()
        initOnclick()
        initRecyclers()
        AppTracker.trackEventWithParams(a_2.a("", ""), arrayMapOf(
            a_2.a("", "") to a_2.a("", "")
        ))
    }

    /**
     * Releases both search clients after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        suggestSearch.destroy()
        poiSearch.destroy()
    }

    /**
     * The back key is consumed and turned into a back-image click, so closing and tracking go
     * through one path.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewBind?.backImage?.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
