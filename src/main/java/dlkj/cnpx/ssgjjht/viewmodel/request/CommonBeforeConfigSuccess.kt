/*
 * A success callback for getCommonBeforeConfig that logs the received bean and then forwards it to
 * the listener if one is set; being a Function1 lets request take it directly.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.data.model.bean.commonBeforeConfigBean

internal class CommonBeforeConfigSuccess(val listener: RequestConfigViewModel.CommonBeforeConfigListener?):
    Function1<commonBeforeConfigBean, Unit> {
    override fun invoke(it: commonBeforeConfigBean) {
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it)
        listener?.onSuccess(it)
    }
}
