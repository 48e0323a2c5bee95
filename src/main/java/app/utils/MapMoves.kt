/*
 * Centres a Baidu map on MapHelper's current point at zoom 16. Every public name goes through
 * moveTo, which either animates or jumps. The fragment variants move the map only while the
 * fragment is added.
 */
package app.utils

import androidx.fragment.app.Fragment
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import dlkj.cnpx.ssgjjht.helper.MapHelper

/*
 * Map moves of the map screens before (or without) a fix: they centre the map on the point MapHelper
 * keeps as the current one (its default point until a screen stores a fix there).
 */

private const val DEFAULT_ZOOM = 16f

private fun moveTo(map: BaiduMap?, animate: Boolean) {
    map ?: return
    val helper = MapHelper.getInstance()
    // The point is read at call time, so a fix stored in MapHelper before the call is used. A null
    // map does nothing.
    val target = LatLng(helper.currentLatitude, helper.currentLongitude)
    val update = MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(target).zoom(DEFAULT_ZOOM).build())
    if (animate) map.animateMapStatus(update) else map.setMapStatus(update)
}

fun animateToLocation(map: BaiduMap?) = moveTo(map, true)

fun animateMapTo(map: BaiduMap?) = moveTo(map, true)

fun centerMap(map: BaiduMap?) = moveTo(map, false)

fun setupMap(map: BaiduMap?) = moveTo(map, false)

fun moveMapToLocation(map: BaiduMap?) = moveTo(map, false)

fun moveToDefaultLocation(map: BaiduMap?) = moveTo(map, false)

fun moveToDefaultLocation(fragment: Fragment, map: BaiduMap?) {
    if (fragment.isAdded) moveTo(map, false)
}

fun Fragment.moveMapCenter(map: BaiduMap?) {
    if (isAdded) moveTo(map, false)
}
