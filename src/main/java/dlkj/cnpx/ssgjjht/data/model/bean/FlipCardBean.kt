/*
 * Card state: id, required title, and a flipped flag defaulting false.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class FlipCardBean(var id: Int = 0, var title: String, var isFlip: Boolean = false)
