/*
 * Asks the backend for pay-related data: Alipay sign status, recurring-pay signing, app trade
 * payment, VIP price configuration, and trade status submission. Each public method starts one
 * call to httpRequestManger through the request extension and posts the success result to its own
 * MutableLiveData for observers. On failure each method logs the error, most also post null or
 * false, and two show a toast. Two methods also write preference values through SpHelper, and no
 * call order between the methods is required.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayVipSignBean
import dlkj.cnpx.ssgjjht.data.model.bean.VipPriceConfigItemBean
import dlkj.cnpx.ssgjjht.data.repository.request.httpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestPayModel : BaseViewModel() {


    val vipPriceConfig = MutableLiveData<VipPriceConfigItemBean>()
    /**
     * Nullable so that observers can tell a failed trade request (null) from a returned sign bean.
     */
    val tradeAppPayResult = MutableLiveData<AlipayVipSignBean?>()
    val sdkCirclePaySign = MutableLiveData<AlipayVipSignBean?>()
    val alipaySignStatus = MutableLiveData<Boolean>()

    fun getAlipaySignStatus() {
        request({ httpRequestManger().getAlipaySignStatus() }, {
            // Sets this preference on success; the failure branch writes the same value.
            SpHelper.spPutBoolean(StringDecoder.decode("", ""), true)
            alipaySignStatus.value = it.signStatus
        }, {
            // the flag is stored on failure as well
            SpHelper.spPutBoolean(StringDecoder.decode("", ""), true)
            // Failure posts false, so observers see the same value as an unsigned account.
            alipaySignStatus.value = false
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.message)
        })
    }


    fun getSdkCirclePaySign(
        cardId: Int,
        signType: Int,
        activateDiscounts: Int
    ) {
        request({ httpRequestManger().getSdkCirclePaySign(cardId, signType, activateDiscounts) }, {

            sdkCirclePaySign.value = it
        }, {
            // Posts null on failure; a toast appears only when errorMsg is non-null.
            sdkCirclePaySign.value = null
            it.errorMsg?.let { it1 -> ToastUtils.showShort(it1) }
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.message)
        })
    }

    fun getTradeAppPayResult(
        goodsType: Int,
        payType: Int,
        cardId: Int,
        goodsId: Int,
        unlockVideoType: Int,
        activateDiscounts: Int
    ) {
        request({
            httpRequestManger().getTradeAppPayResult(
                goodsType,
                payType,
                cardId,
                goodsId,
                unlockVideoType,
                activateDiscounts
            )
        }, {
            tradeAppPayResult.value = it
        }, {
            tradeAppPayResult.value = null
            // This error toast shows responseData, while the recurring-pay failure above shows
            // errorMsg.
            it.responseData?.let { it1 -> ToastUtils.showShort(it1) }
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.message)
        })
    }

    fun getVipPriceConfig() {
        request({ httpRequestManger().getVipPriceConfig() }, {
            vipPriceConfig.value = it
            // Checks for an empty list before reading index 0; with an empty list the stored
            // preference stays unchanged. Only the first item decides: isTrialMode 0 stores 1, and
            // any other value, such as 2, stores 0.
            if (it.payVipConfigVOList.size > 0) {
                if (it.payVipConfigVOList[0].isTrialMode == 0) {
                    SpHelper.spPutInt(StringDecoder.decode("", ""), 1)
                } else {
                    SpHelper.spPutInt(StringDecoder.decode("", ""), 0)
                }
            }


        }, {
            // Failure only logs, so vipPriceConfig keeps whatever it last held.
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.message)
        })
    }

    fun submitAlipayTradeStatus(
        status: Int
    ) {
        request({
            httpRequestManger().submitAlipayTradeStatus(
                status
            )
        }, {
            // Success only shows a toast; no LiveData carries this result.
            ToastUtils.showShort(StringDecoder.decode("", ""))
        }, {
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.message)
        })
    }

}
