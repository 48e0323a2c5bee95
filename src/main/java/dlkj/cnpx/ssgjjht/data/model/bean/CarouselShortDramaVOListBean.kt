/*
 * Serializable carousel entry pairing a drama description with its ShortDramaInfoVOListBean
 * details.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class CarouselShortDramaVOListBean(
        var dramaDesc: String,
        var shortDramaInfoVO: ShortDramaInfoVOListBean
) : Serializable
