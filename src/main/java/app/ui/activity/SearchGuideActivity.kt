/*
 * Runs a three-step tutorial that shows one step view at a time and finishes with RESULT_OK when
 * the user skips, taps the final button or moves past the last step. currentStep is 1-based and
 * every listener reads it. setCurrentStep stores it, and enterStep maps it to a 0-based index into
 * both steps and stepViews, so the two lists must stay in the same order. When the satellite
 * animation ends, its final values are recorded before advancing, so step 3's data view is bound
 * with them. Entering a step, completing a step and skipping each send a tracking event tagged
 * with the nav-guide process id.
 */
package app.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.collection.arrayMapOf
import com.blankj.utilcode.util.BarUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivitySearchGuideBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.app.util.CacheUtil
import dlkj.cnpx.ssgjjht.ui.widget.AnimatedWidget
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideDataView
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.NewcomerProcessConfigUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 查询业务操作教程页面
 */
class SearchGuideActivity : BaseActivity1<BaseViewModel, ActivitySearchGuideBinding>() {

    companion object {
        /**
         * Launches this screen through a launcher the caller supplies, so the caller receives the
         * RESULT_OK that finishWithResult sets.
         */
        fun start(context: Context, bindings: ActivityResultLauncher<Intent>) {
            bindings.launch(
                Intent(context,SearchGuideActivity::class.java)
            )
        }
    }

    private val TAG : String = StringDecoder.decode("", "")

    /**
     * 导航引导流程ID
     */
    private val navGuideProcessId : String by lazy {
        // Read once on the first tracking call and cached for every later event.
        NewcomerProcessConfigUtils.getNavGuideProcessId().toString()
    }

    /**
     * 固定的三个渐进式步骤
     */
    private val steps = listOf(
        GuideStep(StringDecoder.decode("", ""),317),
        GuideStep(StringDecoder.decode("", ""),419,true),
        GuideStep(StringDecoder.decode("", ""),402)
    )

    /**
     * 总步骤数
     */
    private val stepCount = steps.size

    /**
     * 当前步骤
     */
    private var currentStep = 0

    /**
     * 卫星数量（从动画控件获取，默认为1）
     */
    private var satelliteCount = 1

    /**
     * 信号强度（从动画控件获取）
     */
    private var signalStrength = StringDecoder.decode("", "")

