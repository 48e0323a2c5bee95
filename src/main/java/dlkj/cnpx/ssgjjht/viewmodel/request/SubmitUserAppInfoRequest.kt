/*
 * Suspending wrapper that passes the app-info string unchanged to the HTTP manager.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.data.repository.request.getHttpRequestManger

suspend fun submitUserAppInfoRequest(appInfo: String) = getHttpRequestManger().submitUserAppInfo(appInfo)
