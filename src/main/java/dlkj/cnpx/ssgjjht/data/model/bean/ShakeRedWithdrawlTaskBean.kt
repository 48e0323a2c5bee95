/*
 * Pairs a mutable list of withdrawal task entries with a day count.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class ShakeRedWithdrawlTaskBean (
    var taskInfoList: ArrayList<taskInfoWithdrawlListBean>,
    var day : Int
)
