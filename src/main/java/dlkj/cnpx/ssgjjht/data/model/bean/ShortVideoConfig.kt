/*
 * Bundles a mutable integer ecpm with fixed short-video config and template objects in one
 * Serializable class.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ShortVideoConfig(
    var ecpm: Int,
    val shortVideoConfig: ShortVideoConfigBean,
    val shortVideoTemplate: ShortVideoTemplate
) : Serializable
