/*
 * After the user agrees in the permission dialog, this ticks the login dialog's agreement box and
 * then requests Alipay login through that dialog's callback.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.widget.ImageView

/**
 * 支付宝权限监听器
 */
class WxLoginAlipayPermissionListener(
    private val dialog: WxLoginDialog,
    private val imgLogin: ImageView
) : LoginPermissionDialog.LoginPermissionListener {
    override fun onPermissionGranted() {
        //同意
        dialog.changeCheck(imgLogin)
        dialog.mCallBack.onAlipayLogin()
    }
}
