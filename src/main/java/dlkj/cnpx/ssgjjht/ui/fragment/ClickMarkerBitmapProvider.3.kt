/*
 * Loads the click-marker bitmap descriptor from resources once, on first access, then reuses it.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.xzy.ssgjjht.R

private val clickMarkerBitmap: BitmapDescriptor by lazy {
    BitmapDescriptorFactory.fromResource(R.drawable.ic_map_click_marker)
}
