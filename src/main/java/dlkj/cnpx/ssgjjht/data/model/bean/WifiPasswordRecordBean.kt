/*
 * Mutable Serializable record of an id, a wifiName, a nullable password and a hidePassword flag.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * A plain class, not a data class, so two instances with equal fields are still unequal.
 */
class WifiPasswordRecordBean(var id: Long,
                             var wifiName: String,
                             var password: String?,
                             var hidePassword: Boolean) : Serializable
