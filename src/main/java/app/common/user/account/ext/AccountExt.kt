/*
 * Reads the stored user info through SpHelper and treats a missing object, a null token, or a
 * token that is blank once turned to text as signed out.
 */
package app.common.user.account.ext

import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.UserInfoVo

/**
 * Whether a user is signed in: a sign-in stored the user's info (the same key the settings page reads
 * it from) and it carries a token.
 */
fun isLogin(): Boolean {
    val token = SpHelper.getObject(StringDecoder.decode("", ""), UserInfoVo::class.java)?.token
    return token != null && token.toString().isNotBlank()
}
