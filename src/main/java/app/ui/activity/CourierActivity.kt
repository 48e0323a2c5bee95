/*
 * Open and close control a single LocationClient. openCruiser creates and starts it with address
 * lookup and the shared listener, and closeCruiser stops it and drops it. onDestroy also calls
 * closeCruiser, so leaving with back stops locating too. Each fix received replaces MapHelper's
 * last location.
 */
package app.ui.activity

import android.os.Bundle
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.BarUtils
import com.peltenia.ptphoto.databinding.ActivityCruiserBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.helper.MapHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Cruising in the chosen city (the page the city choice leads to): "open" follows the device's
 * location (each fix becomes the last location of the map screens), "close" stops and leaves.
 */
class CourierActivity : BaseActivity1<BaseViewModel, ActivityCruiserBinding>() {

    private var locationClient: LocationClient? = null

    private val listener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            // Null fixes are dropped, so the last location changes only on a real fix.
            if (location != null) MapHelper.getInstance().lastLocation = location
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        setOnclickNoRepeat(mViewBind.openCruiser, mViewBind.closeCruiser) {
            when (it) {
                mViewBind.openCruiser -> openCruiser()
                mViewBind.closeCruiser -> {
                    closeCruiser()
                    finish()
                }
            }
        }
    }

    private fun openCruiser() {
        // A started client is reused, so pressing open twice adds no second client or listener.
        if (locationClient?.isStarted == true) return
        locationClient = LocationClient(applicationContext).apply {
            locOption = LocationClientOption().apply { setIsNeedAddress(true) }
            registerLocationListener(listener)
            start()
        }
    }

    private fun closeCruiser() {
        locationClient?.stop()
        // Cleared so that a later open builds a fresh client and the started check finds none.
        locationClient = null
    }

    override fun onDestroy() {
        closeCruiser()
        super.onDestroy()
    }
}
