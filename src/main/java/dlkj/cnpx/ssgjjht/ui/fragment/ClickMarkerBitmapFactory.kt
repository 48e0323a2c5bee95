/*
 * Supplies the icon for a clicked map point, building a new Baidu map bitmap descriptor from a
 * drawable resource on each call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.xzy.ssgjjht.R

/** 点击标点的icon */
class ClickMarkerBitmapFactory : () -> BitmapDescriptor {

    override fun invoke(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_click_marker)
    }
}
