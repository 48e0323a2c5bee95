/*
 * Fetches the carousel short drama list and returns it wrapped as a banner list response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoBannerListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getShortVideoBannerList(): ApiResponse<ShortVideoBannerListBean> = coroutineScope {
    val answerConfig = async { getApiService().getCarouselShortDrama() }
    // Suspends until the carousel response arrives; exceptions from the request are rethrown here.
    answerConfig.await()
}
