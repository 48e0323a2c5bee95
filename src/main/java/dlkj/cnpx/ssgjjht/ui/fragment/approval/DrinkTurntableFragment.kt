/*
 * Runs a spinning-wheel game. Tapping start plays a preloaded rotary animation, and one second
 * later it picks a random angle and runs a decelerating spin to it. When the spin ends, a toast
 * shows the result for the sector the angle falls in. initView must bind the three image views and
 * load rotaryAnimation before the first tap, and an argument flag controls whether the back button
 * is shown.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentDrinkTurntableLayoutBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import app.utils.RxTimers
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import java.util.Random
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 酒转盘
 */
class DrinkTurntableFragment :
    BaseFragment1<RankingViewModel, FragmentDrinkTurntableLayoutBinding>() {

    companion object {
        /**
         * Argument key read in initView for the back-button visibility flag.
         */
        private val argKey = StringDecoder.decode("", "")
    }

    private lateinit var rotaryAnimation: Animation
    private lateinit var spinAnimation: Animation

    private var spinning = false//旋转动画是否正在执行中
    private var backButton: ImageView? = null//返回按钮
    private var diskView: ImageView? = null//转盘
    private var startButton: ImageView? = null//抽奖按钮

    /**
     * Guards the cancel of spinAnimation before the first spin; touching an uninitialized lateinit
     * property would throw.
     */
    private val hasSpinAnimation: Boolean
        get() = ::spinAnimation.isInitialized

    /**
     * 转动转盘
     */
    private fun spinTurntable() {
        // nextInt(360) yields 0..359, so the branches cover every value. Their widths are 75, 90,
        // 30, 45, 60 and 60 degrees; e.g. 170 falls in the third branch.
        val resultAngle = Random().nextInt(360)
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + resultAngle)
        var resultStr = ""
        if (resultAngle < 75) {
            resultStr = StringDecoder.decode("", "")
        } else if (75 <= resultAngle && resultAngle < 165) {
            resultStr = StringDecoder.decode("", "")
        } else if (165 <= resultAngle && resultAngle < 195) {
            resultStr = StringDecoder.decode("", "")
        } else if (195 <= resultAngle && resultAngle < 240) {
            resultStr = StringDecoder.decode("", "")
        } else if (240 <= resultAngle && resultAngle < 300) {
            resultStr = StringDecoder.decode("", "")
        } else if (300 <= resultAngle && resultAngle < 361) {
            resultStr = StringDecoder.decode("", "")
        }

        // Rotates five full turns plus the result angle around the view's centre; e.g. 170 gives
        // 1970 degrees, ending 170 degrees from the start.
        spinAnimation = RotateAnimation(
            0f,
            (1800 + resultAngle).toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        spinAnimation.duration = 3000
        spinAnimation.repeatCount = 0
        // fillAfter keeps the disk at its final angle instead of snapping back after three
        // seconds.
        spinAnimation.fillAfter = true
        spinAnimation.interpolator = DecelerateInterpolator()
        // Copied into a val so the listener captures a fixed result string.
        val finalResultStr = resultStr
        spinAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation) {
                // Re-enables the start button when the wheel stops.
                spinning = false
                startButton?.isClickable = true

                ToastUtils.showShort(finalResultStr)
            }
        })
        diskView?.startAnimation(spinAnimation)
        // The preloaded rotary animation is cancelled once the result spin has been started on the
        // disk.
        rotaryAnimation.cancel()
    }

    /**
     * 初始化点击事件
     */
    private fun initClickListeners() {
        // One listener serves both views and dispatches by view identity.
        setOnclickNoRepeat(startButton, backButton) {
            when (it) {
                startButton -> {
                    spinning = false
                    // Reset rewinds the rotary animation so it replays from the start on every
                    // tap.
                    rotaryAnimation.reset()
                    diskView?.startAnimation(rotaryAnimation)
                    // Stops a previous result spin if one has been created.
                    if (hasSpinAnimation) {
                        spinAnimation.cancel()
                    }
                    // Lets the rotary animation run for one second before the result spin; the
                    // error callback ignores failures.
                    RxTimers.delay(1000).subscribe({
                        spinTurntable()
                    }, {

                    })

                }
                backButton -> {
                    // Finishes the host activity instead of navigating up.
                    activity?.finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws at once if the view or the id is missing, so later code can use these references.
        backButton = view?.findViewById<ImageView>(R.id.app_back)
            ?: throw NullPointerException(StringDecoder.decode("", ""))
        diskView = view?.findViewById<ImageView>(R.id.img_disk_view)
            ?: throw NullPointerException(StringDecoder.decode("", ""))
        startButton = view?.findViewById<ImageView>(R.id.img_button_view)
            ?: throw NullPointerException(StringDecoder.decode("", ""))
        // Registered before rotaryAnimation is assigned; the click lambdas only read it when
        // tapped, which happens after initView finishes.
        initClickListeners()
        // If arguments are missing or the flag is false, the back button is hidden.
        val isDrinkTurntableOpen = arguments?.getBoolean(argKey,false)
        backButton?.visibility = if (isDrinkTurntableOpen == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //动画初始化
        rotaryAnimation = AnimationUtils.loadAnimation(
            activity,
            R.anim.drink_turntable_rotary_anim
        )
        // Speeds the disk up during the lead-in, in contrast to the decelerating result spin.
        rotaryAnimation.interpolator = AccelerateInterpolator()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
