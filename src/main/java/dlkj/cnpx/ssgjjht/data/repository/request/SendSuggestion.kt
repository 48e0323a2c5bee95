/*
 * Sends a feedback form to the API service and returns the server response unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.SubmitSuggestionBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//提交建议反馈
suspend fun submitSuggestion(mSuggestionBean: SubmitSuggestionBean): ApiResponse<Any> = coroutineScope {
    // The request runs on the IO dispatcher while the caller suspends until it finishes.
    withContext(Dispatchers.IO){
        // The bean's four fields go out as separate arguments, in the order evaluation, problem
        // type, description, contact.
        getApiService().submitSuggestion(mSuggestionBean.experienceEvaluation,mSuggestionBean.problemType,mSuggestionBean.problemDescription,mSuggestionBean.contact)
    }
}
