/*
 * Loads the shake red-packet info by running redPacketShakeInfoConfig in one async child.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedInfoBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getRedPacketShakeInfo(): ApiResponse<ShakeRedInfoBean> =
    coroutineScope {
        val getConfig = async {
                redPacketShakeInfoConfig()
        }
        // The child's result is returned unchanged, and its exception is rethrown through the
        // coroutineScope.
        getConfig.await()
    }
