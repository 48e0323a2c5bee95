/*
 * Pairs a numeric city id with its name, and is serializable for Java serialization.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class LocalCityBean(
    var cityId: Int,
    var cityName: String
) : Serializable
