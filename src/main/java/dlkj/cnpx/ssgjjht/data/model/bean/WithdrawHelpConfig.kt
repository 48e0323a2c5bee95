/*
 * Serializable data class pairing a fixed title and content with a mutable isChecked flag.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * isChecked still takes part in equals and hashCode, so changing it changes the object's hash.
 */
data class WithdrawHelpConfig(val title: String, val content: String, var isChecked: Boolean) : Serializable
