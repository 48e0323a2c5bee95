/*
 * Wraps one nullable Int, src, in a data class, so null is an allowed value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class WifiTimeControlBannerBean(var src: Int?)
