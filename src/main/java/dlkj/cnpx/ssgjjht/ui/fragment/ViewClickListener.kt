/*
 * Routes clicks on the route navigation home screen to actions on the owning fragment, matching
 * the clicked view by identity against the binding's fields. Each branch either changes fragment
 * state (map type, expanded panel, markers, measure mode) or starts another activity. Many
 * branches first call hasLocationPermission and otherwise only show the permission dialog. Views
 * that match no branch are ignored, since the when has no else. Some branches read
 * fragment.mViewBind instead of binding, so both constructor values must belong to the same
 * screen.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation9Binding
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.ui.activity.BusLineDestinationActivity
import app.ui.activity.BusLineSearchDestinationActivity
import app.ui.activity.BusLineSelectAddressActivity
import app.ui.activity.TrackRecordActivity2
import app.utils.AppTracker

internal class ViewClickListener(
    private val binding: FragmentRouteNavigation9Binding,
    private val fragment: RouteNavigationHome9Fragment
) : (View) -> Unit {

    /**
     * Each return inside a let block is a non-local return from invoke, because let is inline, so
     * it ends the whole click handling.
     */
    override fun invoke(view: View) {
        when (view) {
            binding.refreshIcon -> {
                // 点击刷新按钮
                if (fragment.hasLocationPermission()) {
                    // Raises the locate-request flag on BaseHomeFragment and then calls
                    // clearPoiMap; neither runs without permission.
                    BaseHomeFragment.setLocateRequested(true)
                    fragment.clearPoiMap()
                } else {
                    fragment.showRequestPermissionDialog()
                }
            }

            binding.requestPermissionText -> {
                fragment.showRequestPermissionDialog()
                // Visibility is read after showRequestPermissionDialog has run, and it decides
                // which of the two analytics calls is sent.
                if (fragment.mViewBind.requestPermissionLayout.visibility == View.VISIBLE) {
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        )
                    )
                } else {
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        )
                    )
                }
            }

            // Nothing happens while the fragment has no context. The search guide check comes
            // before the permission check, so a guide can launch even without location permission.
            binding.searchLayout -> {
                // 点击搜索框
                fragment.context?.let { ctx ->
                    // 返回 true 时不响应点击
                    if (fragment.searchGuideHelper.launchIfAllowed(ctx)) {
                        return
                    }
                    if (!fragment.hasLocationPermission()) {
                        fragment.showRequestPermissionDialog()
                        return
                    }
                    // The analytics event is sent only after the search activity has started and
                    // is skipped on either early return.
                    BusLineSearchDestinationActivity.start(ctx)
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        )
                    )
                }
            }

            binding.mapTypeShowIcon -> {
                fragment.isMapTypeExpanded = !fragment.isMapTypeExpanded
            }

            binding.requestPermissionLayout -> {
                fragment.showRequestPermissionDialog()
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    )
                )
            }

            // The map type buttons write 0, 1, 3 and 4 to fragment.mapType; no branch in this
            // listener writes 2.
            binding.mapNormalIcon -> {
                // 点击标准图
                fragment.mapType = 0
            }

            binding.mapSatelliteIcon -> {
                // 点击卫星图
                fragment.mapType = 1
            }

            binding.mapHeartIcon -> {
                fragment.mapType = 3
            }

            binding.map3dEarthIcon -> {
                // Needs the hosting activity rather than just a context; when the fragment is
                // detached, the tap does nothing.
                fragment.activity?.let { activity -> TrackRecordActivity2.start(activity) }
            }

            binding.map3dOverlookIcon -> {
                // 点击3D倾斜视角图
                fragment.mapType = 4
            }

            binding.setHomeIcon -> {
                // 点击设置家图标
                if (!fragment.hasLocationPermission()) {
                    fragment.showRequestPermissionDialog()
                    return
                }
                // Reads a saved suggestion as JSON through SpHelper, using a decoded key and
                // default, and parses it into a SuggestionInfo.
                val suggest = GsonUtils.fromJson(
                    SpHelper.getString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ),
                    SuggestionResult.SuggestionInfo::class.java
                )
                // A saved place counts only when parsing gives a non-null suggestion whose key has
                // at least one character. A null key or a key of length 0 falls through to the
                // address selector in mode 1.
                if (suggest != null && (suggest.key?.length ?: 0) > 0) {
                    fragment.context?.let { ctx -> BusLineDestinationActivity.start(ctx, suggest) }
                } else {
                    fragment.context?.let { ctx -> BusLineSelectAddressActivity.start(ctx, 1) }
                }
            }

            binding.setCompanyIcon -> {
                // 点击设置公司图标
                if (!fragment.hasLocationPermission()) {
                    fragment.showRequestPermissionDialog()
                    return
                }
                // Same lookup as the home branch. A missing or keyless suggestion opens the
                // selector in mode 2 instead of 1.
                val suggest = GsonUtils.fromJson(
                    SpHelper.getString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ),
                    SuggestionResult.SuggestionInfo::class.java
                )
                if (suggest != null && (suggest.key?.length ?: 0) > 0) {
                    fragment.context?.let { ctx -> BusLineDestinationActivity.start(ctx, suggest) }
                } else {
                    fragment.context?.let { ctx -> BusLineSelectAddressActivity.start(ctx, 2) }
                }
            }

            // Always opens the selector in mode 1, even when a home address is already saved.
            binding.homeChangeText -> {
                // 点击修改家地址
                fragment.context?.let { ctx -> BusLineSelectAddressActivity.start(ctx, 1) }
            }

            binding.companyChangeText -> {
                // 点击修改公司地址
                fragment.context?.let { ctx -> BusLineSelectAddressActivity.start(ctx, 2) }
            }

            // Both quick search icons check permission inside the context block, so a detached
            // fragment skips even the permission dialog. With permission, the search screen opens
            // with a preset keyword.
            binding.searchType1Icon -> {
                fragment.context?.let { ctx ->
                    if (!fragment.hasLocationPermission()) {
                        fragment.showRequestPermissionDialog()
                        return
                    }
                    BusLineSearchDestinationActivity.start(
                        ctx,
                        defaultKeyword = StringDecoder.decode("", "")
                    )
                }
            }

            binding.searchType2Icon -> {
                fragment.context?.let { ctx ->
                    if (!fragment.hasLocationPermission()) {
                        fragment.showRequestPermissionDialog()
                        return
                    }
                    BusLineSearchDestinationActivity.start(
                        ctx,
                        defaultKeyword = StringDecoder.decode("", "")
                    )
                }
            }

            // Undo clears the distance text and removes the start marker, then removes at most one
            // more item: the end marker if it is set, otherwise the route overlay. When both
            // exist, the first tap removes the end marker and the second tap removes the overlay.
            binding.revokeIcon -> {
                // 撤销
                fragment.mViewBind.measureDistanceText.text = StringDecoder.decode("", "")
                fragment.startMarker?.remove()
                if (fragment.endMarker != null) {
                    fragment.endMarker?.remove()
                    fragment.endMarker = null
                } else if (fragment.routeOverlay != null) {
                    fragment.routeOverlay?.remove()
                    fragment.routeOverlay = null
                }
            }

            // Delete removes both the route overlay and the end marker and nulls them, then clears
            // every overlay on the map view.
            binding.deleteIcon -> {
                // 删除
                fragment.mViewBind.measureDistanceText.text = StringDecoder.decode("", "")
                if (fragment.routeOverlay != null) {
                    fragment.routeOverlay?.remove()
                    fragment.routeOverlay = null
                }
                if (fragment.endMarker != null) {
                    fragment.endMarker?.remove()
                    fragment.endMarker = null
                }
                fragment.mViewBind.mapView.map.clear()
            }

            binding.backIcon -> {
                // This branch only changes the flag; this listener leaves markers and overlays as
                // they are.
                fragment.isMeasureMode = false
            }
        }
    }
}
