/*
 * Supplies a map marker icon from the click-marker drawable, building a new descriptor on every
 * call.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.xzy.ssgjjht.R

private object ClickMarkerBitmap : () -> BitmapDescriptor by { BitmapDescriptorFactory.fromResource(R.drawable.ic_map_click_marker) }
