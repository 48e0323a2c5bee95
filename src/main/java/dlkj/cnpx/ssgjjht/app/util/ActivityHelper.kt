/*
 * Helper for starting other apps' screens; its one entry point only shows a toast.
 */
package dlkj.cnpx.ssgjjht.app.util

import android.app.Activity
import common.ui.toast.ToastUtil

/** Starts other apps' screens. */
object ActivityHelper {

    /**
     * WeChat's sign-in. It needs WeChat's SDK, which this build does not carry (a sign-in service):
     * the user is told and stays signed out.
     */
    fun launchWxLogin(activity: Activity) {
        // Skipped for a finishing activity; ToastUtil posts the toast to the main thread.
        if (!activity.isFinishing) ToastUtil.show("微信登录暂不可用")
    }
}
