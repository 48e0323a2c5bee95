/*
 * Holds a replaceable ArrayList of carousel short-drama entries inside one Serializable value
 * class.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ShortVideoBannerListBean(
    var carouselShortDramaVOList:ArrayList<CarouselShortDramaVOListBean>,
) : Serializable
