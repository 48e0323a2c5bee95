/*
 * Supplies a map marker icon from the to-there drawable, building a new descriptor on every
 * invocation.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.xzy.ssgjjht.R

private object ToThereMarkerBitmap : () -> BitmapDescriptor by { BitmapDescriptorFactory.fromResource(R.drawable.ic_map_to_there_marker) }
