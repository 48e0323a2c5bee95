/*
 * Holds a mutable list of task entries of type TaskInfoListBean.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class ShakeRedOtherTaskInfoBean (
    var taskInfoList: ArrayList<TaskInfoListBean>
)
