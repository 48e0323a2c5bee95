/*
 * Holds three nullable banner text lines, all passed to the constructor.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class WifiHomeBannerBtmBean(
    var mainHeading: String?,
    var subheading: String?,
    var subheading2: String?
)
