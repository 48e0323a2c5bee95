/*
 * Handles a successful resident notice config response by logging the bean's string form at debug
 * level, then passing the bean to the listener's onSuccess.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.ResidentNoticeConfigBean

internal class ResidentNoticeConfigSuccessHandler(private val noticeListener: RequestConfigViewModel.ResidentNoticeConfigListener) :
    (ResidentNoticeConfigBean) -> Unit {

    override fun invoke(bean: ResidentNoticeConfigBean) {
        YLog.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + bean
        )
        // Because logging runs first, the bean is already in the log if onSuccess throws.
        noticeListener.onSuccess(bean)
    }


}
