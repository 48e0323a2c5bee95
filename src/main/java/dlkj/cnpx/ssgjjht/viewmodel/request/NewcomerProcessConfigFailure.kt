/*
 * Failure handler that turns a failed newcomer process config request into a null result, so one
 * callback serves both outcomes.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.data.model.bean.NewcomerProcessConfigBean
import me.hgj.jetpackmvvm.network.AppException

/** 拉取失败 */
class NewcomerProcessConfigFailure(private val result: (NewcomerProcessConfigBean?) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(e: AppException) {
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
        // The callback only sees null; the exception reaches nothing but the log.
        result.invoke(null)
    }

}
