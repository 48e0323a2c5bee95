/*
 * Lazily builds one reusable map marker descriptor from a drawable on first access.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.xzy.ssgjjht.R

/** 标志物 */
val toThereMarkerBitmap = lazy {
    BitmapDescriptorFactory.fromResource(R.drawable.ic_map_to_there_marker)
}
