/*
 * Holds five mutable integers for a task's turn and progress state; toString puts a decoded label
 * before each value, in declaration order.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

/**
 * 做任务必要参数
 */
data class AddTaskProgressBean(
    var totalTurn: Int,
    var currentTurn: Int,
    var taskProgress: Int,
    var taskRequirement: Int,
    var taskStatus: Int
) {
    /**
     * Overriding toString leaves equals, hashCode and copy generated from all five fields.
     */
    override fun toString(): String {
        return StringDecoder.decode("", "") + totalTurn +
                StringDecoder.decode("", "") + currentTurn +
                StringDecoder.decode("", "") + taskProgress +
                StringDecoder.decode("", "") + taskRequirement +
                StringDecoder.decode("", "") + taskStatus
    }
}
