/*
 * Holds a user's cash balance, answer counts, progress and risk punishment records, and makes them
 * Parcelable and Serializable. writeToParcel writes the fields in one fixed order, and
 * UserCashInfoCreator reads them back in that same order to rebuild the object. The list is
 * written as its size followed by each element, so the reader knows how many records to read.
 */
package dlkj.cnpx.ssgjjht.home.play.entity

import android.os.Parcel
import android.os.Parcelable
import dlkj.cnpx.ssgjjht.data.model.bean.RiskPunishRecordBean
import java.io.Serializable

/**
 * @description: 用户现金信息
 */
data class UserCashInfo(
    //用户现金数量
    var userHaveCashNum: Double=0.0,

    //答对题目数量
    var rightAnswer: Int=0,

    //总计答题数量
    var totalAnswer: Int=0,

    //用户当日答题数
    var dayAnswer: Int=0,

    // 当日答对题目数量
    var dayRightAnswer: Int=0,

    //用户领取现金奖励类型
    var awardType: Int=0,

    //用户答错答题
    var errorAnswer: Int=0,

    //当日答错题目数量
    var dayErrorAnswer: Int=0,

    //答题记录ID
    var answerLogId: Int=0,

    //今日答题数量
    var todayAnswer: Int=0,

    // 答题进度
    var answerProgress: Int=0,
    //风险处罚记录
    val riskPunishRecord: MutableList<RiskPunishRecordBean>,
    //红包信息来源
    val attributeSource: Int = -1,
    //进阶任务进度
    val answerTaskProgress:Int,
    //加钱
    val addCash:Double,
    val doublePrizeMinCashNum:Double

) : Parcelable, Serializable{
    companion object {
        @JvmField
        val CREATOR = UserCashInfoCreator()
    }

    class UserCashInfoCreator : Parcelable.Creator<UserCashInfo> {
        /**
         * Each read must match a write in writeToParcel, in the same order and type, because one
         * mismatch shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): UserCashInfo {
            val userHaveCashNum = parcel.readDouble()
            val rightAnswer = parcel.readInt()
            val totalAnswer = parcel.readInt()
            val dayAnswer = parcel.readInt()
            val dayRightAnswer = parcel.readInt()
            val awardType = parcel.readInt()
            val errorAnswer = parcel.readInt()
            val dayErrorAnswer = parcel.readInt()
            val answerLogId = parcel.readInt()
            val todayAnswer = parcel.readInt()
            val answerProgress = parcel.readInt()
            // The size prefix drives the loop, so a size of zero gives an empty list.
            val riskPunishRecordSize = parcel.readInt()
            val riskPunishRecord = ArrayList<RiskPunishRecordBean>(riskPunishRecordSize)
            for (i in 0 until riskPunishRecordSize) {
                // Each record is rebuilt by the parcelize creator for RiskPunishRecordBean, which
                // reads back what it.writeToParcel wrote.
                riskPunishRecord.add(kotlinx.parcelize.parcelableCreator<RiskPunishRecordBean>().createFromParcel(parcel))
            }
            val attributeSource = parcel.readInt()
            val answerTaskProgress = parcel.readInt()
            val addCash = parcel.readDouble()
            val doublePrizeMinCash = parcel.readDouble()
            // The arguments are passed by position and must follow the constructor's parameter
            // order.
            return UserCashInfo(userHaveCashNum, rightAnswer, totalAnswer, dayAnswer, dayRightAnswer,
                awardType, errorAnswer, dayErrorAnswer, answerLogId, todayAnswer,
                answerProgress, riskPunishRecord, attributeSource,answerTaskProgress,addCash,doublePrizeMinCash)
        }

        override fun newArray(size: Int): Array<UserCashInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * @param dest 目标
     * @param flags 写入标志，0 或 PARCELABLE_WRITE_RETURN_VALUE
     * 将数据放入到目标（Parcel）中，以完成序列化
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(userHaveCashNum)
        dest.writeInt(rightAnswer)
        dest.writeInt(totalAnswer)
        dest.writeInt(dayAnswer)
        dest.writeInt(dayRightAnswer)
        dest.writeInt(awardType)
        dest.writeInt(errorAnswer)
        dest.writeInt(dayErrorAnswer)
        dest.writeInt(answerLogId)
        dest.writeInt(todayAnswer)
        dest.writeInt(answerProgress)
        // The count goes before the elements so that createFromParcel can read exactly that many
        // records.
        dest.writeInt(riskPunishRecord.size)
        riskPunishRecord.forEach {
            it.writeToParcel(dest, flags)
        }
        // The fields after the list must keep this order in both methods, and any new field needs
        // a matching read and write.
        dest.writeInt(attributeSource)
        dest.writeInt(answerTaskProgress)
        dest.writeDouble(addCash)
        dest.writeDouble(doublePrizeMinCashNum)
    }
}
