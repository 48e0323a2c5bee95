/*
 * Supplies a map marker icon from the measure drawable, building a new descriptor on every
 * invocation.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.xzy.ssgjjht.R

private object MeasureMarkerBitmap : () -> BitmapDescriptor by { BitmapDescriptorFactory.fromResource(R.drawable.ic_nav_map_measure_icon) }
