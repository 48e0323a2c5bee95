/*
 * Groups a resource id with title and date text, all fields mutable.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class SolarTermsBean(var resId: Int, var title: String, var date: String)
