/*
 * Holds two sets of banner content, plain and After; every field but cleanType needs an argument.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class WifiHomeBannerBean(
    var cleanType: Int = 0,
    var url: String?,
    var mainHeading: String?,
    var subheading: String?,
    var buttonText: String?,
    var urlAfter: Int,
    var mainHeadingAfter: String?,
    var subheadingAfter: String?,
    var buttonTextAfter: String?
)
