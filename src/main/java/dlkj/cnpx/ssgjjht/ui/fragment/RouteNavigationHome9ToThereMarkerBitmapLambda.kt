/*
 * A singleton function that loads the to-there marker drawable as a Baidu map bitmap descriptor.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.xzy.ssgjjht.R

internal object RouteNavigationHome9ToThereMarkerBitmapLambda : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor {
        // Nothing is cached here, so each invocation asks the factory for a descriptor again.
        val result = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_to_there_marker)

        return result
    }
}
