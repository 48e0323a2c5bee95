/*
 * Supplies the map click marker icon, building a Baidu map BitmapDescriptor from a drawable
 * resource on each call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.xzy.ssgjjht.R

/**
 * 地图点击标记图标。
 */
internal object ClickMarkerBitmapProvider : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_click_marker)
}
