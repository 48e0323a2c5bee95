/*
 * Fetches random answer-question data, wrapped in an ApiResponse, through getRandomAudioAnswer.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.InterestAnswerQuestionBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getHomeRandomAnswerQuestion(): ApiResponse<InterestAnswerQuestionBean> = coroutineScope {
    // The argument 20 is fixed, so callers cannot change what this call sends.
    async { getApiService().getRandomAudioAnswer(20) }.await()
}