    /**
     * Consumes the back key, so the tutorial can only be left by skipping or by finishing the
     * steps; other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        return true
    }

    /**
     * 所有步骤对应的视图（用于循环操作）
     */
    private val stepViews by lazy {
        // Position i here is the view shown for steps[i]; updateStepViews relies on this order.
        listOf(
            mViewBind.navGuideConnectView,
            mViewBind.navGuideSatelliteAnimView,
            mViewBind.navGuideDataView
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏设置
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        // Writes a cached boolean flag as soon as the screen opens, before any step is completed
        // or skipped.
        CacheUtil.putBoolean(StringDecoder.decode("", ""), true)

        // 绑定监听器
        initListener()

        // 从第1个动画开始
        setCurrentStep(1)
    }

    override fun createObserver() {

    }
    /**
     * 绑定按钮监听器（只绑定一次，通过currentStep确定当前是哪个步骤）
     */
    private fun initListener() {
        // 卫星跳转动画（第2个步骤）
        mViewBind.navGuideSatelliteAnimView.onAnimEndListener = {
            // 动画结束时记录卫星数量和信号强度
            satelliteCount = mViewBind.navGuideSatelliteAnimView.finalSatelliteCount
            signalStrength = mViewBind.navGuideSatelliteAnimView.finalSignalStrength
            // 动画结束直接进入下一步
            advanceStep()
        }

        // currentStep - 1 maps the 1-based step to its list entry and falls back to a blank name
        // if out of range. Skip sends its own event label and then exits with RESULT_OK, the same
        // as completing.
        mViewBind.tvSkip.setOnClickListener {
            val stepName = steps.getOrNull(currentStep - 1)?.stepName ?: ""
            trackEvent(stepName, StringDecoder.decode("", ""))
            finishWithResult()
        }

        // The connect view's button completes step 1 and moves on to the satellite step. The data
        // view's button below ends the guide directly instead of advancing.
        mViewBind.navGuideConnectView.onButtonClickListener = {
            completeCurrentStep()
        }

        mViewBind.navGuideDataView.onButtonClickListener = {
            val stepName = steps.getOrNull(currentStep - 1)?.stepName ?: ""
            trackEvent(stepName)
            finishWithResult()
        }
    }



    /**
     * 推进到下一步
     */
    private fun advanceStep() {
        // Example: at step 3, nextStep is 4, which exceeds stepCount (3), so the guide finishes;
        // at step 1, it moves to step 2.
        val nextStep = currentStep + 1
        if (nextStep > stepCount) {
            finishWithResult()
        } else {
            setCurrentStep(nextStep)
        }
    }

    /**
     * 完成当前步骤
     */
    private fun completeCurrentStep() {
        // 当前步骤完成
        val stepName = steps.getOrNull(currentStep - 1)?.stepName ?: ""
        // Tracks before advancing so the event carries the name of the step just finished, not the
        // next one.
        trackEvent(stepName)

        advanceStep()
    }

    /**
     * 统一的埋点方法
     */
    private fun trackEvent(stepName: String, eventName: String = StringDecoder.decode("", "")) {
        // All completion and skip events share one event name and carry the step name, an action
        // label (the default unless skip passes its own) and the process id.
        AppTracker.trackEventWithParams(StringDecoder.decode("", ""),
            arrayMapOf<String,String>(
                StringDecoder.decode("", "") to stepName,
                StringDecoder.decode("", "") to eventName,
                StringDecoder.decode("", "") to navGuideProcessId
            ))
    }

    /**
     * 设置当前步骤（对应动画1-3）
     */
    private fun setCurrentStep(step: Int) {
        // Stored before entering the step so enterStep and later listener calls agree on which
        // step is active.
        currentStep = step
        enterStep(step)
    }



    /**
     * 更新所有步骤视图的显示/隐藏状态，并控制动画
     * @param visibleIndex 要显示的视图索引（0-based）
     */
    private fun updateStepViews(visibleIndex: Int) {
        // Shows only the view at visibleIndex and hides the rest. The data view is bound before it
        // becomes visible, using the values recorded when the satellite animation ended.
        stepViews.forEachIndexed { index, view ->
            if (index == visibleIndex) {
                // 更新导航数据视图数据
                if (view is NavGuideDataView) {
                    view.bindData(satelliteCount, signalStrength)
                }
                view.visibility = View.VISIBLE
                // 为当前显示的视图启动动画
                if (view is AnimatedWidget) {
                    view.start()
                }
            } else {
                // 停止其他可动画视图的动画
                if (view is AnimatedWidget) {
                    // Hidden animated views are stopped so only the visible step animates.
                    view.stop()
                }
                view.visibility = View.GONE
            }
        }
    }


    /**
     * 进入指定步骤（1-indexed，对应动画1-3）
     */
    private fun enterStep(step: Int) {
        // Ignores step changes once the activity is finishing or destroyed, for example an
        // animation callback that arrives late.
        if (isDestroyed || isFinishing) return

        val index = step - 1 // 转换为0-indexed
        // An out-of-range step is ignored rather than failing. The step data also controls skip
        // visibility: step 2 hides it, so that step can only end when its animation finishes.
        val stepData = steps.getOrNull(index) ?: return

        YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", "") + step)

        // 更新视图显示/隐藏状态和动画控制
        updateStepViews(index)

        // 控制按钮显示/隐藏
        mViewBind.tvSkip.visibility = if (stepData.hideButton) View.GONE else View.VISIBLE

        // 展示广告（如果指定了广告位）
        if (stepData.adPosition > 0) {
            // All three configured steps have a positive ad position, so each step entry shows a
            // reward ad.
            AdLoader.showRewardAd(this, stepData.adPosition, null)
        }

        // 埋点
        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(
            StringDecoder.decode("", "") to stepData.stepName,
            StringDecoder.decode("", "") to navGuideProcessId
        ))
    }

    /**
     * 统一的完成方法
     */
    private fun finishWithResult() {
        // RESULT_OK is set on every exit path, skip included, so a caller checking for it cannot
        // tell skipping from finishing.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 销毁时清理资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops pending satellite animations when the screen goes away; enterStep's isDestroyed
        // check covers any callback that still arrives.
        mViewBind.navGuideSatelliteAnimView.cancelAnimations()
    }

    /**
     * 导航引导步骤数据
     */
    private data class GuideStep(
        val stepName: String,
        val adPosition: Int,
        val hideButton: Boolean = false
    )
}
