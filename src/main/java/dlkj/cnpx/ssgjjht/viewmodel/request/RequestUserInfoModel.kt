/*
 * Wraps the withdrawal backend calls (Alipay signing, binding and status, withdrawal records,
 * account info and withdrawal submission) and publishes their results through LiveData. Each
 * method passes request a fetch lambda, a success handler and an error handler. The one-off calls
 * return a fresh MutableLiveData per call. Record and account-info results go into the two shared
 * fields instead, so a single observer sees every refresh. getUserAccountInfo also copies the
 * account into SpHelper preferences and the app-wide cash LiveData. userWithdrawal turns both
 * success and failure into a WithdrawalResult, so callers branch on its type field.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.app
import dlkj.cnpx.ssgjjht.app.network.state.ListDataUiState
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.commonfunction.antifraud.RiskConfigManager
import app.commonfunction.attribution.AttributionReporter
import dlkj.cnpx.ssgjjht.data.model.bean.AliAccountBean
import dlkj.cnpx.ssgjjht.data.model.bean.AliSignBean
import dlkj.cnpx.ssgjjht.data.model.bean.CommonUserInfo
import dlkj.cnpx.ssgjjht.data.model.bean.CurrentCashBean
import dlkj.cnpx.ssgjjht.data.model.bean.ExtractBean
import dlkj.cnpx.ssgjjht.data.model.bean.UserWithdrawalResponse
import dlkj.cnpx.ssgjjht.data.model.bean.WithdrawalResult
import dlkj.cnpx.ssgjjht.data.repository.request.requestManager
import app.utils.ChannelFlags
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * @description 用户提现信息 ViewModel
 */
class RequestUserInfoModel : BaseViewModel() {
    /*********************************************提现 start *****************************************/
    //用户基础信息
    private var userInfoLiveData = MutableLiveData<CommonUserInfo>()

    //提现记录
    private var extractRecordLiveData = MutableLiveData<ListDataUiState<ExtractBean.RecordBean>>()

