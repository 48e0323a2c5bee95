/*
 * Submits the winner's address, contact person and phone number, returning the server's
 * phone-address record response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryPhoneAddressBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//更新中奖者电话地址
suspend fun updateLotteryAddress(address: String, contactPerson: String, phoneNumber: String): ApiResponse<LotteryPhoneAddressBean> = coroutineScope {
    // The no-argument overload shares this name; awaiting at once makes this a plain sequential
    // call.
    async{
        getApiService().submitLotteryPhoneAddress(address, contactPerson, phoneNumber)
    }.await()
}
