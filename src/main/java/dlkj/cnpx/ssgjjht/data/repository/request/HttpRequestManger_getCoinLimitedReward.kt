/*
 * Claims the time-limited task answer reward, passing watchAd through to answerConfig and
 * returning its result.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getCoinLimitedReward(watchAd: Boolean) = coroutineScope {
            async {
                answerConfig(watchAd)
            }.await()
        }
