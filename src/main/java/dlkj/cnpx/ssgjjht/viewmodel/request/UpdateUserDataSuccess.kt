/*
 * Writes a debug line when the update succeeds; the result value itself is not used.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

val updateUserDataSuccess: (Any) -> Unit = { resultState ->
    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
}
