/*
 * Success handler for the newcomer process config request: logs the bean, then passes it to the
 * result callback.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.data.model.bean.NewcomerProcessConfigBean

/** 拉取成功 */
class NewcomerProcessConfigSuccess(private val result: (NewcomerProcessConfigBean?) -> Unit) :
    (NewcomerProcessConfigBean) -> Unit {
    override fun invoke(bean: NewcomerProcessConfigBean) {
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bean)
        // NewcomerProcessConfigFailure calls this same callback type with null instead.
        result.invoke(bean)
    }

}
