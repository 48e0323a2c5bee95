/*
 * Exposes a map marker icon as a singleton function object that loads a drawable resource into a
 * Baidu BitmapDescriptor.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.xzy.ssgjjht.R

/**
 * 地图上“去这里”标记的图标
 */
internal object ToThereMarkerBitmap : () -> BitmapDescriptor {

    /**
     * Each invocation calls the factory again, and this object holds no field that keeps the
     * result.
     */
    override fun invoke(): BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.ic_map_to_there_marker)
}
