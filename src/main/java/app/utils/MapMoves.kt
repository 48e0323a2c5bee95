package app.utils

import androidx.fragment.app.Fragment
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng

/*
 * Map moves of the map homes before a fix arrives: they centre the map on the point of the location
 * setting (system property baidu.location, "lat,lng") or, lacking it, on the homes' default point.
 */

private val DEFAULT_POINT = LatLng(39.915446, 116.403869)
private const val DEFAULT_ZOOM = 16f

private fun startPoint(): LatLng {
    val setting = System.getProperty(LocationClient.LOCATION_PROPERTY, "").split(",")
    if (setting.size == 2) {
        val lat = setting[0].trim().toDoubleOrNull()
        val lng = setting[1].trim().toDoubleOrNull()
        if (lat != null && lng != null) return LatLng(lat, lng)
    }
    return DEFAULT_POINT
}

private fun moveTo(map: BaiduMap?, animate: Boolean) {
    map ?: return
    val update = MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(startPoint()).zoom(DEFAULT_ZOOM).build())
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
