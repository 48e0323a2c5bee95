/*
 * Routes clicks on the sitemap screen's views to the fragment by matching the clicked view against
 * fields of the binding. Several branches check location permission first and, when it is missing,
 * request it and return before acting. Actions go through the fragment's methods, such as
 * locating, hiding the notice bar, resizing the map and switching tabs, and several branches then
 * send an analytics event through AppTracker.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import androidx.core.view.isVisible
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentSitemapNew4Binding
import app.ui.activity.BusLineSearchDestinationActivity
import app.utils.AppTracker

/**
 * 站点图主页面中各个视图的点击事件响应方法。
 */
internal class FragmentClickHandler(
    private val binding: FragmentSitemapNew4Binding,
    private val fragment: SitemapNew4Fragment,
) : (View) -> Unit {

    /**
     * The when compares v with each bound view in turn, and a view that matches none of them is
     * ignored.
     */
    override fun invoke(v: View) {
        when (v) {
            binding.searchStationBox -> { // 点击搜索站点输入框
                // This branch does not return after the permission check, so one of the two
                // tracking calls below runs either way.
                fragment.checkLocationPermission()
                // Notice bar visibility is read through the fragment's own view binding, and it
                // decides which tracking call runs.
                if ((fragment.mViewBind as FragmentSitemapNew4Binding).noticeView.isVisible) {
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        ),
                    )
                } else {
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        ),
                    )
                }
            }

            binding.searchDestinationBox -> { // 用户点击搜索目的地输入框，跳转目的地搜索页面
                // If the fragment has no context, nothing happens: no permission check, no
                // navigation, no tracking.
                fragment.context?.let { c ->
                    if (!fragment.hasLocationPermission()) {
                        fragment.checkLocationPermission()
                        // The return leaves invoke entirely, so the destination page opens and the
                        // event is sent only once permission is already granted.
                        return
                    }

                    // Navigation starts before the event is recorded.
                    BusLineSearchDestinationActivity.start(c)
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        ),
                    )
                }

            }

            binding.startPointMarker -> { // 点击起始点标记
                if (!fragment.hasLocationPermission()) {
                    fragment.checkLocationPermission()
                    return
                }
            }

            binding.relocateButton -> { // 点击复位按钮，重新定位
                if (!fragment.hasLocationPermission()) {
                    fragment.checkLocationPermission()
                    return
                }

                // Locating restarts before the event is recorded, and only after the permission
                // check above has passed.
                fragment.startLocating()
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    ),
                )
            }

            binding.mapToggleButton -> { // 地图收起展开
                // The flag is flipped first, so the icon and the map height below both read the
                // new state: true shows the fold icon and false shows the spread icon.
                fragment.selectingStation = !fragment.selectingStation
                if (fragment.selectingStation) {
                    binding.mapToggleButton.setImageResource(com.xzy.ssgjjht.R.drawable.ic_bus_line_map_fold)
                } else {
                    binding.mapToggleButton.setImageResource(com.xzy.ssgjjht.R.drawable.ic_bus_line_map_spread)
                }
                // The map height is adjusted from the same toggled flag, which keeps it in step
                // with the icon.
                fragment.adjustMapHeight(fragment.selectingStation)
            }

            binding.noticeView -> { // 关闭公告
                fragment.hideNoticeBar()
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    ),
                )
            }

            binding.busGuideButton -> { // 公交引导
                if (!fragment.hasLocationPermission()) {
                    fragment.checkLocationPermission()
                    return
                }
            }

            binding.nearbyStationTab -> { // 最近站点
                // The nearby stations tab is index 0 and the my stations tab is index 1.
                fragment.setTabIndex(0)
            }

            binding.myStationTab -> { // 我的站点
                fragment.setTabIndex(1)
            }
        }
    }
}
