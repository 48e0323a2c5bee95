/*
 * Serializable record pairing a day number and open flag with its items.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class TaskBean(
   val day: Int,
   val open: Boolean,
   val items: ArrayList<ItemBean>
):Serializable
