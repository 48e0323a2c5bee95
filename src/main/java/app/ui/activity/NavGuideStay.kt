/*
 * Installs a back callback tied to the activity's lifecycle. The callback first tries to show the
 * stay dialog and leaves only when the dialog does not show.
 */
package app.ui.activity

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

/**
 * Back in a navigation guide offers the "stay" dialog once: its cancel runs [leave], and so does back
 * once the dialog was shown before.
 */
internal fun AppCompatActivity.offerStayOnBack(leave: () -> Unit) {
    // One dialog per activity, built on the first back press.
    val detainmentDialog by lazy { NavGuideDetainmentDialog() }
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val shown = detainmentDialog.setListener(object : NavGuideDetainmentDialog.OnDetainListener {
                override fun onConfirm() {}
                override fun onCancel() = leave()
            }).show(this@offerStayOnBack)
            // show answers false when the dialog does not appear, and back then leaves at once;
            // confirming in the dialog keeps the user in the guide.
            if (!shown) leave()
        }
    })
}
