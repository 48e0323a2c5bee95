package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

/**
 * desrc: 进度条
 *
 * @param totalTurn 总轮数
 * @param currentTurn 当前轮数
 * @param taskProgress 任务进度
 * @param taskRequirement 任务要求
 * @param taskStatus 任务状态
 * @param isSign 是否签到
 */
data class AddWithdrawlTaskProgressBean(
    var totalTurn: Int, var currentTurn: Int,
    var taskProgress: Int, var taskRequirement: Int,
    var taskStatus: Int,  var isSign: Int
) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + totalTurn +
                StringDecoder.decode("", "") + currentTurn +
                StringDecoder.decode("", "") + taskProgress +
                StringDecoder.decode("", "") + taskRequirement +
                StringDecoder.decode("", "") + taskStatus +
                StringDecoder.decode("", "") + isSign
    }
}
