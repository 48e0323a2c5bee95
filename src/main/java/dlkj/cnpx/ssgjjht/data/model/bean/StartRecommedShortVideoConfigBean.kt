/*
 * Wraps one start-page drama config under the field dramaStartPageConfigVO.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class StartRecommedShortVideoConfigBean(
    var dramaStartPageConfigVO: StartRecommedShortVideoConfig,
) : Serializable
