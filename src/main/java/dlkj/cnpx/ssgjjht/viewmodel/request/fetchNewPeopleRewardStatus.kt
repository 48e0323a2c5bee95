/*
 * Suspending call that fetches the new-people reward status through the HTTP request manager,
 * returning its response wrapper.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.data.model.bean.NewPeopleRewardBean
import dlkj.cnpx.ssgjjht.data.repository.request.getHttpRequestManger
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchNewPeopleRewardStatus(): BaseResponse<NewPeopleRewardBean> {
    val manger = getHttpRequestManger()
    return manger.getReceiveNewPeopleRewardStatus()
}
