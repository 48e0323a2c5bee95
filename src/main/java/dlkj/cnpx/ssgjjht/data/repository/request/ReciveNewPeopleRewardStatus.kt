/*
 * Fetches the new-people reward status by running getReciveNewPeopleRewardStatusAnswerConfig in
 * one async child and returning whatever ApiResponse it produces.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.NewPeopleRewardBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getReciveNewPeopleRewardStatus(): ApiResponse<NewPeopleRewardBean> =
    coroutineScope {
        val answerConfig = async {
                getReciveNewPeopleRewardStatusAnswerConfig()
        }
        // If the child throws, the scope is cancelled and the exception is rethrown to the caller.
        answerConfig.await()
    }
