/*
 * Loads the to-there marker bitmap descriptor from resources once, on first access, then reuses it
 * for later reads.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.xzy.ssgjjht.R

private val toThereMarkerBitmap: BitmapDescriptor by lazy {
    BitmapDescriptorFactory.fromResource(R.drawable.ic_map_to_there_marker)
}
