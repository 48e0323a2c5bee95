/*
 * Keeps the activity rule fetched from the server in LiveData for observers. loadActivityRule runs
 * the fetch through the library's request helper, which then calls either the success or the
 * failure callback.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

import dlkj.cnpx.ssgjjht.data.model.bean.ActivityRuleBean
import dlkj.cnpx.ssgjjht.data.repository.request.getHttpRequestManger

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestWifiViewModel : BaseViewModel() {

    private val _activityRule = MutableLiveData<ActivityRuleBean>()
    val activityRule: MutableLiveData<ActivityRuleBean>
        get() = _activityRule


    fun loadActivityRule(ruleType: String) {
        request({ getHttpRequestManger().getActivityRule(ruleType) }, fun(userBean) {
            _activityRule.value = userBean
        },
            fun(e) {
                // On failure the value is set to null, so observers must treat a null rule as the
                // error case.
                _activityRule.value = null
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
            })
    }



}
