package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWelfareConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 新答题福利配置
 */
suspend fun CoroutineScope.getAnswerWelfareNewConfig(): ApiResponse<AnswerWelfareConfigBean> {
    return async { fetchAnswerWelfareNewConfig() }.await()
}
