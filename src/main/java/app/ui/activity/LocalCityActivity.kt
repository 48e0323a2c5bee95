/*
 * Lets the user pick a city from a hot list or a history list, or have it found through the Baidu
 * location client, and then opens CourierActivity and closes this screen. The locate row checks
 * two permissions and, if they are missing, shows a tips dialog that can lead to the permission
 * request registered in permissionLauncher. A granted request, the relocate button or a stored
 * last location all end in handleLocation, which saves the city with type 1. A list tap saves it
 * with type 2 instead. The header reads the saved city from SpHelper and is redrawn after each
 * save.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityLocalBinding
import permission.core.util.PermissionChecker
import dlkj.cnpx.ssgjjht.app.baseViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.helper.SelectCityHelper
import dlkj.cnpx.ssgjjht.ui.adapter.SelectCityAdapter
import dlkj.cnpx.ssgjjht.ui.holder.SelectCityHolder
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 定位城市
 */
class LocalCityActivity : BaseActivity1<BaseViewModel, ActivityLocalBinding>() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")

        /**
         * Starts the screen with a bare Intent that carries no extras, so all state comes from
         * SelectCityHelper, SpHelper and MapHelper.
         */
        fun start(context: Context) {
            val starter = Intent(context, LocalCityActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Hot and history lists are read once in initView and are not reloaded while the screen is
     * open.
     */
    private var hotCities: List<String>? = null
    private var hotAdapter: SelectCityAdapter? = null
    private var historyCities: List<String>? = null
    private var historyAdapter: SelectCityAdapter? = null

    /**
     * Backing field for mLocationClient; getCurrentLocal replaces it with a new client on each
     * call.
     */
    private var locationClient: LocationClient? = null
    private var permissionDialog: PermissionDescriptionDialog? = null

    var mLocationClient: LocationClient?
        get() {
            return locationClient
        }
        set(client) {
            locationClient = client
        }
    /**
     * Registered in a field initializer, since an activity-result launcher has to be registered
     * before the activity reaches STARTED; calling registerForActivityResult later in a click
     * handler would throw.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results -> onPermissionResult(results) }

    /**
     * 初始化点击事件
     */
    private fun initOnclick() {
        // One handler serves four views and branches on which view was clicked.
        setOnclickNoRepeat(mViewBind.ivBack, mViewBind.llSearch, mViewBind.llLocation, mViewBind.tvRelocate) {
            when (it) {
                mViewBind.ivBack -> {
                    finish()
                }

                mViewBind.llSearch -> {
                    SearchCityActivity.start(this@LocalCityActivity)
                }

                mViewBind.llLocation -> {
                    // If both permissions are already held, locating starts at once; otherwise
                    // nothing is located until the dialogs below lead to a grant.
                    if (PermissionChecker.hasPermissions(
                            this@LocalCityActivity,
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    ) {
                        getCurrentLocal()
                    } else {
                        /**
                         * 申请权限
                         */
                        LocationPermissionTipsDialog(this@LocalCityActivity, { dialogIndex ->
                            if (dialogIndex == 1) {

                                // The description dialog is shown before the system prompt and
                                // stays open until onPermissionResult dismisses it.
                                permissionDialog = PermissionDescriptionDialog(
                                    this@LocalCityActivity,
                                    listOf(1)
                                )

                                permissionDialog?.show()

                                permissionLauncher.launch(
                                    arrayOf(
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        ),
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        )
                                    )
                                )
                            } else {
                                ToastUtils.showShort(StringDecoder.decode("", ""))
                            }
                        }).show()
                    }
                }

                // Goes straight to getCurrentLocal without the permission check used by the locate
                // row.
                mViewBind.tvRelocate -> {
                    getCurrentLocal()
                }
            }
        }
    }

    /**
     * Closes the screen only for a true value; false is ignored.
     */
    private fun finishOnGranted(isStatusOpened: Boolean) {
        try {
            if (isStatusOpened) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the description dialog first, so it never outlives the system prompt.
     */
    private fun onPermissionResult(results: Map<String, Boolean>) {
        // Dismiss dialog
        permissionDialog?.dismiss()

        // all() on an empty map is true, so a request that returns no entries still leads to
        // getCurrentLocal.
        val isAllGranted = results.all { it.value }
        if (isAllGranted) {
            // 定位
            getCurrentLocal()
        } else {
            ToastUtils.showShort(StringDecoder.decode("", ""))
        }
    }

    /**
     * Registered on each new client in getCurrentLocal and runs for every fix that client
     * delivers.
     */
    inner class LocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            try {
                // Every field is read null-safely, so a null location is still logged with the
                // text null in each slot.
                val addr = location?.addrStr
                val lat = location?.latitude
                val lng = location?.longitude
                val rcc = location?.radius
                YLog.i(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(
                        "",
                        ""
                    ) + addr + StringDecoder.decode("", "") + lat + StringDecoder.decode(
                        "",
                        ""
                    ) + lng + StringDecoder.decode("", "") + location?.city + StringDecoder.decode(
                        "",
                        ""
                    ) + location?.cityCode
                )
                // 记录最近一次定位
                MapHelper.getInstance().lastLocation = location
                // 定位完成后停止定位
                mLocationClient?.stop()
                // MapHelper and the stop call above run even for null; only a non-null fix reaches
                // handleLocation.
                if (location != null) {
                    handleLocation(location)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Reached from the listener and from the cached-location path in getCurrentLocal. A null
     * location or a null city returns without saving or navigating.
     */
    private fun handleLocation(location: BDLocation?) {
        val city = location?.city ?: return
        // Type 1 marks a located city; list taps save with type 2.
        saveNewCity(1, city)
        // Sets the shared flag so observers of cityChanged react before this screen closes.
        baseViewModel.cityChanged().value = true
        startActivity(Intent(this, CourierActivity::class.java))
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Light status bar mode with a transparent bar gives dark status icons over this screen's
        // own header.
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        initOnclick()
        // Both lists come from the same helper instance that saveNewCity later writes to.
        val selectCityHelper = SelectCityHelper.getInstance()
        hotCities = selectCityHelper.getHotCities()
        historyCities = selectCityHelper.getHistoryCities()

        hotAdapter = SelectCityAdapter(this)

        historyAdapter = SelectCityAdapter(this)

        hotAdapter?.setOnCityClickListener(object : SelectCityAdapter.OnCityClickListener {
            // The cityId argument is ignored; the city is looked up again by name, and a name that
            // is not found makes the tap do nothing.
            override fun onCityClick(cityId: Int, cityName: String, holder: SelectCityHolder) {
                val city =
                    SelectCityHelper.getInstance()
                        .findCity(this@LocalCityActivity, cityName)
                YLog.i(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + cityName + StringDecoder.decode("", "") + city?.cityId
                )
                if (city != null) {
                    // Saves the looked-up cityName rather than the tapped text, so the stored
                    // value is the helper's own spelling.
                    saveNewCity(2, city.cityName)
                    baseViewModel.cityChanged().value = true
                    startActivity(Intent(this@LocalCityActivity, CourierActivity::class.java))
                    finish()
                }
            }

        })

        // Same flow as the hot list: find by name, save with type 2, flag the change, open
        // CourierActivity, close.
        historyAdapter?.setOnCityClickListener(object : SelectCityAdapter.OnCityClickListener {
            override fun onCityClick(cityId: Int, cityName: String, holder: SelectCityHolder) {
                val city =
                    SelectCityHelper.getInstance()
                        .findCity(this@LocalCityActivity, cityName)
                YLog.i(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + cityName + StringDecoder.decode("", "") + city?.cityId
                )
                if (city != null) {
                    saveNewCity(2, city.cityName)
                    baseViewModel.cityChanged().value = true
                    startActivity(Intent(this@LocalCityActivity, CourierActivity::class.java))
                    finish()
                }
            }
        })
        // A null list leaves its adapter without data, so that list shows nothing.
        hotCities?.let { hotAdapter?.setData(it) }
        historyCities?.let { historyAdapter?.setData(it) }

        mViewBind.rvHotCity.adapter = hotAdapter

        mViewBind.rvHistoryCity.adapter = historyAdapter

        // Sets the header to the saved city or to the locate prompt before any click can change
        // it.
        showLocalCity()

        // 收到通知后关闭页面
        baseViewModel.finishCitySelect().observeInActivity(this) {
            // Lets another screen close this one by posting true to finishCitySelect.
            finishOnGranted(it)
        }
    }


    /**
     * 定位
     */
    fun getCurrentLocal() {
        try {
            // Privacy consent is set before the client is constructed below.
            LocationClient.setAgreePrivacy(true)
            // Stops the previous client so its listener stops sending fixes once a new one is
            // made.
            mLocationClient?.stop()//停止上一次定位
            mLocationClient = LocationClient(applicationContext)
            val option = LocationClientOption()
            option.apply {
                //设置返回经纬度坐标类型
                coorType = StringDecoder.decode("", "")

                //设置发起定位请求的间隔，单位ms
                scanSpan = 10000

                //设置是否使用gps
                isOpenGps = true

                setIsNeedAddress(true)
            }
            // The option is applied to the new client before the listener is registered and before
            // start.
            mLocationClient?.locOption = option
            mLocationClient?.registerLocationListener(LocationListener())

            // If MapHelper reports a usable location, its last one is handled and the method
            // returns, so the newly configured client is never started.
            if (MapHelper.getInstance().hasLocationAndNaviType()) {
                YLog.i(
                    BusLineLocationViewModel.TAG,
                    StringDecoder.decode("", "")
                )
                //已有可用定位，直接使用上次的定位结果
                handleLocation(MapHelper.getInstance().lastLocation)
                return
            }
            //开始定位
            mLocationClient?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 记录选择的城市
     */
    fun saveNewCity(selectCityType: Int, selectCity: String) {
        try {
            val selectCityHelper = SelectCityHelper.getInstance()
            selectCityHelper.saveCity(selectCityType, selectCity) {
                showLocalCity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reads two SpHelper keys in order. A non-empty first value wins. If it is empty, the second
     * is tried. If both are null or empty, the locate row is shown and the city row is hidden.
     */
    fun showLocalCity() {
        try {
            val selectedCity = SpHelper.getString(StringDecoder.decode("", ""))
            if (selectedCity != null && selectedCity.isNotEmpty()) {
                //已有城市时显示城市名
                mViewBind.llLocation.visibility = View.GONE
                mViewBind.llLocalCity.visibility = View.VISIBLE
                // The shown text is a fixed prefix plus the stored city name.
                mViewBind.tvLocalCity.text = StringDecoder.decode("", "") + selectedCity
            } else {
                val localCity = SpHelper.getString(StringDecoder.decode("", ""))
                if (localCity != null && localCity.isNotEmpty()) {
                    //已有城市时显示城市名
                    mViewBind.llLocation.visibility = View.GONE
                    mViewBind.llLocalCity.visibility = View.VISIBLE
                    mViewBind.tvLocalCity.text = StringDecoder.decode("", "") + localCity
                } else {
                    // Neither key holds a city, so the user sees only the locate prompt.
                    mViewBind.llLocation.visibility = View.VISIBLE
                    mViewBind.llLocalCity.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
