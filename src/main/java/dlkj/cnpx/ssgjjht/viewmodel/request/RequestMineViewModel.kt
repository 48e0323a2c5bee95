package dlkj.cnpx.ssgjjht.viewmodel.request

import androidx.lifecycle.MutableLiveData
import dlkj.cnpx.ssgjjht.data.model.bean.SubmitSuggestionBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/** The mine area's requests: a feedback (suggestion) is posted; [submitResult] tells whether it went through. */
class RequestMineViewModel : BaseViewModel() {
    val submitResult = MutableLiveData<Boolean>()

    @JvmName("submitResultLiveData")
    fun getSubmitResult() = submitResult

    fun submitSuggestion(data: SubmitSuggestionBean) {
        request({ dlkj.cnpx.ssgjjht.data.repository.request.submitSuggestion(data) },
            { submitResult.value = true }, { submitResult.value = false })
    }
}
