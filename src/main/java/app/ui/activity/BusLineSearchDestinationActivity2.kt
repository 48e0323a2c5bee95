/*
 * Runs a destination search screen where typed keywords go to a Baidu map search and the filtered
 * results or saved history are shown. Text edits and type changes call searchKeyword, which asks
 * searchViewModel to search; its suggestion and POI LiveData feed onSuggestionResult and
 * onPoiResult. Those turn each hit into a SearchDestinationCityBean, dropping any whose tag fails
 * the current type's filter, and hand the list to the result adapter. curSelectSearchType picks
 * the filter, the view type and which record store a tapped result is saved to, while
 * curSelectHistoryType picks which stored records the history panel lists and where a history tap
 * leads. isSelectSpread controls the type picker panel, and focus and touch handlers hide the
 * keyboard and that panel.
 */
package app.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityBusLineSearchDestination2Binding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.data.model.bean.SearchDestinationCityBean
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationHistoryAdapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationList2Adapter
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchDestination2ViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchPoiViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import app.utils.AppTracker
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Search screen for places, routes and stations, with history tabs that follow the same three type
 * codes.
 */
class BusLineSearchDestinationActivity2 : BaseActivity1<BusLineSearchDestination2ViewModel, ActivityBusLineSearchDestination2Binding>() {
    companion object {
        /**
         * Type codes shared by the search selector and the history tabs; any other value falls to
         * the else branches, which mostly act as location.
         */
        const val SEARCH_TYPE_LOCATION = 1
        const val SEARCH_TYPE_ROUTE = 2
        const val SEARCH_TYPE_STATION = 3

        /**
         * Launches the screen; isSetAddress is only passed on to BusLineDestinationActivity when a
         * location result or location history entry is opened.
         */
        fun start(context: Context, isSetAddress: Boolean = false) {
            val intent = Intent(context, BusLineSearchDestinationActivity2::class.java)
            // This key must be the same one read back by isSetAddress, or the flag always reads as
            // false.
            intent.putExtra(StringDecoder.decode("", ""), isSetAddress)
            // NEW_TASK lets callers start this screen from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Whether the type picker panel is open; every assignment, even of the same value, calls
     * refreshSpreadView, so spreadLayout always matches the flag.
     */
    var isSelectSpread: Boolean = false
        set(value) {
            field = value
            refreshSpreadView()
        }
    /**
     * Record store for saved picks, split by type; saveRecord writes to it and
     * setSuggestionListVisible reads from it.
     */
    val recordViewModel: BusLineSearchRecordViewModel by viewModels()
    val searchViewModel: BusLineSearchPoiViewModel by viewModels()
    /**
     * Set only in onSearchTypeChanged, so it stays -1 until searchTypeLiveData delivers; at -1
     * saveRecord and setSuggestionListVisible use the location store and getSearchTags gives an
     * empty filter.
     */
    var curSelectSearchType = -1
    /**
     * Set only in onHistoryTypeChanged; at -1 the history panel shows location records and
     * navigateToResult opens nothing, as it has no else branch.
     */
    var curSelectHistoryType = -1
    private val searchDestinationListAdapter: BusLineSuggestDestinationList2Adapter by lazy { BusLineSuggestDestinationList2Adapter(applicationContext) }
    private val searchDestinationHistoryAdapter: BusLineSuggestDestinationHistoryAdapter by lazy { BusLineSuggestDestinationHistoryAdapter(applicationContext) }
    private val isSetAddress by lazy { intent.getBooleanExtra(StringDecoder.decode("", ""), false) }

    /**
     * Links the four LiveData streams to their handlers; type changes reach the screen only
     * through here, not by direct calls.
     */
    override fun createObserver() {
        mViewModel.searchTypeLiveData.observe(this, Observer(::onSearchTypeChanged))
        mViewModel.historyTypeLiveData.observe(this, Observer(::onHistoryTypeChanged))
        // Suggestion results need the view model passed along, so a lambda wraps the handler
        // instead of a method reference.
        searchViewModel.suggestionResultLiveData.observe(this, Observer { result -> onSuggestionResult(searchViewModel, result) })
        searchViewModel.poiResultLiveData.observe(this, Observer(::onPoiResult))
    }

    /**
     * Order matters: listeners are set before requestFocus so the focus listener sees the first
     * focus gain, and the type defaults are requested last.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        setupClickListeners()
        setupRecyclerViews()
        // curSelectHistoryType may still be -1 at this point, so this first fill uses location
        // records; onHistoryTypeChanged refills the panel once its LiveData delivers.
        setSuggestionListVisible(true)
        initSearch()
        // Focus fires the listener from initSearch, which shows the history panel and closes the
        // type picker.
        mViewBind.searchEditText.requestFocus()
        mViewModel.changeSearchType(SEARCH_TYPE_LOCATION)
        mViewModel.changeHistoryType(SEARCH_TYPE_LOCATION)

        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""), arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
    }

    /**
     * One handler serves all clickable header views; every type option also toggles the picker
     * panel.
     */
    private fun setupClickListeners() {
        setOnclickNoRepeat(mViewBind.backImage, mViewBind.selectTypeLocation, mViewBind.selectTypeRoute, mViewBind.selectTypeStation, mViewBind.historyTypeLocation, mViewBind.historyTypeRoute, mViewBind.historyTypeStation, mViewBind.selectTypeLayout) { view ->
            when (view) {
                mViewBind.backImage -> {
                    // The back key reaches this branch too, through onKeyDown.
                    finish()
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""), arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        )
                    )
                }

                mViewBind.selectTypeLocation -> {
                    mViewModel.changeSearchType(SEARCH_TYPE_LOCATION)
                    // onSearchTypeChanged sets isSelectSpread to false, so the final panel state
                    // depends on whether the LiveData delivers before or after this toggle.
                    isSelectSpread = !isSelectSpread
                }

                mViewBind.selectTypeRoute -> {
                    mViewModel.changeSearchType(SEARCH_TYPE_ROUTE)
                    isSelectSpread = !isSelectSpread
                }

                mViewBind.selectTypeStation -> {
                    mViewModel.changeSearchType(SEARCH_TYPE_STATION)
                    isSelectSpread = !isSelectSpread
                }

                // History tabs go through the same picker toggle as the search types, though they
                // only change which records are listed.
                mViewBind.historyTypeLocation -> {
                    mViewModel.changeHistoryType(SEARCH_TYPE_LOCATION)
                    isSelectSpread = !isSelectSpread
                }

                mViewBind.historyTypeRoute -> {
                    mViewModel.changeHistoryType(SEARCH_TYPE_ROUTE)
                    isSelectSpread = !isSelectSpread
                }

                mViewBind.historyTypeStation -> {
                    mViewModel.changeHistoryType(SEARCH_TYPE_STATION)
                    isSelectSpread = !isSelectSpread
                }

                // Tapping the selector header drops focus first so the keyboard does not cover the
                // picker it opens.
                mViewBind.selectTypeLayout -> {
                    if (mViewBind.searchEditText.isFocused) {
                        mViewBind.searchEditText.clearFocus()
                        hideKeyboard()
                    }
                    isSelectSpread = !isSelectSpread
                }
            }
        }
    }

    /**
     * Wires the history list and the result list to their adapters and to the screens their rows
     * open.
     */
    private fun setupRecyclerViews() {
        mViewBind.historyRecycler.apply {
            layoutManager = LinearLayoutManager(this@BusLineSearchDestinationActivity2)
            adapter = searchDestinationHistoryAdapter
        }
        // History rows are opened by curSelectHistoryType, not by the search type.
        searchDestinationHistoryAdapter.setOnItemClickListener(object : BusLineSuggestDestinationHistoryAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: SuggestionResult.SuggestionInfo?, holder: BusLineSuggestDestinationHistoryAdapter.SuggestSearchDestinationDetailHolder) {
                navigateToResult(data)
            }
        })

        mViewBind.searchCityRecycler.apply {
            // The listener is set on the adapter before the adapter is attached to the list.
            searchDestinationListAdapter.listener = (object : BusLineSuggestDestinationList2Adapter.OnSuggestItemClickListener {
                override fun onDestinationClick(position: Int, data: SearchDestinationCityBean, holder: BusLineSuggestDestinationList2Adapter.SuggestSearchDestinationHolder) {
                    // Focus is cleared before setText, so afterTextChanged sees an unfocused field
                    // and returns early instead of starting a new search for the chosen name.
                    mViewBind.searchEditText.clearFocus()
                    mViewBind.searchEditText.setText(data.info.key)
                    hideKeyboard()

                    val info = data.info
                    // Saved under curSelectSearchType, so it shows up under the matching history
                    // tab later.
                    saveRecord(info)
                    BusLineDestinationActivity.start(this@BusLineSearchDestinationActivity2, info, isSetAddress)

                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""), arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }

                // Station and route screens take a PoiInfo, so the suggestion's name, uid, city
                // and point are copied into one.
                override fun onStationClick(position: Int, data: SearchDestinationCityBean, holder: BusLineSuggestDestinationList2Adapter.SuggestSearchStationHolder) {
                    val info = data.info
                    val poiInfo = PoiInfo().apply {
                        name = info.key
                        uid = info.uid
                        city = info.city
                        location = info.pt
                    }
                    saveRecord(info)
                    StationDetailActivity.start(this@BusLineSearchDestinationActivity2, poiInfo)
                }

                override fun onRouteClick(position: Int, data: SearchDestinationCityBean, holder: BusLineSuggestDestinationList2Adapter.SuggestSearchRouteHolder) {
                    val info = data.info
                    val poiInfo = PoiInfo().apply {
                        name = info.key
                        uid = info.uid
                        city = info.city
                        location = info.pt
                    }
                    saveRecord(info)
                    BusLineRouteDetailActivity.startActivity(this@BusLineSearchDestinationActivity2, poiInfo)
                }
            })
            // The layout manager is set after the listener; both are in place before any result
            // reaches the adapter.
            layoutManager = LinearLayoutManager(this@BusLineSearchDestinationActivity2)
            adapter = searchDestinationListAdapter
        }
    }

    /**
     * Installs focus, text, touch and scroll handling on the search field and result list; each
     * group has its own try so a failure in one does not stop the rest from being set.
     */
    fun initSearch() {
        try {
            // Gaining focus shows the history panel and closes the type picker; losing focus hides
            // the keyboard.
            mViewBind.searchEditText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    setSuggestionListVisible(true)
                    isSelectSpread = false
                } else {
                    YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    hideKeyboard()
                }
            }
            mViewBind.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val newKeyword = p0.toString().trim()
                }

                // A non-empty trimmed keyword searches only while the field is focused, so text
                // set from code does not start a search; blank text clears the results and shows
                // the history panel.
                override fun afterTextChanged(p0: Editable?) {
                    try {
                        val newKeyword = p0.toString().trim()
                        if (newKeyword.isNotEmpty()) {
                            // Example: after a result row sets the field text with focus already
                            // cleared, this branch logs and skips the search.
                            if (!mViewBind.searchEditText.isFocused) {
                                YLog.i(TAG, StringDecoder.decode("", ""))
                                return
                            }
                            searchKeyword(newKeyword)
                        } else {
                            setSuggestionListVisible(true)
                            searchDestinationListAdapter.setItems(arrayListOf())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Both listeners return false, so the views still handle the touches themselves after
        // focus and panel state are updated.
        try {
            mViewBind.parentLayout.setOnTouchListener { view, motionEvent ->
                return@setOnTouchListener onSearchTouch(view, motionEvent)
            }
            mViewBind.searchCityRecycler.setOnTouchListener { view, motionEvent ->
                return@setOnTouchListener onListTouch(view, motionEvent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // A fling that leaves the list settling hides the keyboard; the other scroll states
            // and directions only log.
            mViewBind.searchCityRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }

                        RecyclerView.SCROLL_STATE_IDLE -> {
                            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            hideKeyboard()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    when {
                        dy > 0 -> {
                            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }

                        dy < 0 -> {
                            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null InputMethodManager throws here and is caught below, so in that case the keyboard
     * stays up with only a logged stack trace.
     */
    fun hideKeyboard() {
        try {
            val imm = getSystemService(InputMethodManager::class.java) ?: throw NullPointerException(StringDecoder.decode("", ""))
            (imm as InputMethodManager).hideSoftInputFromWindow(mViewBind.searchEditText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Despite the name, this toggles the history panel: true shows it and reloads records for
     * curSelectHistoryType, false only hides it.
     */
    private fun setSuggestionListVisible(visible: Boolean) {
        if (visible) {
            mViewBind.historyLayout.visibility = View.VISIBLE

            // Unknown or unset history types fall back to location records, matching saveRecord's
            // fallback.
            val history = when (curSelectHistoryType) {
                SEARCH_TYPE_LOCATION -> recordViewModel.getLocationRecords()
                SEARCH_TYPE_ROUTE -> recordViewModel.getRouteRecords()
                SEARCH_TYPE_STATION -> recordViewModel.getStationRecords()
                else -> recordViewModel.getLocationRecords()
            }

            // Only a non-null empty list shows the empty view; a null history goes to setData.
            if (history?.isEmpty() == true) {
                mViewBind.emptyView.layout.visibility = View.VISIBLE
                searchDestinationHistoryAdapter.clearData()
            } else {
                searchDestinationHistoryAdapter.setData(history)
                mViewBind.emptyView.layout.visibility = View.GONE
            }
        } else {
            mViewBind.historyLayout.visibility = View.GONE
        }
    }

    /**
     * Log tag taken from the class's simple name.
     */
    val TAG: String = BusLineSearchDestinationActivity2::class.java.simpleName

    /**
     * Applies a new search type: sets the selector label, marks the chosen option with the theme
     * color and the others with a fixed color, closes the picker, then searches again with the
     * current text so results use the new tag filter.
     */
    private fun onSearchTypeChanged(selectType: Int) {
        curSelectSearchType = selectType

        when (selectType) {
            SEARCH_TYPE_LOCATION -> {
                mViewBind.selectTypeText.text = StringDecoder.decode("", "")
                mViewBind.selectTypeLocation.setTextColor(resources.getColor(R.color.theme_color))
                mViewBind.selectTypeRoute.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                mViewBind.selectTypeStation.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                isSelectSpread = false
            }

            SEARCH_TYPE_ROUTE -> {
                mViewBind.selectTypeText.text = StringDecoder.decode("", "")
                mViewBind.selectTypeLocation.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                mViewBind.selectTypeRoute.setTextColor(resources.getColor(R.color.theme_color))
                mViewBind.selectTypeStation.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                isSelectSpread = false
            }

            SEARCH_TYPE_STATION -> {
                mViewBind.selectTypeText.text = StringDecoder.decode("", "")
                mViewBind.selectTypeLocation.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                mViewBind.selectTypeRoute.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                mViewBind.selectTypeStation.setTextColor(resources.getColor(R.color.theme_color))
                isSelectSpread = false
            }
        }

        // The text goes to searchKeyword without the focus or blank checks used in
        // afterTextChanged.
        searchKeyword(mViewBind.searchEditText.text.toString())
    }

    /**
     * Applies a new history tab: the chosen tab gets theme-colored text and stroke, the other two
     * a fixed color, and the panel is reloaded from that tab's records.
     */
    private fun onHistoryTypeChanged(selectType: Int) {
        curSelectHistoryType = selectType

        when (selectType) {
            SEARCH_TYPE_LOCATION -> {
                mViewBind.historyTypeLocation.apply {
                    shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.theme_color)).intoBackground()
                    setTextColor(resources.getColor(R.color.theme_color))
                }
                mViewBind.historyTypeRoute.apply {
                    shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
                    setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }
                mViewBind.historyTypeStation.apply {
                    shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
                    setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }
            }

            SEARCH_TYPE_ROUTE -> {
                mViewBind.historyTypeLocation.apply {
                    shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
                    setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }
                mViewBind.historyTypeRoute.apply {
                    shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.theme_color)).intoBackground()
                    setTextColor(resources.getColor(R.color.theme_color))
                }
                mViewBind.historyTypeStation.apply {
                    shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
                    setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }
            }

            SEARCH_TYPE_STATION -> {
                mViewBind.historyTypeLocation.apply {
                    shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
                    setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }
                mViewBind.historyTypeRoute.apply {
                    shapeDrawableBuilder.setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground()
                    setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }
                mViewBind.historyTypeStation.apply {
                    shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.theme_color)).intoBackground()
                    setTextColor(resources.getColor(R.color.theme_color))
                }
            }
        }

        // Reloads and shows the history panel even if search results were on screen.
        setSuggestionListVisible(true)
    }

    /**
     * Turns map suggestions into result rows: with blank text it only shows history; otherwise it
     * keeps suggestions that have a city and pass the tag filter, then shows history only when
     * none are left.
     */
    private fun onSuggestionResult(it: BusLineSearchPoiViewModel, result: SuggestionResult?) {
        if (mViewBind.searchEditText.text?.isEmpty() == true) {
            YLog.i(TAG, StringDecoder.decode("", ""))
            setSuggestionListVisible(true)
            return
        }

        if (mViewBind.searchEditText.text?.isEmpty() == true) {
            YLog.i(TAG, StringDecoder.decode("", ""))
            setSuggestionListVisible(true)
            return
        }

        // The adapter is cleared before the new list is built, so stale rows never mix with new
        // ones.
        searchDestinationListAdapter.clear()
        val searchDestinations = ArrayList<SearchDestinationCityBean>()
        val curKeyword = mViewBind.searchEditText.text.toString()
        val curTags = getSearchTags()

        // Example: 5 suggestions with 2 lacking a city under the location type, whose tag filter
        // is empty, give 3 rows and hide the history panel.
        result?.allSuggestions?.filter { info ->
            (info.city.isNotEmpty() && matchesTags(info.tag, curTags))
        }?.forEach {
            searchDestinations.add(SearchDestinationCityBean(curKeyword, it))
        }

        setSuggestionListVisible(searchDestinations.isEmpty())
        // The view type follows the search type so the adapter can choose location, station or
        // route rows.
        searchDestinationListAdapter.setViewType(curSelectSearchType)
        searchDestinationListAdapter.setItems(searchDestinations)

        // The keyword may have changed while this result was loading; search again if so.
        val newKeyword = mViewBind.searchEditText.text.toString()
        // Compares the keyword captured before the list was built with the field's text now.
        if (curKeyword == newKeyword) {
            YLog.i(TAG, StringDecoder.decode("", ""))
        } else {
            YLog.i(TAG, StringDecoder.decode("", ""))
            searchKeyword(newKeyword)
        }
    }

    /**
     * Handles full POI search results; a null result or any error code ends the loading state,
     * shows a short toast and falls back to the history panel.
     */
    private fun onPoiResult(result: PoiResult?) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            dismissLoading()
            ToastUtils.showShort(StringDecoder.decode("", ""))
            setSuggestionListVisible(true)
            return
        }

        // Blank text means the user cleared the field while the search ran, so the results are
        // dropped.
        if (mViewBind.searchEditText.text?.isEmpty() == true) {
            YLog.i(TAG, StringDecoder.decode("", ""))
            setSuggestionListVisible(true)
            return
        }

        val curKeyword = mViewBind.searchEditText.text.toString()
        val searchDestinations = ArrayList<SearchDestinationCityBean>()
        val curTags = getSearchTags()

        // A POI with no detail info has a null tag, which passes only when the tag filter is
        // empty.
        result.allPoi.forEach { poi ->
            if (matchesTags(poi.poiDetailInfo?.tag, curTags)) {
                // Each POI is turned into a SuggestionInfo so both result paths share one bean
                // type, one adapter and the same click handlers.
                val info = SuggestionResult.SuggestionInfo().apply {
                    pt = poi.location
                    key = poi.name
                    city = poi.city
                    uid = poi.uid
                }
                searchDestinations.add(SearchDestinationCityBean(curKeyword, info))
            }
        }

        // Same display rule as suggestions: history shows only when no POI passed the filter.
        setSuggestionListVisible(searchDestinations.isEmpty())
        searchDestinationListAdapter.setViewType(curSelectSearchType)
        searchDestinationListAdapter.setItems(searchDestinations)
    }

    /**
     * Every branch passes the keyword to searchViewModel.search unchanged; the type only affects
     * results through getSearchTags and the adapter view type.
     */
    private fun searchKeyword(newKeyword: String) {
        when (curSelectSearchType) {
            SEARCH_TYPE_LOCATION -> searchViewModel.search(newKeyword)
            SEARCH_TYPE_ROUTE -> searchViewModel.search(newKeyword)
            SEARCH_TYPE_STATION -> searchViewModel.search(newKeyword)
            else -> searchViewModel.search(newKeyword)
        }
    }

    /**
     * Driven only by the isSelectSpread setter.
     */
    private fun refreshSpreadView() {
        val visibility = if (isSelectSpread) View.VISIBLE else View.GONE
        mViewBind.spreadLayout.visibility = visibility
    }

    /**
     * Any press on the parent layout closes the type picker and, if the field has focus, drops it
     * and hides the keyboard.
     */
    private fun onSearchTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                isSelectSpread = false
                if (mViewBind.searchEditText.isFocused) {
                    mViewBind.searchEditText.clearFocus()
                    hideKeyboard()
                }
            }
        }
        // Returning false leaves the touch to be handled as normal.
        return false
    }

    /**
     * A press on the result list drops focus and hides the keyboard but leaves the type picker as
     * it is.
     */
    private fun onListTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isSelectSpread) {
                }
                if (mViewBind.searchEditText.isFocused) {
                    mViewBind.searchEditText.clearFocus()
                    hideKeyboard()
                }
            }
        }
        return false
    }

    /**
     * The back key is sent through the back image's click handler so it closes the screen the same
     * way as tapping back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewBind.backImage?.performClick()
            // Returning true consumes the key, so the default back handling does not also run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The search view model is released after the base teardown.
        searchViewModel.release()
    }

    /**
     * Saves a tapped result under the current search type; an unset or unknown type saves as a
     * location.
     */
    private fun saveRecord(info: SuggestionResult.SuggestionInfo) {
        when (curSelectSearchType) {
            SEARCH_TYPE_LOCATION -> recordViewModel.saveLocationRecord(info)
            SEARCH_TYPE_ROUTE -> recordViewModel.saveRouteRecord(info)
            SEARCH_TYPE_STATION -> recordViewModel.saveStationRecord(info)
            else -> recordViewModel.saveLocationRecord(info)
        }
    }

    // Tags a result must contain for the selected search type; an empty array accepts every result.
    private fun getSearchTags(): Array<String> {
        // The location type and the unset state give an empty filter; route and station each
        // require one of two tags.
        return when (curSelectSearchType) {
            SEARCH_TYPE_LOCATION -> {
                arrayOf()
            }

            SEARCH_TYPE_ROUTE -> {
                arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }

            SEARCH_TYPE_STATION -> {
                arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }

            else -> {
                arrayOf()
            }
        }
    }

    /**
     * Returns true if the filter is empty or the tag contains any filter entry; a null tag fails
     * any non-empty filter.
     */
    private fun matchesTags(tag: String?, tags: Array<String>): Boolean {
        if (tags.isEmpty()) return true

        for (curTag: String in tags) {
            // Matching is by substring: with entries A and B and a tag of xB, A fails, B matches
            // and the loop returns true.
            if (tag?.contains(curTag) == true) return true
        }
        return false
    }

    /**
     * Opens a history entry by history tab: location goes to the destination screen with
     * isSetAddress, while route and station build a PoiInfo from the possibly null entry's fields.
     */
    private fun navigateToResult(data: SuggestionResult.SuggestionInfo?) {
        when (curSelectHistoryType) {
            SEARCH_TYPE_LOCATION -> BusLineDestinationActivity.start(this, data, isSetAddress)
            SEARCH_TYPE_ROUTE -> {
                val poiInfo = PoiInfo().apply {
                    name = data?.key
                    uid = data?.uid
                    city = data?.city
                    location = data?.pt
                }
                BusLineRouteDetailActivity.startActivity(this, poiInfo)
            }

            SEARCH_TYPE_STATION -> {
                val poiInfo = PoiInfo().apply {
                    name = data?.key
                    uid = data?.uid
                    city = data?.city
                    location = data?.pt
                }
                StationDetailActivity.start(this, poiInfo)
            }
        }
    }
}
