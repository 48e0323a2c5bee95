/*
 * Shows a subway map page in a WebView, lets the user choose start and end stations for it, and
 * shows the current weather. initView configures the WebView and registers a JavaScript bridge,
 * and lazyLoadData then shows the stored place name, loads the map page and asks for weather,
 * which reaches showWeather through the LiveData observed in createObserver. The page reports its
 * station list back through the bridge into stations, and that list is handed to the picker
 * activity. Picker results come back through pickerLauncher and set startStation or endStation.
 * The search button sends both names into the page as a JavaScript call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentSubwayMapBinding
import com.hjq.permissions.XXPermissions
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.CurrentWeatherBean
import dlkj.cnpx.ssgjjht.data.model.bean.SubwayStationBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.SubwayStationSelectActivity
import app.utils.AppTracker
import app.utils.WeatherHelper
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineWeatherViewModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class SubwayMapFragment : BaseFragment1<BaseViewModel, FragmentSubwayMapBinding>() {

    /**
     * Both view models are scoped to this fragment through viewModels(), so they live as long as
     * the fragment instance.
     */
    private val searchRecordViewModel: BusLineSearchRecordViewModel by viewModels()
    private val weatherViewModel: BusLineWeatherViewModel by viewModels()

    private val logTag = SubwayMapFragment::class.java.simpleName
    /**
     * Starts empty so that onResume keeps calling lazyLoadData until a non-empty end place name
     * has been read from MapHelper.
     */
    private var currentAddress: String? = ""

    /**
     * Replaced as a whole each time the page reports stations, and passed unchanged to the picker;
     * it stays empty until the page calls back.
     */
    var stations: ArrayList<SubwayStationBean> = ArrayList()
    /**
     * An empty string means no station is chosen; the search button needs both this and endStation
     * to be non-empty.
     */
    var startStation = ""
    var endStation = ""

    override fun initView(savedInstanceState: Bundle?) {
        YLog.i(logTag, StringDecoder.decode("", ""))
        configureWebView()
    }

    override fun createObserver() {
        // The fragment itself is the lifecycle owner, so weather updates are delivered only while
        // it is at least started.
        weatherViewModel.currentWeatherResult.observe(this) { weatherResponse ->
            showWeather(weatherResponse)
        }
    }

    override fun lazyLoadData() {
        YLog.i(logTag, StringDecoder.decode("", ""))

        currentAddress = MapHelper.getInstance().endPlaceName
        if (currentAddress.isNullOrEmpty()) {
            mViewBind.locationText.visibility = View.GONE
        } else {
            mViewBind.locationText.visibility = View.VISIBLE
            mViewBind.locationText.text = currentAddress.toString()
        }

        // Each call reloads the page, which resets whatever route the page was showing.
        loadRouteMap()

        // Weather is requested only when a last location exists; both callbacks are empty because
        // the result arrives through currentWeatherResult instead.
        if (MapHelper.getInstance().lastLocation != null) {
            MapHelper.getInstance().lastLocation?.let {
                weatherViewModel.getCurrentWeather(
                    it.address.adcode.toString(), {},
                    {})
            }
        }

        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
    }

    override fun initData() {
        setupClickListeners()
    }

    private fun configureWebView() {
        mViewBind.webView.settings?.apply {
            // JavaScript must be on for both the bridge and evaluateJavascript in the search
            // handler; wide viewport with overview mode fits the page to the screen width.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            // mixedContentMode only exists from API 21, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }
        mViewBind.webView.webViewClient = PageLoadClient()
        // The bridge is added here in initView, before lazyLoadData loads the page, because an
        // added interface only becomes visible to pages loaded after it is registered.
        mViewBind.webView.addJavascriptInterface(
            StationBridge(),
            StringDecoder.decode("", "")
        )
    }

    private class PageLoadClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
        }
    }

    /**
     * Inner so the callbacks can write the fragment's stations field and reach its view binding.
     */
    private inner class StationBridge {
        @JavascriptInterface
        fun onStationNamesReceived(stationsJson: String) {
            // JavascriptInterface methods are called on a WebView background thread, so view
            // changes are posted to the UI thread; if the fragment has no activity the update is
            // dropped.
            activity?.runOnUiThread {
                // The TypeToken keeps the element type, so Gson builds SubwayStationBean items
                // rather than generic maps.
                stations = GsonUtils.fromJson(
                    stationsJson,
                    object : TypeToken<ArrayList<SubwayStationBean>>() {}.type
                )
                YLog.i(logTag, "${StringDecoder.decode("", "")}$stations")
                if (stations.isNotEmpty()) mViewBind.bottomLayout.visibility = View.VISIBLE
                else mViewBind.bottomLayout.visibility = View.GONE
            }
        }

        @JavascriptInterface
        fun onRoutePlanned(navigationUrl: String) {
        }
    }

    override fun onResume() {
        // Reloads only when permission is granted and no address has been shown yet, so later
        // resumes do not reload the map page again.
        YLog.i(logTag, StringDecoder.decode("", ""))
        super.onResume()

        if (checkPermission()) {
            if (currentAddress.isNullOrEmpty()) {
                lazyLoadData()
            }
        }
    }

    override fun onPause() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        super.onPause()
    }

    override fun onDestroyView() {
        // The WebView is destroyed together with the fragment's view, before the base class tears
        // the view down.
        mViewBind.webView.destroy()
        super.onDestroyView()
    }

    private fun showWeather(response: CurrentWeatherBean?) {
        // Uses the first detail of the first weather entry; if any level is null or empty, the
        // weather views are left unchanged.
        val weather = response?.weatherInfos?.firstOrNull()?.details?.firstOrNull()
        weather?.let {
            // For example, "23.7" becomes 23.7, then 23, then "23", because toInt drops the
            // fraction; text that is not a number falls back to the decoded default.
            val temperature = it.temperature?.toDoubleOrNull()?.toInt()?.toString()
                ?: StringDecoder.decode("", "")
            WeatherHelper.getInstance().weatherIndex = it.weatherIndex?.toInt()
            val humidity = it.humidity
            val windDirection = it.windDirection
            // A missing weather index picks the icon for index 0.
            val iconRes = WeatherHelper.getInstance().getWeatherIcon(it.weatherIndex?.toInt() ?: 0)

            mViewBind.weatherIconImage.setImageResource(iconRes)
            mViewBind.weatherMoistureText.text = "${StringDecoder.decode("", "")}$humidity"
            mViewBind.weatherTempText.text = "$temperature${StringDecoder.decode("", "")}"
            mViewBind.weatherWindText.text = "${StringDecoder.decode("", "")}$windDirection"
        }
    }

    /**
     * Registered as a property initializer so it happens while the fragment is created, which the
     * Activity Result API requires before the fragment is started.
     */
    val pickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handlePickResult(result)
    }

    // 处理选择结果
    private fun handlePickResult(result: ActivityResult) {
        YLog.d(logTag, "${StringDecoder.decode("", "")}${result}")
        // Only RESULT_OK results are used; a missing or empty station name ends the method without
        // changing either station.
        if (result.resultCode == Activity.RESULT_OK) {
            val stationName = result.data?.getStringExtra(StringDecoder.decode("", "")) ?: ""
            if (TextUtils.isEmpty(stationName)) return
            // 判断始发/终点并更新UI
            result.data?.getIntExtra(StringDecoder.decode("", ""), 0)?.let { type ->
                if (type == 0) startStation = stationName else endStation = stationName
                // The type extra defaults to 0, so a missing type sets the start station, and any
                // other value sets the end station; the launches below pass 0 and 1.
                updateStationLabels()
            }
        }
    }

    private fun checkPermission(): Boolean {
        // Returns true only when both listed permissions are granted.
        return XXPermissions.isGranted(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    // 加载地铁图
    private fun loadMapPage(trainStation: String, destinationStation: String) {
        // Fills a format template with the two URL-encoded names; if the charset name is rejected,
        // the exception is printed and no page is loaded.
        try {
            val url = String.format(
                StringDecoder.decode("", ""),
                URLEncoder.encode(trainStation, StringDecoder.decode("", "")),
                URLEncoder.encode(destinationStation, StringDecoder.decode("", ""))
            )
            mViewBind.webView.loadUrl(url)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    private fun loadRouteMap() {
        // The first argument is a fixed decoded string, and the second is MapHelper's start place
        // name with one decoded substring removed.
        val trainArrived = StringDecoder.decode("", "")
        val destinationStation =
            MapHelper.getInstance().startPlaceName.replace(StringDecoder.decode("", ""), "")
        loadMapPage(trainArrived, destinationStation)
    }

    private fun updateStationLabels() {
        mViewBind.searchStartText.text = startStation
        mViewBind.searchEndText.text = endStation
    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length + 16)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '`' -> sb.append("\\u0060")
                '$' -> sb.append("\\u0024")
                '<' -> sb.append("\\u003C")
                '>' -> sb.append("\\u003E")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> if (c < ' ') sb.append(String.format("\\u%04X", c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }

    private fun setupClickListeners() {
        mViewBind.run {
            // One debounced listener serves all five views and picks the action by comparing the
            // clicked view.
            setOnclickNoRepeat(
                switchImage, searchStartText, searchEndText, clearText, searchText
            ) { view ->
                when (view) {
                    switchImage -> {
                        // Swaps only the stored names and labels; nothing is searched or reloaded
                        // until the search button is pressed.
                        val temp = startStation
                        startStation = endStation
                        endStation = temp
                        updateStationLabels()
                    }

                    clearText -> {
                        // Clears both choices and reloads the map page so the page drops any
                        // planned route.
                        startStation = ""
                        endStation = ""
                        updateStationLabels()
                        loadRouteMap()
                    }

                    searchStartText -> {
                        // Opens the picker with the current station list and code 0 (start); the
                        // choice comes back through pickerLauncher into handlePickResult.
                        activity?.let { hostActivity ->
                            SubwayStationSelectActivity.startActivityForResult(
                                hostActivity, stations, 0, pickerLauncher
                            )
                        }
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""),
                            arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", "")
                            )
                        )
                    }

                    searchEndText -> {
                        // Same as the start picker but with code 1, so the result sets the end
                        // station.
                        activity?.let { hostActivity ->
                            SubwayStationSelectActivity.startActivityForResult(
                                hostActivity, stations, 1, pickerLauncher
                            )
                        }
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""),
                            arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", "")
                            )
                        )
                    }

                    searchText -> {
                        // Both stations must be set; each name is escaped before being placed in
                        // the JavaScript template, and the evaluation result is ignored.
                        if (!TextUtils.isEmpty(startStation) && !TextUtils.isEmpty(endStation)) {
                            val jsCommand = String.format(
                                StringDecoder.decode("", ""),
                                escapeJsString(startStation),
                                escapeJsString(endStation)
                            )
                            webView.evaluateJavascript(jsCommand) { }
                            AppTracker.trackEventWithParams(
                                StringDecoder.decode("", ""),
                                arrayMapOf(
                                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                                )
                            )
                        } else {
                            // Shown when either station is still empty, and nothing is sent to the
                            // page.
                            ToastUtils.showShort(StringDecoder.decode("", ""))
                        }
                    }
                }
            }
        }
    }
}