    /**
     * 支付宝签名
     */
    fun aliSignature(): MutableLiveData<AliSignBean> {
        // Each call gets its own LiveData, so an observer only sees this request's result. On
        // failure it is never set, and the toast is the only feedback.
        val userWithdrawalResponse = MutableLiveData<AliSignBean>()
        request(
            { requestManager().getAliSign() },
            { aliSignature->
                YLog.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + aliSignature
                )
                userWithdrawalResponse.value = aliSignature
            },
            {
                // The toast uses the error's message as it comes, with no fallback text, unlike
                // addAliAccount.
                ToastUtils.showShort(it.message)
                YLog.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + it.message
                )
            }
        )
        return userWithdrawalResponse
    }

    /**
     * 绑定支付宝账号
     */
    fun addAliAccount(aliUserId: String): MutableLiveData<Any> {
        // The payload is typed Any, so callers can only react to it being set, not to its content.
        val userWithdrawalResponse = MutableLiveData<Any>()
        request(
            { requestManager().addAliAccount(aliUserId) },
            {
                YLog.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + it
                )
                userWithdrawalResponse.value = it
            },
            {
                // Falls back to a fixed decoded message when the error text is empty, so a toast
                // still shows.
                ToastUtils.showShort(if (!TextUtils.isEmpty(it.message)) it.message else StringDecoder.decode("", ""))
                YLog.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + it.message
                )
            }
        )
        return userWithdrawalResponse
    }

    /**
     * 查询用户支付宝账号状态(绑定信息)
     */
    fun getAliAccountStaus(): MutableLiveData<AliAccountBean> {
        // A failed status check is only logged, with no toast, and leaves this LiveData unset.
        val userWithdrawalResponse = MutableLiveData<AliAccountBean>()
        request(
            { requestManager().getAliAccountStatus() },
            {
                YLog.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + it
                )
                userWithdrawalResponse.value = it
            },
            {
                YLog.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + it.message
                )
            }
        )
        return userWithdrawalResponse
    }

    /**
     * 提现参数校验，当前不做任何处理
     */
    fun checkWithdrawalParams(
        type: Int,
        first: String = "",
        second: String = "",
        third: String = ""
    ) = Unit

    /**
     * The field is exposed as mutable, and getExtractRecord writes through this getter instead of
     * through the field.
     */
    fun getExtractRecordLiveData(): MutableLiveData<ListDataUiState<ExtractBean.RecordBean>> =
        extractRecordLiveData

    fun getUserInfoLiveData(): MutableLiveData<CommonUserInfo> = userInfoLiveData

    /**
     * 提现记录
     */
    fun getExtractRecord(pageNum: Int, isRefresh: Boolean) {
        // The page size is fixed at 10, and pageNum is forwarded unchanged, so paging is driven
        // entirely by the caller.
        request(
            { requestManager().getExtractRecord(pageNum, 10) },
            {
                YLog.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + it
                )

                // Saves the size of this page only, not a running total. For example, loading 10
                // records and then 3 leaves 3 stored.
                SpHelper.putInt(StringDecoder.decode("", ""), it.extractRecord.size)
                // On success the list is posted with the flag true, no error text and the caller's
                // isRefresh, so the list UI can replace or append.
                getExtractRecordLiveData().value = ListDataUiState(
                    true, null, isRefresh, false, false, false, it.extractRecord
                )
            },
            {
                YLog.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + it.message
                )
                // On failure an empty list is posted with the flag false and errorMsg. isRefresh
                // is kept so the UI knows which kind of load failed.
                getExtractRecordLiveData().value = ListDataUiState(
                    false, it.errorMsg, isRefresh, false, false, false,
                    arrayListOf()
                )
            }
        )
    }

    /**
     * 获取当前账户信息
     */
    fun getUserAccountInfo() {
        // Without this decoded preference key, no request is made and neither LiveData nor
        // preferences change.
        if (!SpHelper.contains(StringDecoder.decode("", ""))) {
            return
        }
        request(
            { requestManager().getUserAccountInfo() },
            {
                YLog.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + it
                )
                // The app-wide cash LiveData is updated first, before the preferences and this
                // model's own LiveData.
                app().cashLiveData().value = CurrentCashBean(it.userHaveCashNum, true)

                // Only wxStatus equal to 1 is saved as true. Any other value, including 0 or 2,
                // saves false.
                SpHelper.putBoolean(StringDecoder.decode("", ""), it.wxStatus == 1)
                // The flag is only ever set to true here. An empty aliPayUserId leaves whatever
                // was saved before, while the line below still saves the empty id.
                if (!TextUtils.isEmpty(it.aliPayUserId)) {
                    SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                }
                SpHelper.putInt(StringDecoder.decode("", ""), it.userHaveScoreNum)
                SpHelper.putString(StringDecoder.decode("", ""), it.aliPayUserId)
                //这里用于存储视频次数
                SpHelper.putInt(StringDecoder.decode("", ""), it.adVideoCount)
                SpHelper.putInt(
                    StringDecoder.decode("", ""),
                    it.answerProgress
                )
                SpHelper.putInt(StringDecoder.decode("", ""), it.lowGiftYuanBaoType)
                SpHelper.putInt(StringDecoder.decode("", ""), it.userHaveYuanBaoNum)
                SpHelper.putDouble(StringDecoder.decode("", ""), it.userHaveCashNum)
                SpHelper.putInt(StringDecoder.decode("", ""), it.userLevel)
                SpHelper.putString(StringDecoder.decode("", ""), it.userInfoVo.expireTime)
                SpHelper.putInt(StringDecoder.decode("", ""), it.userInfoVo.memberType)
                if (ChannelFlags.isSpecialChannel()) {
                    // Only in the special channel, a fixed 6 is written after the values above are
                    // saved.
                    SpHelper.putInt(StringDecoder.decode("", ""), 6)
                }
                // setSSUserProperties runs only when membership flips against the saved flag. For
                // example, memberType 2 with the flag false sets the flag and calls it once. A
                // later refresh that still has memberType 2 skips the call.
                if (it.userInfoVo.memberType > 0) {
                    if (!SpHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                        SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                        AppHolder.instance().setSSUserProperties()
                    }
                    SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                } else {
                    // This is the reverse flip: a saved true with memberType 0 or less clears the
                    // flag and refreshes the properties once.
                    if (SpHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                        SpHelper.putBoolean(StringDecoder.decode("", ""), false)
                        AppHolder.instance().setSSUserProperties()
                    }
                    SpHelper.putBoolean(StringDecoder.decode("", ""), false)
                }
                // Posted last, so observers run after the preferences and cash values are already
                // updated.
                getUserInfoLiveData().value = it
            },
            {
                YLog.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + it.message
                )
            }
        )
    }

   /**
    用户提现
    amount 提现金额
  */
    fun userWithdrawal(
        amount: Double,
        type: Int,
        payType: Int,
        attachAmount: Int,
        configId: Int
    ): MutableLiveData<WithdrawalResult> {
        // Returned immediately and filled in later by either handler, so callers must observe it
        // rather than read its value.
        val userWithdrawalResponse = MutableLiveData<WithdrawalResult>()
        request({
            requestManager().userWithdrawal(
                amount,
                type,
                payType,
                attachAmount,
                configId
            )
        }, { withdrawalBean ->
            YLog.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + withdrawalBean
            )
            // Success is reported with the current time, a fixed decoded code, an empty message
            // and info, and the server's type.
            userWithdrawalResponse.value = WithdrawalResult(
                System.currentTimeMillis(),
                StringDecoder.decode("", ""),
                "",
                "",
                withdrawalBean.type
            )
            // The attribution event 100119 is reported only for withdrawal type 1.
            if (type == 1) {
                AttributionReporter.reportCode(AppHolder.instance(), 100119, true)
            }
            // Any risk punish records in the response are handed to RiskConfigManager after the
            // result is posted.
            RiskConfigManager.getInstance()
                .handlePunishRecords(withdrawalBean.riskPunishRecord, true)
        }, {
            YLog.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + it
            )
            //特定错误码且带有响应数据时取响应中的类型，否则为 9
            val withdrawalType = if (it.errCode == StringDecoder.decode("", "") && it.responseData != null) {
                // The error body is parsed only for the one decoded error code and only when
                // responseData is non-null. Every other failure gets type 9.
                Gson().fromJson(it.responseData, UserWithdrawalResponse::class.java).type
            } else {
                9
            }
            var appendType = withdrawalType
            // A numeric appendInfo overrides the type. For example, "3" gives 3, while "abc"
            // throws NumberFormatException, which is swallowed, so withdrawalType stays.
            if (!TextUtils.isEmpty(it.appendInfo)) {
                try {
                    appendType = it.appendInfo!!.toInt()
                } catch (e: Exception) {
                }
            }
            // The failure result carries the server's time, code, message and append info, plus
            // the resolved type.
            userWithdrawalResponse.value = WithdrawalResult(
                it.time,
                it.errCode,
                it.errorMsg,
                it.appendInfo,
                appendType
            )
            //以下错误码不弹 toast
            if (it.errCode != StringDecoder.decode("", "")
                && it.errCode != StringDecoder.decode("", "")
                && it.errCode != StringDecoder.decode("", "")
                && it.errCode != StringDecoder.decode("", "")
            ) {
                // A toast shows for any error code except the four decoded ones above.
                ToastUtils.showShort(it.message)
            }
            YLog.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + it.message
            )
        })
        return userWithdrawalResponse
    }

    /***********************************************提现 end *****************************************/
}
