package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import androidx.collection.arrayMapOf
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation6Binding
import app.utils.AdLoader
import app.utils.AppTracker
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Map home, style 6: a full map with a destination search, locate and permission-guide buttons, a layer
 * switch (heat map), a map-type button, the track record and buttons that open the home's other tabs;
 * the clicks go to [OnClickHandler].
 */
class RouteNavigationHome6Fragment : BaseHomeFragment<BaseViewModel, FragmentRouteNavigation6Binding>() {

    /** The timed insert ad in flight ([FragmentAdListener] clears it when the ad is done). */
    private var adView: AdLoader.AdListener? = null
    private var layerVisible = false
    private var mapType = 0

    fun isLocationReady(): Boolean = isLocationGranted()

    fun setPendingRequest(pending: Boolean) = setLocatePending(pending)

    /** Locates the user again (the locate button). */
    fun requestLocation() = startLocating()

    fun showGuideDialog() = showRequestPermissionDialog()

    fun isLayerVisible(): Boolean = layerVisible

    fun setLayerVisible(visible: Boolean) {
        layerVisible = visible
        mViewBind.mapView.map.setBaiduHeatMapEnabled(visible)
    }

    /** Normal map and satellite in turn. */
    fun switchMapType() {
        mapType = if (mapType == 0) 1 else 0
        setHomeMapType(mapType)
        setLayerVisible(layerVisible)
    }

    /** Opens the home's tab at [position]. */
    fun selectTab(position: Int) {
        (parentFragment as? MainFragment)?.select(position)
    }

    fun setAdView(listener: AdLoader.AdListener?) {
        adView = listener
    }

    /** Shows the timed insert ad again once the last one is done, while this tab is showing. */
    fun refreshAd() {
        postInsertAd {
            if (adView == null) {
                adView = FragmentAdListener(this)
                AdLoader.showInsertAd(activity, 112, adView)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupHomeMap(mViewBind.mapView)
        val handler = OnClickHandler(mViewBind, this)
        mViewBind.apply {
            setOnclickNoRepeat(
                locateButton, guideButton, searchDestinationView, layerSwitch, mapTypeButton,
                firstTabButton, secondTabButton, fourthTabButton, trackRecordButton, fifthTabButton
            ) { handler(it) }
        }
        if (isLocationGranted()) startLocating()
    }

    override fun lazyLoadData() {
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
        refreshAd()
    }
}
