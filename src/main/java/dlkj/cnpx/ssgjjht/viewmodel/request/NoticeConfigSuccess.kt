/*
 * Success handler for the notice config request: logs the response, then passes it to the optional
 * listener.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NoticeConfigResp

/** 通知配置拉取成功 */
class NoticeConfigSuccess(private val listener: RequestConfigViewModel.NoticeConfigListener?) :
    (NoticeConfigResp) -> Unit {
    override fun invoke(resp: NoticeConfigResp) {
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + resp)
        // With a null listener the response is only logged.
        listener?.onSuccess(resp)
    }

}
