/*
 * Lets the user type a destination, shows live place suggestions from the Baidu suggestion search,
 * and opens BusLineDestinationActivity for the place the user picks. Each text change while the
 * field has focus sends a suggestion request, and the answer fills searchDestinationListAdapter.
 * When no suggestion carries a city, the same keyword goes to a POI search in the current start
 * city, and poiListener turns its POIs into the same bean type. An empty result or empty input
 * swaps the list for the saved history from the view model. Startup also checks the location
 * permission and starts location once it is granted, shows reward and banner ads, and sends
 * tracking events.
 */
package app.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityBusLineSearchDestinationGuideBinding
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import dlkj.cnpx.ssgjjht.data.model.bean.SearchDestinationCityBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.helper.SelectCityHelper
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationHistoryAdapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationListAdapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsGuideDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import app.utils.AdConfigManager
import app.utils.AdLoader
import app.utils.AppTracker
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * The activity can be started with start() or startActivityForResult(); the back image and the
 * hardware back key both finish with RESULT_OK and no data.
 */
class BusLineSearchDestinationActivity3 :
    BaseActivity1<BusLineSearchRecordViewModel, ActivityBusLineSearchDestinationGuideBinding>() {
    /**
     * The getter is renamed on the JVM because its default name, getLocationViewModel, would clash
     * with the private function of that name below.
     */
    @get:JvmName("locationViewModelLazy")
    private val locationViewModel by viewModels<BusLineLocationViewModel>()

    /**
     * Simple class name, used as the log tag in the suggestion and scroll callbacks.
     */
    val TAG = BusLineSearchDestinationActivity3::class.java.simpleName
    /**
     * Created on first use; initView registers poiListener on it before any search runs, so the
     * first fallback search already has a listener.
     */
    val poiSearch by lazy {
        PoiSearch.newInstance()
    }
    /**
     * Null until initView creates it, and destroyed in onDestroy, so calls go through the
     * safe-call operator.
     */
    var suggestSearch: SuggestionSearch? = null
    /**
     * Handles the fallback POI city search that the suggestion listener starts when it finds no
     * usable suggestion.
     */
    private val poiListener: OnGetPoiSearchResultListener by lazy {
        object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                // The keyword is read from the field when the result arrives, so each bean is
                // tagged with the current text rather than the text that was sent.
                val keyword = mViewBind.searchEditText.text.toString()
                val searchDestinationCityBeans: MutableList<SearchDestinationCityBean>
                // A null result, or a result with no POI list, becomes an empty list, which brings
                // the history view back.
                if (result == null || result.allPoi == null) {
                    searchDestinationCityBeans = mutableListOf()
                } else {
                    // POIs without a location are dropped, and each remaining POI is copied into a
                    // SuggestionInfo with empty strings for a missing city, address or uid. This
                    // lets the list adapter show POI results and suggestion results in the same
                    // way.
                    val pois = result.allPoi.filter { it.location != null }
                    searchDestinationCityBeans = pois.map {
                        val suggest = SuggestionResult.SuggestionInfo().apply {
                            key = it.name
                            city = it.city ?: ""
                            address = it.address ?: ""
                            pt = it.location
                            uid = it.uid ?: ""
                        }
                        SearchDestinationCityBean(keyword, suggest)
                    }.toMutableList()
                }

                // The visibility switch runs before the list is filled, so an empty list shows
                // history instead of a blank screen.
                updateResultVisibility(searchDestinationCityBeans.isEmpty())
                searchDestinationListAdapter?.apply {
                    setData(searchDestinationCityBeans)
                }
            }

            override fun onGetPoiDetailResult(result: PoiDetailResult?) {}
            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {}
            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
        }
    }


    /**
     * Shared by both search paths; its item click listener is attached in initAdapters.
     */
    val searchDestinationListAdapter by lazy {
        BusLineSuggestDestinationListAdapter(applicationContext)
    }
    /**
     * Filled only from updateResultVisibility when history is shown.
     */
    private val searchDestinationHistoryAdapter by lazy {
        BusLineSuggestDestinationHistoryAdapter(applicationContext)
    }

    companion object {
        /**
         * @param isSetAddress 是否为设置地址
         */
        fun start(context: Context, isSetAddress: Boolean = false, sourceType: Int = 0) {
            // NEW_TASK lets this be called with a non-Activity context, such as the application
            // context.
            val starter = Intent(context, BusLineSearchDestinationActivity3::class.java).apply {
                putExtra(StringDecoder.decode("", ""), isSetAddress)
                putExtra(StringDecoder.decode("", ""), sourceType)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
        
        /**
         * 从Activity启动，支持ActivityResultLauncher
         * @param activity 启动的Activity
         * @param launcher ActivityResultLauncher，用于接收结果
         * @param isSetAddress 是否为设置地址
         * @param sourceType 来源类型
         */
        fun startActivityForResult(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>,
            isSetAddress: Boolean,
            sourceType: Int
        ) {
            // Sends the same two extras as start() but without NEW_TASK, so the caller's launcher
            // gets the RESULT_OK that the back button sets.
            val intent = Intent(activity, BusLineSearchDestinationActivity3::class.java).apply {
                putExtra(StringDecoder.decode("", ""), isSetAddress)
                putExtra(StringDecoder.decode("", ""), sourceType)
            }
            launcher.launch(intent)
        }
    }

    /**
     * Read once from the launch intent and false when absent; it is passed on to every
     * BusLineDestinationActivity this screen opens.
     */
    private val isSetAddress by lazy {
        intent.getBooleanExtra(StringDecoder.decode("", ""), false)
    }

     /**
      * Explains the permission while the system request is on screen; both permission callbacks
      * dismiss it.
      */
     val permissionDialog by lazy {
        PermissionDescriptionDialog(this, listOf(1))
    }


    /**
     * 检查定位权限
     */
    private fun checkPermission() {
        // When the permission is already granted, only a log line is written here; location is not
        // started from this path.
        if (!hasLocationPermission()) {
            val tipsDialog = LocationPermissionTipsGuideDialog(this) {
                // A value of 1 from the guide dialog means the user agreed to go on; any other
                // value shows a toast and skips the system request.
                if (it == 1) {
                    permissionDialog.show()
                    // The request is asynchronous, so the tracking call below runs right away,
                    // before the user answers.
                    XXPermissions.with(this).permission(BusLineListActivity.permissions)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                permissionDialog.dismiss()
                                initLocationSetting()
                                // Only a grant starts location; in all three outcomes, granted,
                                // denied or declined, a reward ad is shown with the same position
                                // value.
                                AdLoader.showRewardAd(this@BusLineSearchDestinationActivity3, 262, null )

                            }

                            override fun onDenied(permissions: MutableList<String>, all: Boolean) {
                                permissionDialog.dismiss()
                                AdLoader.showRewardAd(this@BusLineSearchDestinationActivity3, 262, null )

                            }
                        })
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        )
                    )
                } else {
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        )
                    )
                    AdLoader.showRewardAd(this@BusLineSearchDestinationActivity3, 262, null )
                }
            }
            // The dialog is shown and tracked at once; everything else happens in its callback.
            tipsDialog.show()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                )
            )
        } else {
            YLog.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }

    /**
     * Gives locationViewModel a separate JVM name so that it does not clash with the renamed
     * property getter.
     */
    @JvmName("locationViewModelOf")
    private fun getLocationViewModel(): BusLineLocationViewModel {
        return locationViewModel
    }

    override fun createObserver() {
        mViewModel.apply { }
    }

    private fun initOnclick() {
        val views = arrayOf(
            mViewBind.backImage
        )
        // setOnclickNoRepeat guards against quick repeated taps; onKeyDown also routes the back
        // key through this handler.
        setOnclickNoRepeat(*views) { v ->
            when (v) {
                mViewBind.backImage -> {
                    // The result is set before finish() so that a launcher caller sees RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }
            }
        }
    }


    /**
     * 更新结果显示状态
     * @param isEmpty 是否为空
     */
    fun updateResultVisibility(isEmpty: Boolean) {
        // When there are no results, the history panel is shown and the records are read fresh
        // from the view model on each call. When there are results, it is hidden.
        if (isEmpty) {
            mViewBind.historyLayout.visibility = View.VISIBLE
            val his = mViewModel.getRecords()
            // An empty record list shows the empty view; otherwise the adapter gets the records
            // and the empty view is hidden.
            if (his != null && his.isEmpty()) {
                mViewBind.emptyView.root.visibility = View.VISIBLE
            } else {
                searchDestinationHistoryAdapter.setData(his)
                mViewBind.emptyView.root.visibility = View.GONE
            }
        } else {
            mViewBind.historyLayout.visibility = View.GONE
        }
    }


    /**
     * The order matters: adapters are attached before the first updateResultVisibility call, and
     * both search listeners are registered before initSearch adds the text watcher that sends
     * requests.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        initState()
        initOnclick()
        initAdapters()
        // Starts on the history view, because the field is empty at launch.
        updateResultVisibility(true)
        suggestSearch = SuggestionSearch.newInstance()
        val listener = object : OnGetSuggestionResultListener {
            override fun onGetSuggestionResult(res: SuggestionResult?) {
                val result = mutableListOf<SearchDestinationCityBean>()
                val keyword = mViewBind.searchEditText.text.toString()

                // Suggestions with an empty city are dropped, so a response made only of such
                // entries falls through to the POI search.
                res?.allSuggestions?.filter { it.city.isNotEmpty() }?.forEach {
                    result.add(SearchDestinationCityBean(keyword, it))
                }

                // The fallback uses the start place name from MapHelper as the city and asks for
                // at most 10 POIs, for example keyword "park" in that city, first page only.
                if (result.size < 1) {
                    YLog.i(TAG, StringDecoder.decode("", ""))
                    poiSearch.searchInCity(
                        PoiCitySearchOption()
                            .city(MapHelper.getInstanceLazy().startPlaceName)
                            .keyword(keyword)
                            .pageCapacity(10)
                    )
                } else {
                    // result is non-empty on this branch, so this always hides history before the
                    // list is replaced.
                    updateResultVisibility(result.isEmpty())
                    searchDestinationListAdapter?.apply {
                        setData(result)
                    }
                    // If the user typed more while the request was in flight, a new request is
                    // sent for the newest text, so the list catches up with the field. The POI
                    // fallback path does not do this check.
                    val currentKeyword = mViewBind.searchEditText.text.toString()
                    if (keyword == currentKeyword) {
                        YLog.i(TAG, StringDecoder.decode("", ""))
                    } else {
                        YLog.i(TAG, StringDecoder.decode("", ""))
                        requestSuggestion(currentKeyword)
                    }
                }
            }
        }
        // Both listeners must be set before the first text change can send a request.
        suggestSearch?.setOnGetSuggestionResultListener(listener)
        poiSearch.setOnGetPoiSearchResultListener(poiListener)
        initSearch()
        // Focus is needed because afterTextChanged only sends requests while the field is focused.
        mViewBind.searchEditText.requestFocus()
        //触摸空白处或列表时收起键盘
        try {
            // A touch down outside the field clears its focus and hides the keyboard.
            mViewBind.parentLayout.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (mViewBind.searchEditText.isFocused) {
                        mViewBind.searchEditText.clearFocus()
                        hideKeyboard()
                    }
                }
                // Returning false leaves the event unconsumed, so children and the list still get
                // their touches and scrolls.
                false
            }
            mViewBind.searchCityRecycler.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (mViewBind.searchEditText.isFocused) {
                        mViewBind.searchEditText.clearFocus()
                        hideKeyboard()
                    }
                }
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            mViewBind.searchCityRecycler.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        RecyclerView.SCROLL_STATE_IDLE -> YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        // Only a fling (settling) hides the keyboard; dragging and idle are just
                        // logged.
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            hideKeyboard()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means the content moved up, so the user is reading further
                    // down the list.
                    if (dy > 0) { // 手指上滑（向下滚动）
                        YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    } else if (dy < 0) { // 手指下滑（向上滚动）
                        YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The permission check, the reward ad, the banner and the tracking event run after every
        // listener is in place.
        checkPermission()
        AdLoader.showRewardAd(this, 258, null )
        loadAd(mViewBind.adContainer, 259)
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
            )
        )
    }

    //请求联想词
    private fun requestSuggestion(str: String) {
        // The city is the selected city's code converted to a string; the answer arrives
        // asynchronously in the listener set in initView.
        suggestSearch?.requestSuggestion(
            SuggestionSearchOption()
                .city(SelectCityHelper.getInstance().getCityCode().toString())
                .keyword(str)
        )
    }

    /**
     * adContainer 广告UI容器
     * position 广告位置
     */
    private fun loadAd(adContainer: ViewGroup?, position: Int) {
        // A null config means no ad for this position; the container's visibility is then left as
        // it is.
        val adConfig = AdConfigManager.getInstance().findAdConfig(position)
        // The banner width is the screen width minus 20dp; for example, a 1080px-wide screen at
        // density 3 gives 1080 - 60 = 1020 px.
        val containerWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f)
        if (adConfig == null) {
            YLog.d(StringDecoder.decode("", ""))
            return
        } else {
            adContainer?.visibility = View.VISIBLE
        }

        // The container is made visible before loading; a failure in either callback object hides
        // it again.
        AdLoader.loadBanner(
            this,
            adContainer,
            adConfig,
            containerWidth,
            true,
            object : AdLoader.AdCallback {
                override fun onSuccess() {
                }

                // On a load failure the message is logged and the container is collapsed, so no
                // blank space is left.
                override fun onFailed2(msg: String?) {
                    YLog.d(StringDecoder.decode("", ""), msg)
                    adContainer?.visibility = View.GONE
                }
            },
            object : AdLoader.AdListener {
                override fun onShow() {

                }

                override fun onClick() {
                }

                override fun onError(msg: String?) {
                    YLog.d(StringDecoder.decode("", ""), msg)
                    adContainer?.visibility = View.GONE

                }

                override fun onEcpm(bean: EcpmBean) {

                }

                override fun onAdLoaded(adConfig: EcpmBean, success: Boolean) {
                    YLog.d(StringDecoder.decode("", ""), success)
                    adContainer?.visibility = View.GONE
                }
            }
        )

    }

    private fun initState() {

    }

    /**
     * 搜索推荐地适配器
     */
    private fun initAdapters() {
        //设置历史搜索记录适配器
        mViewBind.historyRecycler.apply {
            // History taps open the destination directly and do not add a new history record.
            layoutManager = LinearLayoutManager(this@BusLineSearchDestinationActivity3)
            adapter = searchDestinationHistoryAdapter
            searchDestinationHistoryAdapter.setOnItemClickListener(
                object :
                    BusLineSuggestDestinationHistoryAdapter.OnItemClickListener {
                    override fun onItemClick(
                        position: Int,
                        bean: SuggestionResult.SuggestionInfo?,
                        holder: BusLineSuggestDestinationHistoryAdapter.SuggestSearchDestinationDetailHolder
                    ) {
                        BusLineDestinationActivity.start(
                            context, bean, isSetAddress = isSetAddress
                        )
                    }

                }
            )

        }

        //设置列表搜索适配器
        mViewBind.searchCityRecycler.apply {
            // The click listener is set before the adapter is attached, so the first bound rows
            // already have it.
            searchDestinationListAdapter.setOnItemClickListener(object :
                BusLineSuggestDestinationListAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    bean: SearchDestinationCityBean,
                    holder: BusLineSuggestDestinationListAdapter.SuggestSearchDestinationHolder
                ) {
                    // Focus is cleared before setText, so the text watcher takes its unfocused
                    // branch and does not send a new suggestion request for the chosen name.
                    mViewBind.searchEditText?.apply {
                        clearFocus()
                        setText(bean.info.key)
                        hideKeyboard()
                    }
                    // The chosen place is saved to history before the destination screen opens, so
                    // it appears in history when the user comes back.
                    val info = bean.info
                    //加入历史搜索记录
                    mViewModel.addRecord(info)
                    BusLineDestinationActivity.start(
                        this@BusLineSearchDestinationActivity3,
                        info,
                        isSetAddress = isSetAddress
                    )
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }
            })
            layoutManager = LinearLayoutManager(this@BusLineSearchDestinationActivity3)
            adapter = searchDestinationListAdapter

        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        try {
            // The field's window token is used, so this works whichever view has focus; any
            // failure is caught and printed.
            val inputMethodManager = getSystemService(InputMethodManager::class.java)
            inputMethodManager.hideSoftInputFromWindow(mViewBind.searchEditText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Asks XXPermissions whether the two permission names passed here are granted;
        // checkPermission relies on this result alone.
        return XXPermissions.isGranted(applicationContext, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""))
    }

    /**
     * This registers the text watcher that drives searching; it must run after the suggestion
     * listener is set.
     */
    fun initSearch() {
        try {
            mViewBind.searchEditText.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged( s: CharSequence?,  start: Int,  count: Int,  after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //获取搜索关键字
                    val keyword = s.toString().trim()
                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        val inputContent = s.toString().trim()
                        // Input is trimmed first, so text made only of spaces is handled like an
                        // empty field.
                        if (inputContent.isNotEmpty()) {
                            mViewBind.searchEditText.let {
                                // Only typing into the focused field sends a request; a
                                // programmatic setText after clearFocus is only logged.
                                if (it.isFocused) {
                                    requestSuggestion(inputContent)
                                    return
                                } else {
                                    YLog.i(
                                        TAG, StringDecoder.decode("", ""))
                                }
                            }
                        } else {
                            // Clearing the field shows history and empties the result list.
                            updateResultVisibility(true)
                            searchDestinationListAdapter?.apply {
                                setData(mutableListOf())
                            }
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

    override fun onKeyDown( keyCode: Int,  event: KeyEvent?): Boolean {
        // The back key goes through the back image's click handler, so it sets RESULT_OK and sends
        // the same tracking event as a tap.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewBind?.apply {
                backImage?.apply {
                    performClick()
                }
            }
            // Returning true consumes the key, so the default back handling does not also run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化定位配置
     */
    fun initLocationSetting() {
        // The location client is set up before the request is made; this is reached only from the
        // permission grant callback.
        getLocationViewModel().initLocationClient()
        getLocationViewModel().requestLocation()
    }


    override fun onDestroy() {
        super.onDestroy()
        //一定要记得释放
        suggestSearch?.destroy()
        // The suggestion search is released and location updates are stopped when the screen is
        // destroyed.
        getLocationViewModel().stopLocation()
    }

}
