/*
 * Immutable Serializable data class of a timestamp, code and msg strings, a nullable appendInfo
 * and an Int type.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class WithdrawalResult(val timeStamps: Long,
                            val code : String,
                            val msg : String ,
                            val appendInfo : String? ,
                            val type : Int ) : Serializable
