package dlkj.cnpx.ssgjjht.viewmodel.request

import com.yy.common.safe.XiaobaiSaveSpUtils
import dlkj.cnpx.ssgjjht.app.shareVM
import dlkj.cnpx.ssgjjht.data.repository.request.bindAlipayData
import dlkj.cnpx.ssgjjht.data.repository.request.loginWithCode
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/** Sign-in with the code WeChat or Alipay hands back; the account signed in goes to the shared login live data. */
class RequestLoginViewModel : BaseViewModel() {

    fun loginByWxCode(code: String, autoLogin: Boolean) {
        request({ loginWithCode(code) }, { shareVM().loginInfoLiveData().value = it })
    }

    fun loginByAuthCode(authCode: String, type: Int) {
        request({ bindAlipayData(authCode, "", XiaobaiSaveSpUtils.sp().getUserId()) },
            { shareVM().loginInfoLiveData().value = it })
    }
}
