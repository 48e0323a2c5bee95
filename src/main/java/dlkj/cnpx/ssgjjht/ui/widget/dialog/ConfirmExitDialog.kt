/*
 * Shows a full-screen confirmation dialog that runs the supplied block only when the exit text is
 * tapped. onCreate inflates the binding, drops the title, sets the content and then calls initAttr
 * to make the window full-screen and non-cancelable. Tapping cancel just dismisses.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.databinding.DialogConfirmExitBinding

/**
 * The block runs once per exit tap, before the dialog is dismissed.
 */
class ConfirmExitDialog(val activity: Activity, val block: () -> Unit) :
    BaseDialog(activity, R.style.BaseDialog) {

    private lateinit var binding: DialogConfirmExitBinding

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        //输入框弹出时，屏幕不自动调整，防止布局变动
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //设置全屏
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Neither back presses nor outside taps close it, so only the two buttons end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        //设置宽度为全屏
        window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        //设置高度为全屏
        window?.attributes?.let {
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        //生效上面设置
        window?.attributes = window?.attributes
        //让布局延伸到整个屏幕
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogConfirmExitBinding.inflate(layoutInflater)
        //设置dialog无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        initAttr()

        binding.tvExit.setOnClickListener {
            block()
            dismiss()
        }

        binding.tvCancel.setOnClickListener { dismiss() }
    }


}
