/*
 * Runs a three-step guide dialog: each button press records a per-step state in
 * NavNewGuideViewModel, moves currentStep forward and redraws the step through setStep and
 * showStep. showStep picks an image or a looping video, sets the changing title, rewrites all
 * three step names and redraws the three state icons from the view model's list. Pressing open on
 * step 2 may send the user to system settings and set isWaitingForPermission. That holds the
 * dialog on step 2 until onResume, or onActivityResult with code 1001, waits one second and jumps
 * to step 3 if the fragment is still resumed. On step 3 either button dismisses the dialog and
 * then calls the listener.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.DialogNavGuideStyle3Binding
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.viewmodel.state.NavNewGuideViewModel
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.SettingsLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.core.util.PermissionChecker
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive

/**
 * 自定义步骤弹窗（三阶段）
 * 视图跟着步骤一起变化，所有步骤的文字始终显示
 */
class NavGuideStyle3Dialog : BaseDFragment() {
    /**
     * Set in onCreateView, so any method that touches views must run after it.
     */
    private lateinit var binding: DialogNavGuideStyle3Binding

    /**
     * Holds the step index and per-step states; this class writes 1 when a step is shown, 2 for
     * the open button and 3 for the no button.
     */
    private val viewModel by viewModels<NavNewGuideViewModel>()
    val logTag: String = NavGuideStyle3Dialog::class.java.simpleName
    var listener: OnStepListener? = null
        private set
    /**
     * Stays 0 until initData runs; the view model's step is pulled back to 3 if it is larger.
     */
    private var currentStep = 0
    /**
     * True from onResume until onPause; the delayed coroutines check it before changing the step.
     */
    private var isResumed = false
    
    // 标记是否正在等待权限授予
    private var isWaitingForPermission = false
    
    /**
     * Each callback is made right after dismiss: onConfirm from the open button on step 3, onClose
     * from the no button on step 3.
     */
    interface OnStepListener {
        fun onConfirm()
        fun onClose()
    }

    /**
     * The property setter is private, so this is how a caller sets the listener, and it returns
     * the dialog for chaining.
     */
    fun setListener(listener: OnStepListener): NavGuideStyle3Dialog {
        this.listener = listener
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Removes the decor padding and makes the window fill the screen over a transparent
        // background, so the layout draws the whole screen.
        dialog?.apply {
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT

                setLayout(width, height)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Back and outside taps do not close it; in this class only the two buttons on step 3
            // call dismiss.
            setCancelable(false)
        }
        binding = DialogNavGuideStyle3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initData()
    }

