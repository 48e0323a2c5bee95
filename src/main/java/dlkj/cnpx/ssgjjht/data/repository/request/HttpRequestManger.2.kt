package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayVipSignBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.CommonUserInfo
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmAvgBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoWatchRecordBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

object HttpRequestManger {

    /**
     * 获取短剧榜单
     */
    suspend fun getTotalPlayRank(
        pageNum: Int,
        pageSize: Int,
        groupId: Int
    ): ApiResponse<ShortVideoListBean> {
        return coroutineScope {
            val answerConfig = async {
                apiService.getTotalPlayRank(pageNum, pageSize, groupId)
            }
            answerConfig.await()
        }
    }

    /**
     * 创建订单
     */
    suspend fun getTradeAppPay(
        goodsType: Int,
        payType: Int,
        cardId: Int,
        goodsId: Int,
        unlockVideoType: Int,
        activateDiscounts: Int
    ): ApiResponse<AlipayVipSignBean> {
        return coroutineScope {
            val answerConfig = async {
                apiService.requestTradeAppPay(
                    goodsType,
                    payType,
                    cardId,
                    goodsId,
                    unlockVideoType,
                    activateDiscounts
                )
            }
            answerConfig.await()
        }
    }


    /**
     * 获取我的-个人账户信息
     */
    suspend fun getUserAccountInfo(): ApiResponse<CommonUserInfo> {
        return coroutineScope {
            async {
                apiService.getUserInfo()
            }.await()
        }
    }

    /**
     * 获取我的-追剧记录（第1页，50条）
     */
    suspend fun getUserChaseDrama(): ApiResponse<ShortVideoWatchRecordBean> {
        return coroutineScope {
            val answerConfig = async {
                apiService.getUserChaseDramaRecords(1, 50)
            }
            answerConfig.await()
        }
    }

    /**
     * 获取用户平均eCPM
     */
    suspend fun getUserEcpmAvg(): ApiResponse<EcpmAvgBean> {
        return coroutineScope {
            async {
                apiService.getUserEcpmAverage()
            }.await()
        }
    }

}
