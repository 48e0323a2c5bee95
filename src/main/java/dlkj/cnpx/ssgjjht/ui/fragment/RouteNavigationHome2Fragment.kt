package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.collection.arrayMapOf
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation2Binding
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog
import app.utils.AdLoader
import app.utils.AppTracker
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * Map home, style 2: map with a search bar, map types (folded under one button), a satellite/region entry,
 * home/company shortcuts and the navigation records; the clicks go to [RouteNavigationClickListener].
 */
class RouteNavigationHome2Fragment : BaseHomeFragment<BaseViewModel, FragmentRouteNavigation2Binding>() {

    val guideDetainmentDialog by lazy { NavGuideDetainmentDialog() }
    val selectAddressDialog by lazy { SelectAddressDialog() }

    /** The timed insert ad in flight ([EcpmCallback] clears it when the ad is done). */
    var adView: AdLoader.AdListener? = null
    private var mapFolded = false
    private var mapTypeVisible = false

    fun setPermissionPending(pending: Boolean) = setLocatePending(pending)

    /** Locates the user again (the refresh button). */
    fun requestLocationPermission() = startLocating()

    fun showPermissionDialog() = showRequestPermissionDialog()

    fun hideRequestPermission() {
        mViewBind.requestPermissionLayout.gone()
    }

    fun isMapFolded(): Boolean = mapFolded

    fun setMapFolded(folded: Boolean) {
        mapFolded = folded
    }

    /** A folded map leaves the records list the room. */
    fun updateSpreadState(folded: Boolean) {
        mViewBind.mapContainer.visibility = if (folded) View.GONE else View.VISIBLE
    }

    fun isMapTypeVisible(): Boolean = mapTypeVisible

    fun setMapTypeVisible(visible: Boolean) {
        mapTypeVisible = visible
        mViewBind.mapTypeGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun switchMapType(type: Int) = setHomeMapType(type)

    /** Shows the timed insert ad again once the last one is done, while this tab is showing. */
    fun refreshAdState() {
        postInsertAd {
            if (adView == null) {
                adView = EcpmCallback(this)
                AdLoader.showInsertAd(activity, 112, adView)
            }
        }
    }

    override fun onLocationPermissionResult(granted: Boolean) {
        if (granted) hideRequestPermission() else mViewBind.requestPermissionLayout.visible()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupHomeMap(mViewBind.mapView)
        val listener = RouteNavigationClickListener(mViewBind, this)
        mViewBind.apply {
            setOnclickNoRepeat(
                refreshIcon, requestPermissionText, searchLayout, spreadIcon, mapTypeShowText,
                requestPermissionLayout, setHomeLayout, setCompanyLayout, homeChangeText, companyChangeText,
                satelliteLayout, satelliteButtonIcon, mapNormalIcon, mapSatelliteIcon, mapHeartIcon,
                map3dEarthIcon, map3dOverlookIcon
            ) { listener(it) }
        }
        setMapTypeVisible(false)
        if (isLocationGranted()) {
            hideRequestPermission()
            startLocating()
        } else {
            mViewBind.requestPermissionLayout.visible()
        }
    }

    override fun lazyLoadData() {
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
        refreshAdState()
    }

    override fun onResume() {
        super.onResume()
        showAddresses()
    }

    /** Home and company: their saved address, else the "set" prompt. */
    private fun showAddresses() {
        val home = GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.homeAddressText.text = home?.key ?: StringDecoder.decode("", "")
        mViewBind.homeChangeLayout.visibility = if (home?.key.isNullOrEmpty()) View.GONE else View.VISIBLE
        val company = GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.companyAddressText.text = company?.key ?: StringDecoder.decode("", "")
        mViewBind.companyChangeLayout.visibility = if (company?.key.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
