/*
 * Claims the unrestricted task answer reward, passing watchAd through to noLimitedAnswerConfig and
 * returning its result.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getCoinNoLimitedReward(watchAd: Boolean) = coroutineScope {
            async {
                noLimitedAnswerConfig(watchAd)
            }.await()
        }