    private fun initData() {
        // Shows the stored step; if the view model returns 5, step 5 is drawn first and then step
        // 3 replaces it.
        setStep(viewModel.getCurrentStep())
        if (currentStep > 3) {
            setStep(3)
        }
    }

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        // Both buttons share one handler, and repeated fast taps are filtered out.
        setOnclickNoRepeat(binding.openText, binding.noText) {
            when (it) {
                binding.openText -> {
                    // 按次数上报
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to getStepTextForStep(currentStep), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
                    // The open button's state is stored before any branching, so the icon shows it
                    // even when the dialog closes right after.
                    viewModel.updateStepState(currentStep, 2)
                    // Only step 2 asks for permission; the flag is cleared first and set again
                    // only if settings are actually opened.
                    if (currentStep == 2) {
                        isWaitingForPermission = false
                        activity?.let {
                            requestPermission(it)
                        }
                    }
                    // Step 3 closes the dialog; otherwise a pending settings trip keeps step 2 on
                    // screen; otherwise the guide moves on.
                    if (currentStep >= 3) {
                        // 第三阶段不再有下一步
                        YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        dismiss()
                        listener?.onConfirm()
                    } else if (isWaitingForPermission) {
                        // Nothing changes here; onResume or onActivityResult later moves the guide
                        // to step 3.
                        YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    } else {
                        // 更新到下一阶段
                        YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        advanceStep()
                    }
                }

                binding.noText -> {
                    // 按次数上报
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to getStepTextForStep(currentStep), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
                    // The no button stores state 3 for the current step, which updateStepIcons
                    // draws with the refuse icon.
                    viewModel.updateStepState(currentStep, 3)
                    if (currentStep >= 3) {
                        dismiss()
                        listener?.onClose()
                    } else {
                        advanceStep()
                    }
                }
            }
        }
    }
    
    /**
     * 步骤前进
     */
    private fun advanceStep() {
        YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // The next step is marked 1 before setStep, so updateStepIcons inside showStep already
        // shows it as selected.
        viewModel.updateStepState(currentStep + 1, 1)
        setStep(currentStep + 1)
        // Clamp that keeps currentStep at most 3 after the move.
        if (currentStep > 3) {
            setStep(3)
        }
    }

    /**
     * 获取步骤对应的按钮文字
     */
    private fun getStepTextForStep(step: Int): String {
        // Gives the text sent with the tracking events; steps outside 1 to 3 give an empty string.
        return when (step) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            else -> ""
        }
    }
    
    private fun setStep(step: Int) {
        // currentStep is updated even when showStep returns early because the fragment is no
        // longer alive.
        currentStep = step
        showStep(currentStep)
    }

    /**
     * 显示指定步骤 - 视图跟着步骤变化，文字始终显示
     */
    private fun showStep(step: Int) {
        // Skips all view work, tracking and the ad call once the fragment is not alive.
        if (!isFragmentAlive()) {
            YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }
        YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", "") + step)

        val requestCode = getStepRequestCode(step)
        // The step's request code goes to the ad loader each time a step is shown, also when the
        // same step is redrawn.
        AdLoader.showRewardAd(activity, requestCode, null)
        
        // 控制图片和视频的显示
        if (MapHelper.instance.isAppType2() && step == 2 || 
            MapHelper.instance.isAppType3() && step == 1) {
            // Read as (type 2 and step 2) or (type 3 and step 1); for example an app of type 3 on
            // step 2 gets the image card.
            binding.stepImageCard.visibility = View.GONE
            binding.stepVideoCard.visibility = View.VISIBLE
            setupVideo()
        } else {
            binding.stepImageCard.visibility = View.VISIBLE
            // The image card is paused-video mode: pauseVideo stops any playback left over from a
            // video step.
            binding.stepBackgroundImage.setImageResource(viewModel.getStepImage(step))
            binding.stepVideoCard.visibility = View.GONE
            pauseVideo()
        }

        // 方案：标题文字使用单独的 TextView（变化），底部三段文字使用独立的 TextView（始终显示）
        
        // 1. 标题文字 - 变化
        binding.stepTitleText.text = viewModel.getStepTitle(step)

        // 2. 底部三段文字 - 始终显示
        binding.stepSubtitle1Text.text = viewModel.getStepName(1)
        // All three names are set on every redraw, so they stay visible whatever the step; only
        // the title above changes.
        binding.stepSubtitle2Text.text = viewModel.getStepName(2)
        binding.stepSubtitle3Text.text = viewModel.getStepName(3)

        // 3. 更新步骤对应的图标
        updateStepIcons()

        // 4. 加埋点
        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to getStepTextForStep(step)))
    }

    private fun setupVideo() {
        // 构建内部视频文件的URI
        val videoUri = Uri.parse(StringDecoder.decode("", "") + activity?.packageName + StringDecoder.decode("", ""))
        
        // The URI is built from the host activity's package name, so it depends on the fragment
        // still being attached.
        binding.videoView.setVideoURI(videoUri)
        binding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true // 循环播放
            // Playback begins only after preparation, with looping turned on first so the clip
            // repeats.
            binding.videoView.start()
        }
        
        binding.videoView.setOnErrorListener { mediaPlayer, what, extra ->
            YLog.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + what + StringDecoder.decode("", "") + extra)
            // Returning true marks the error handled, so the view does not go on to its default
            // error handling.
            true
        }
    }

    private fun pauseVideo() {
        // Pausing happens only while playing.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    /**
     * 更新步骤对应的图标状态及说明文字
     * 根据 ViewModel 中的状态数据更新三个步骤图标
     */
    private fun updateStepIcons() {
        // 获取 ViewModel 中的步骤状态列表
        val stepStateList = viewModel.getStepStateList()

        // List positions 0, 1 and 2 map to the first, second and third icon rows; any later
        // entries are ignored.
        stepStateList.forEachIndexed { index, state ->
            when (index) {
                0 -> {
                    // 第1步状态
                    if (state.state == 1 || state.state == 0) {
                        // States 0 and 1 share this text and differ only in the icon: 1 gets the
                        // selected icon, 0 the unselected one.
                        binding.stepState1Text.text = StringDecoder.decode("", "")
                        if (state.state == 1) {
                            binding.stepState1Image.setImageResource(R.drawable.ic_nav_new_guide_select)
                        } else {
                            binding.stepState1Image.setImageResource(R.drawable.ic_nav_new_guide_unselect)
                        }
                    } else if (state.state == 2) {
                        binding.stepState1Text.text = StringDecoder.decode("", "")
                        binding.stepState1Image.setImageResource(R.drawable.ic_nav_new_guide_argee)
                    } else {
                        // Any value other than 0, 1 or 2, such as the 3 stored by the no button,
                        // gets the refuse text and icon.
                        binding.stepState1Text.text = StringDecoder.decode("", "")
                        binding.stepState1Image.setImageResource(R.drawable.ic_nav_new_guide_refuse)
                    }
                }
                1 -> {
                    // 第2步状态
                    if (state.state == 1 || state.state == 0) {
                        // Same mapping as the first row, applied to the second step's text and
                        // icon.
                        binding.stepState2Text.text = StringDecoder.decode("", "")
                        if (state.state == 1) {
                            binding.stepState2Image.setImageResource(R.drawable.ic_nav_new_guide_select)
                        } else {
                            binding.stepState2Image.setImageResource(R.drawable.ic_nav_new_guide_unselect)
                        }
                    } else if (state.state == 2) {
                        binding.stepState2Text.text = StringDecoder.decode("", "")
                        binding.stepState2Image.setImageResource(R.drawable.ic_nav_new_guide_argee)
                    } else {
                        binding.stepState2Text.text = StringDecoder.decode("", "")
                        binding.stepState2Image.setImageResource(R.drawable.ic_nav_new_guide_refuse)
                    }
                }
                2 -> {
                    // 第3步状态
                    if (state.state == 1 || state.state == 0) {
                        // Same mapping as the first row, applied to the third step's text and
                        // icon.
                        binding.stepState3Text.text = StringDecoder.decode("", "")
                        if (state.state == 1) {
                            binding.stepState3Image.setImageResource(R.drawable.ic_nav_new_guide_select)
                        } else {
                            binding.stepState3Image.setImageResource(R.drawable.ic_nav_new_guide_unselect)
                        }
                    } else if (state.state == 2) {
                        binding.stepState3Text.text = StringDecoder.decode("", "")
                        binding.stepState3Image.setImageResource(R.drawable.ic_nav_new_guide_argee)
                    } else {
                        binding.stepState3Text.text = StringDecoder.decode("", "")
                        binding.stepState3Image.setImageResource(R.drawable.ic_nav_new_guide_refuse)
                    }
                }
            }
        }

    }

    private fun requestPermission(activity: FragmentActivity) {
        // Both permissions must be granted; in that case nothing else happens and the guide moves
        // on at once.
        if (PermissionChecker.isGranted(activity, arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")))) {
            YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        } else {
            // 获取权限，直接跳
            if (!SpHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                // 标记已跳转过一次权限设置
                SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                // The stored flag is written before settings open, so later presses while it stays
                // true skip this jump and advance straight to step 3.
                activity.let {
                    SettingsLauncher.openSettingsForRom(it)
                }
                // Marks the trip to settings, so the open button's handler keeps the dialog on
                // step 2.
                isWaitingForPermission = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        YLog.i(logTag, StringDecoder.decode("", ""))

        // Video steps get their source and listeners set again, so playback restarts after the
        // pause done in onPause.
        if (MapHelper.instance.isAppType2() && currentStep == 2 || 
            MapHelper.instance.isAppType3() && currentStep == 1) {
            setupVideo()
        }
        isResumed = true
        // Waits one second off the main thread; the code after withContext goes back to the
        // lifecycleScope dispatcher before touching views.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
                YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))

                // 检查Fragment是否仍然在Resumed状态
                if (!isResumed) {
                    YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    return@launch
                }
                // For example, back from settings with the flag set: the flag is cleared, step 3
                // is stored as 1 and step 3 is shown.
                if (isWaitingForPermission) {
                    isWaitingForPermission = false
                    viewModel.updateStepState(3, 1)
                    setStep(3)
                }
            } catch (e: Exception) {
                // 捕获异常
                YLog.e(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared first so any one-second check still waiting skips its step change.
        isResumed = false
        pauseVideo()
        binding.videoView.pause()
    }

    override fun onDestroyView() {
        // The scope's context is then cancelled, so pending one-second checks stop instead of
        // calling setStep later.
        super.onDestroyView()
        // 确保协程被取消
        lifecycleScope.coroutineContext.cancel()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        when (requestCode) {
            // Same delayed move to step 3 as in onResume, but it does not require
            // isWaitingForPermission to be set.
            1001 -> {
                YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                
                // 使用协程延时清除标志并完成引导
                lifecycleScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            delay(1000)
                        }
                        YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))

                        // 检查Fragment是否仍然在Resumed状态
                        if (!isResumed) {
                            YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            return@launch
                        }

                        // 直接完成引导
                        isWaitingForPermission = false
                        // Step 3 is marked as shown before setStep, so its icon is drawn as
                        // selected.
                        viewModel.updateStepState(3, 1)
                        setStep(3)
                    } catch (e: Exception) {
                        // 捕获异常
                        YLog.e(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
                    }
                }
            }
        }
    }
    
    /**
     * 获取步骤对应的请求码
     */
    private fun getStepRequestCode(step: Int): Int {
        // For example step 2 gives 308; any step outside 1 to 3 gives 0.
        return when (step) {
            1 -> 307
            2 -> 308
            3 -> 309
            else -> 0
        }
    }

    companion object {
    }

}
