package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.CheckInResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HttpRequestManger {

    suspend fun alipaySignDouble(id: Int): ApiResponse<CheckInResp> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                getApiService().receiveDailyCashDouble(id)
            }
        }
    }
    suspend fun alipaySignDoubleV2(id: Int): ApiResponse<CheckInResp> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                getApiService().receiveDailyCashDoubleV2(id)
            }
        }
    }

    suspend fun alipaySignNew(id: Int,attachAmount:Int,doubleReward:Int): ApiResponse<CheckInResp> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                getApiService().receiveDailyCashNew(id,attachAmount,doubleReward)
            }
        }
    }
    suspend fun alipaySignNewV2(id: Int,attachAmount:Int,doubleReward:Int): ApiResponse<CheckInResp> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                getApiService().receiveDailyCashV2(id,attachAmount,doubleReward)
            }
        }
    }

}
