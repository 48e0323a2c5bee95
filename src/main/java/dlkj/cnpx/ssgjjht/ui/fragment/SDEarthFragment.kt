/*
 * Shows a 3D earth web page inside a WebView and moves its camera to the user's start or end
 * point. initView configures the WebView, registers a JavaScript bridge and loads the page URL
 * with the coordinates chosen in loadEarthUrl. The page calls the bridge's onMapLoaded, which
 * hides the loading overlay and sets mapLoaded. lazyLoadData reads that flag to decide whether to
 * show the overlay again, then simulates a reset click that flies to the start point. Coordinates
 * come from the MapHelper singleton, where a value of 0.0 counts as unset.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.blankj.utilcode.util.ToastUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.Fragment3dEarthBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.helper.SelectCityHelper
import dlkj.cnpx.ssgjjht.viewmodel.state.WebViewModel
import java.io.UnsupportedEncodingException
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

//3d 地球
class SDEarthFragment : BaseFragment1<WebViewModel, Fragment3dEarthBinding>() {
    companion object {
        @JvmField
        val ARG_KEY = StringDecoder.decode(
                "",
                ""
        )
    }

    //是否作为标签页嵌入（为 true 时隐藏标题栏）
    private val isTabLazy: Boolean by lazy {
        // When there are no arguments or the key is absent, this defaults to true, so tab mode and
        // a hidden title bar are the default.
        arguments?.getBoolean(StringDecoder.decode("", ""), true) ?: true
    }

    /**
     * Set only on the UI thread by the JavaScript callback, and never reset here, so after the
     * page first reports ready later lazy loads do not show the overlay again.
     */
    var mapLoaded = false

    override fun initView(savedInstanceState: Bundle?) {
        getMViewBind().clBar.visibility = if (isTab()) View.GONE else View.VISIBLE

        // 配置 WebView 设置以兼容 file:/// 协议
        getMViewBind().webView.settings.apply {
            // 启用 JavaScript
            javaScriptEnabled = true
            // 启用 DOM 存储
            domStorageEnabled = true
            // 允许文件访问
            allowFileAccess = true
            // 允许访问内容
            allowContentAccess = true
            // 允许混合内容（在 HTTPS 页面中加载 HTTP 资源）
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // 启用宽视口
            loadWithOverviewMode = true
            useWideViewPort = true
            // 优先使用缓存
            cacheMode = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK
            // 启用应用缓存（已废弃）
            @Suppress("DEPRECATION")
            setAppCacheEnabled(true)
            // 启用数据库存储
            @Suppress("DEPRECATION")
            databaseEnabled = true
            // 启用地理定位
            setGeolocationEnabled(true)
            // 允许缩放，但不显示缩放按钮
            setSupportZoom(true)
            setBuiltInZoomControls(true)
            setDisplayZoomControls(false)
        }

        // 设置 WebViewClient 以处理页面加载事件
        getMViewBind().webView.webViewClient = object : android.webkit.WebViewClient() {
            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                // Page-finished only logs, because the overlay stays visible until the page's own
                // script reports that the map is ready.
                YLog.d(StringDecoder.decode("", ""))
                //遮罩由 js 回调 onMapLoaded 隐藏
            }
        }

        getMViewBind().webView.addJavascriptInterface(
                object {
                    @JavascriptInterface
                    fun onMapLoaded() {
                        // JavascriptInterface methods run on a WebView background thread, so the
                        // flag and the view change are posted to the UI thread.
                        activity?.runOnUiThread {
                            mapLoaded = true
                            getMViewBind()?.loadingView?.visibility = View.GONE
                            YLog.d(StringDecoder.decode("", ""))
                        }
                    }
                },
                StringDecoder.decode("", "")
        )

        // Called with no arguments, so the coordinates come from the selection helper and the zoom
        // is 3.
        loadEarthUrl()
    }

    override fun lazyLoadData() {
        if (!mapLoaded) {
            getMViewBind()?.loadingView?.visibility = View.VISIBLE
        }
        // Reuses the reset listener from initClickListeners, so each lazy load recentres on the
        // start point; this does nothing unless initData has already attached that listener.
        getMViewBind().tvReset?.performClick()
    }

    override fun initData() {
        super.initData()
        //点击事件
        initClickListeners()
    }

    private fun initClickListeners() {
        //飞往起点并放大
        getMViewBind().tvLocation.clickNoRepeat {
            val lat = MapHelper.getInstance().startLat
            val lng = MapHelper.getInstance().startLng
            // A 0.0 in either coordinate means no start point, so a point exactly on the equator
            // or the prime meridian also reaches the toast branch.
            if (lat != 0.0 && lng != 0.0) {
                // Zoom 15 gives a close-up, while reset uses 3 to show the whole globe.
                getMViewBind().webView.evaluateFlyTo(lng, lat, 15)
            } else {
                ToastUtils.showShort(StringDecoder.decode(
                        "",
                        ""
                ))
            }
        }
        //重置地图-回到起点
        getMViewBind().tvReset.clickNoRepeat {
            // 飞往起点位置并缩小地图显示全局
            val startLat = MapHelper.getInstance().startLat
            val startLng = MapHelper.getInstance().startLng
            if (startLat != 0.0 && startLng != 0.0) {
                getMViewBind().webView.evaluateFlyTo(startLng, startLat, 3)
            } else {
                ToastUtils.showShort(StringDecoder.decode(
                        "",
                        ""
                ))
            }
        }
        getMViewBind().imgBack.clickNoRepeat {
            activity?.finish()
        }
    }

    private fun isTab() = isTabLazy

    //加载3d地球
    private fun loadEarthUrl(targetLat: Double? = null, targetLng: Double? = null, zoomLevel: Int = 3) {
        val text = StringDecoder.decode(
                "",
                ""
        )

        val lng:Double
        val lat:Double
        // Explicit targets are used only when both are non-null; if one is missing, both fall back
        // to the stored points.
        if (targetLat != null && targetLng != null) {
            lng = targetLng
            lat = targetLat
        } else {
            //判断当前是起始点还是终点
            val currentPoint = SelectCityHelper.getInstance().type
            // Type 1 or 2 selects the start point and any other value selects the end point. Each
            // falls back to the default only as a whole pair: with endLng 0.0 and endLat 30.0,
            // both lat and lng come from getDefaultLatLng.
            if (currentPoint == 1 || currentPoint == 2) {
                lng = if (MapHelper.getInstance().startLng != 0.0 && MapHelper.getInstance().startLat != 0.0) {
                    MapHelper.getInstance().startLng
                } else {
                    MapHelper.getInstance().getDefaultLatLng().longitude
                }
                lat = if (MapHelper.getInstance().startLng != 0.0 && MapHelper.getInstance().startLat != 0.0) {
                    MapHelper.getInstance().startLat
                } else {
                    MapHelper.getInstance().getDefaultLatLng().latitude
                }
            } else {
                lng = if (MapHelper.getInstance().endLng != 0.0 && MapHelper.getInstance().endLat != 0.0) {
                    MapHelper.getInstance().endLng
                } else {
                    MapHelper.getInstance().getDefaultLatLng().longitude
                }
                lat = if (MapHelper.getInstance().endLng != 0.0 && MapHelper.getInstance().endLat != 0.0) {
                    MapHelper.getInstance().endLat
                } else {
                    MapHelper.getInstance().getDefaultLatLng().latitude
                }
            }
        }
        YLog.d(StringDecoder.decode("", "") + lat + StringDecoder.decode("", "") + lng)
        // If the charset name is not supported, encode throws, only the stack trace is printed,
        // nothing is loaded and the overlay stays visible.
        try {
            val encodedText = java.net.URLEncoder.encode(
                    text,
                    StringDecoder.decode("", "")
            )
            val url = String.format(StringDecoder.decode("", ""), encodedText, lat, lng, zoomLevel)
            getMViewBind().webView.loadUrl(url)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    private fun WebView.evaluateFlyTo(lng: Double, lat: Double, level: Int) {
        // Locale.US keeps a dot as the decimal separator in the script's numbers on any device
        // locale.
        val script = String.format(
                java.util.Locale.US,
                StringDecoder.decode("", ""),
                lng,
                lat,
                level
        )
        // Older versions pass the same string to loadUrl and get no result callback.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            this.evaluateJavascript(script, null)
        } else {
            this.loadUrl(script)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the host activity's support action bar before the base class tears down the
        // fragment.
        mActivity.setSupportActionBar(null)
        super.onDestroy()
    }


}
