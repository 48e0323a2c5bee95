/*
 * Shows a centred toast whose layout is chosen by a numeric type code, with str shown for types 1,
 * 2 and 9 and spannable for types 3 to 8. Gravity is set first so every shown toast is centred;
 * any other type code sets gravity only and shows nothing.
 */
package app.utils

import android.text.SpannableString
import android.view.Gravity

import common.ui.toast.CenterToast

object ToastHelper {
    /**
     * 控制中间吐丝显示，type为3~8时提示文字传spannable，其它类型提示文字传str
     */
    fun showCenterToast(str: String?, spannable: SpannableString?, type: Int) {
        //提示居中
        CenterToast.setGravity(Gravity.CENTER)
        when (type) {
            1 -> {
                CenterToast.setView(com.xzy.ssgjjht.R.layout.custom_center_toast_task_award)
                CenterToast.show(str)
            }

            2 -> {
                CenterToast.setView(com.xzy.ssgjjht.R.layout.custom_center_toast_video_double)
                CenterToast.show(str)
            }

            // Types 3, 5 and 6 share one layout and 4, 7 and 8 share another; both branches ignore
            // str, so a null spannable here gets no text from str.
            3, 5, 6 -> {
                CenterToast.setView(com.xzy.ssgjjht.R.layout.custom_center_toast_video_withdraw)
                CenterToast.show(spannable)
            }

            4, 7, 8 -> {
                CenterToast.setView(com.xzy.ssgjjht.R.layout.custom_center_toast_more_withdraw)
                CenterToast.show(spannable)
            }

            9 -> {
                CenterToast.setView(com.xzy.ssgjjht.R.layout.custom_center_toast_answer_bonus)
                CenterToast.show(str)
            }

            else -> {}
        }
    }
}
