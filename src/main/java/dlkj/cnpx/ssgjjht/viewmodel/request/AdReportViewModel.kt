/*
 * Sends ad close, show and show-to-back reports, plus behavior reports, to the server through
 * httpRequestManger using the base view model's request helper. Ad reports pass the response or
 * error message to the caller's listener. Behavior reports add the lcuid and its time from EnvUtil
 * and discard the outcome.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.app.util.EnvUtil
import dlkj.cnpx.ssgjjht.data.model.bean.AdReportBean
import dlkj.cnpx.ssgjjht.data.model.bean.AdReportResponse
import dlkj.cnpx.ssgjjht.data.repository.request.httpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AdReportViewModel : BaseViewModel() {

    /**
     * Callback for the ad reports; onFailed receives the thrown error's message, which may be
     * null.
     */
    interface AdReportListener {
        fun onSuccess(response: AdReportResponse)
        fun onFailed(message: String?)
    }

    fun adCloseReport(bean: AdReportBean, listener: AdReportListener) {
        request(
            { httpRequestManger().adCloseReport(bean) },
            { listener?.onSuccess(it) },
            { listener?.onFailed(it.message) }
        )
    }

    fun adShowReport(bean: AdReportBean, listener: AdReportListener) {
        request(
            { httpRequestManger().adShowReport(bean) },
            { listener?.onSuccess(it) },
            { listener?.onFailed(it.message) }
        )
    }

    /**
     * Works like adShowReport but also sends watchDuration, unchanged, with the bean.
     */
    fun adShowToBackReport(bean: AdReportBean, watchDuration: Int, listener: AdReportListener) {
        request(
            { httpRequestManger().adShowToBackReport(bean, watchDuration) },
            { listener?.onSuccess(it) },
            { listener?.onFailed(it.message) }
        )
    }

    // Fire-and-forget report; success and failure are ignored.
    fun reportBehavior(type: Int, value1: String, value2: String, value3: String) {
        // Both values are read when the method is called, before the request is launched.
        val lcuid = EnvUtil.getLcuid()
        val lcuidTime = EnvUtil.getLcuidTime().toLong()
        request(
            { httpRequestManger().reportBehavior(type, value1, value2, value3, lcuid, lcuidTime) },
            { },
            { }
        )
    }
}
