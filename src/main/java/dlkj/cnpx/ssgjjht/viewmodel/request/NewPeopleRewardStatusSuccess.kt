/*
 * Singleton success handler with no listener. It stores a boolean preference derived from the
 * reward status, then logs that status.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.NewPeopleRewardBean

/** 拉取新人奖励领取状态成功 */
object NewPeopleRewardStatusSuccess : (NewPeopleRewardBean) -> Unit {
    override fun invoke(bean: NewPeopleRewardBean) {
        // Status 1 stores false; any other value, such as 0 or 2, stores true.
        if (bean.status == 1) {
            SpHelper.set(StringDecoder.decode("", ""), false)
        } else {
            SpHelper.set(StringDecoder.decode("", ""), true)
        }
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bean.status)
    }

}
