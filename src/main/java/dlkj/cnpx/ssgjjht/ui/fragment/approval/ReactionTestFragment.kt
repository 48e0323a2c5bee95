/*
 * Runs a five-round reaction-time test: after the start tap, each round waits two seconds, paints
 * the main view in a randomly picked colour and starts a millisecond counter, then records the
 * counter's value when the view is tapped or when a seven-second fallback task fires. advanceRound
 * is the hub that every path returns to; it either schedules the next round or, once five colours
 * have been shown, fills the result panel. The ticker, the fallback task and the tap handler all
 * share one Handler, plus the running totals and the best time held in fields.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentReactionTestBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import app.utils.RxTimers
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import kotlin.random.Random
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

class ReactionTestFragment : BaseFragment1<RankingViewModel, FragmentReactionTestBinding>() {

    // One colour for each index IndexPicker can pick (0..8)
    private val colors = intArrayOf(
        0xFFE53935.toInt(), 0xFFFB8C00.toInt(), 0xFFFDD835.toInt(), 0xFF43A047.toInt(), 0xFF00ACC1.toInt(),
        0xFF1E88E5.toInt(), 0xFF8E24AA.toInt(), 0xFFD81B60.toInt(), 0xFF6D4C41.toInt()
    )
    /**
     * Index into colors for the current round, set by onRandomPick.
     */
    private var pickedIndex = 0

    /**
     * Counts colours shown, not taps; it goes up in onRandomPick before the user reacts, and the
     * value 5 ends the run.
     */
    private var tapCount = 0

    private var handler = Handler(Looper.getMainLooper())
    private var tickerTask: Runnable? = null
    private var startTask: Runnable? = null

    private var totalTime = 0.0
    /**
     * Lowest reaction recorded so far; it starts at 5.0 here and at 7.0 after a retry.
     */
    private var bestTime = 5.0
    private var averageTime = 5.0
    private var lastReaction = 0.0
    /**
     * Wall-clock start of the current round; the ticker shows the time elapsed since this moment.
     */
    private var startTimeMillis = 0L

    // The layout's views by their ids, from the binding (these names were kotlinx.android.synthetic's)
    private val img_back get() = mViewBind.imgBack
    private val img_main_color get() = mViewBind.imgMainColor
    private val tv_start get() = mViewBind.tvStart
    private val shapeTextView9 get() = mViewBind.shapeTextView9
    private val cl_test_speed get() = mViewBind.clTestSpeed
    private val tv_bottom_time get() = mViewBind.tvBottomTime
    private val tv_collect_select get() = mViewBind.tvCollectSelect
    private val lc_result_page get() = mViewBind.lcResultPage
    private val tv_total_time get() = mViewBind.tvTotalTime
    private val tv_average_time get() = mViewBind.tvAverageTime
    private val tv_fest_time get() = mViewBind.tvFestTime
    private val tv_surmount_people get() = mViewBind.tvSurmountPeople
    private val btn_try_again_test get() = mViewBind.btnTryAgainTest

    override fun initView(savedInstanceState: Bundle?) {
        setupBackButton()
        setupClicks()
        setupTicker()
        cl_test_speed.gone()
        tv_bottom_time.text = StringDecoder.decode("", "")
        stopTicker()
        // Fallback for a missed tap: it records whatever the counter shows, so a round still ends
        // without input.
        startTask = Runnable { recordReaction(this) }
    }

    private fun setupBackButton() {
        // Null when the fragment has no arguments, which hides the back button.
        val showBack = arguments?.getBoolean(ARG_SHOW_BACK, false)
        img_back?.visibility =
            if (showBack == true) View.VISIBLE else View.GONE
    }

    private fun setupClicks() {
        setOnclickNoRepeat(
            tv_start,
            img_main_color,
            btn_try_again_test,
            img_back,
        ) { view ->
            if (view == tv_start) {
                // Keeps taps on the colour view ignored until onRandomPick has painted a colour
                // and made it clickable again.
                img_main_color.isClickable = false
                tv_start.invisible()
                cl_test_speed.visible()
                advanceRound()
            } else if (view == img_main_color) {
                img_main_color.isClickable = false
                // Removes the pending fallback so the same round is not recorded a second time.
                cancelStartTask()
                lastReaction = tv_bottom_time.text.toString().toDouble()

                bestTime = updateBestTime(lastReaction)
                totalTime += lastReaction
                YLog.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + lastReaction)
                stopTicker()
                advanceRound()
            } else if (view == img_back) {
                activity?.finish()
            } else if (view == btn_try_again_test) {
                cl_test_speed.gone()
                tv_start.visible()
                shapeTextView9.visible()
                lc_result_page.gone()
                stopTicker()
                setTapCount(0)
                tv_collect_select.text = getTapCount().toString()
                // Resets the state for a new five-round run; any first reaction at or below 7.0
                // then becomes the best time.
                bestTime = 7.0
                totalTime = 0.0
                averageTime = 0.0
                tv_total_time.text = StringDecoder.decode("", "")
                tv_bottom_time.text = StringDecoder.decode("", "")
            }
        }
    }

    private fun setupTicker() {
        // Replaces the handler built at construction. Every post and removal goes through this one
        // instance, so removeCallbacks only finds tasks posted here.
        handler = Handler()
        tickerTask = object : Runnable {
            @SuppressLint("")
            override fun run() {
                // For example, 1234 ms elapsed gives sec 1 and ms 234, which are then formatted
                // into the counter.
                val elapsed = System.currentTimeMillis() - startTimeMillis
                val sec = (elapsed / 1000).toInt()
                val ms = (elapsed % 1000).toInt()
                val text = String.format(StringDecoder.decode("", ""), sec, ms)
                tv_bottom_time?.text = text
                // Reposts itself after 1 ms, so the counter keeps running until stopTicker removes
                // it.
                handler.postDelayed(this, 1)
            }
        }
    }

    private fun updateBestTime(currentTime: Double): Double {
        // A zero reading yields 10.0, and callers store that as bestTime.
        if (currentTime == 0.0) return 10.0
        // Ties also replace the best time. For example, a best of 5.0 and a reading of 0.42 give
        // 0.42.
        if (bestTime >= currentTime) {
            bestTime = currentTime
        }
        return bestTime
    }

    @SuppressLint("SuspiciousIndentation", "")
    private fun advanceRound() {
        if (tapCount != 5) {
            stopTicker()
            // The fallback fires 7 s from now, which is about 5 s after the colour appears at the
            // 2 s mark.
            startTask?.let { handler.postDelayed(it, 7000) }
            scheduleTimerPick()
        } else {
            cl_test_speed.gone()
            tv_start.gone()
            shapeTextView9.gone()
            lc_result_page.visible()
            // Always divides by five, since a run ends after exactly five rounds.
            averageTime = averageOf(totalTime)
            // When both strings have at least five characters, the total is cut to five; for
            // example, 2.3456 is shown as "2.345".
            if (averageTime.toString().length >= 5 && totalTime.toString().length >= 5) {
                tv_total_time.text = totalTime.toString().substring(0, 5)
                tv_total_time.text = totalTime.toString().substring(0, 5)
            } else {
                tv_total_time.text = "" + totalTime.toString()
                tv_average_time.text = StringDecoder.decode("", "") + averageTime + ""
            }
            tv_fest_time.text = StringDecoder.decode("", "") + bestTime + ""
            // Short values are shown whole instead of being cut to five characters
            tv_average_time.text =
                StringDecoder.decode("", "") + averageTime.toString()
                    .take(5) + ""
            tv_surmount_people.text =
                StringDecoder.decode("", "") + ratingFor(averageTime) + StringDecoder.decode("", "")
            YLog.e(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + totalTime.toString().length
            )
            stopTicker()
        }
    }

    private fun startTicker() {
        startTimeMillis = System.currentTimeMillis()
        // The first tick comes 1 ms after startTimeMillis is set, so the counter starts near zero.
        tickerTask?.let { handler.postDelayed(it, 1) }
    }

    private fun stopTicker() {
        tickerTask?.let { handler.removeCallbacks(it) }
    }

    private fun cancelStartTask() {
        startTask?.let { handler.removeCallbacks(it) }
    }

    private fun scheduleTimerPick() {
        // Runs the next colour pick 2 s from now, and errors are dropped by ignoreError.
        RxTimers.delay(2000)
            .subscribe({ onRandomPick(this) }, { ignoreError(it) })
    }

    private fun ratingFor(avg: Double): String =
        when {
            avg < 0.3 -> StringDecoder.decode("", "")
            avg < 0.4 -> StringDecoder.decode("", "")
            avg < 0.5 -> StringDecoder.decode("", "")
            avg < 1.5 -> StringDecoder.decode("", "")
            avg < 3 -> StringDecoder.decode("", "")
            avg < 5 -> StringDecoder.decode("", "")
            avg < 10 -> StringDecoder.decode("", "")
            avg < 25 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }

    fun setTapCount(f: Int) {
        tapCount = f
    }

    fun getTapCount(): Int {
        return tapCount
    }

    /**
     * Draws indices without repeats from 0..8; once the list is empty it refills with 0..7.
     */
    class IndexPicker {
        private val rnd = Random.Default
        private var remaining = (0..8).toMutableList()

        fun pick(): Int {
            if (remaining.isEmpty()) remaining =
                (0..7).toMutableList()
            // Removing the drawn index is what prevents a repeat within one picker's lifetime.
            val idx = rnd.nextInt(remaining.size)
            return remaining.removeAt(idx)
        }
    }

    private fun onRandomPick(fragment: ReactionTestFragment) {
        // A new picker is built on every call, so each pick draws from the full 0..8 list.
        fragment.pickedIndex = IndexPicker().pick()
        YLog.e(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + fragment.pickedIndex
        )
        // Indexes colors with this fragment's pickedIndex, which was just set through the fragment
        // parameter; the call site passes this.
        val togetherColor: Int = colors[pickedIndex]
        // The fifth colour brings the count to 5, so the advanceRound after that round shows the
        // results.
        tapCount++
        fragment.tv_collect_select?.text = tapCount.toString()
        fragment.img_main_color
            ?.shapeDrawableBuilder?.setSolidColor(togetherColor)?.intoBackground()

        fragment.img_main_color?.isClickable = true
        startTicker()
    }

    private fun averageOf(time: Double): Double {
        return time / 5
    }

    private fun recordReaction(fragment: ReactionTestFragment) {
        // Same recording steps as the tap branch, without disabling the view or stopping the
        // ticker first; advanceRound stops the ticker.
        fragment.lastReaction = fragment.tv_bottom_time.text.toString().toDouble()
        fragment.bestTime = fragment.updateBestTime(fragment.lastReaction)
        fragment.totalTime += fragment.lastReaction
        YLog.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + fragment.lastReaction)
        fragment.advanceRound()
    }

    private fun ignoreError(it: Throwable) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the self-reposting ticker so it does not keep writing to the view after the view
        // is torn down.
        stopTicker()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        YLog.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // Cancels a pending fallback so that no reaction is recorded while the fragment is
        // stopped.
        cancelStartTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        YLog.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        cancelStartTask()
    }

    companion object {
        /**
         * Argument key that setupBackButton reads to decide whether the back button is shown.
         */
        private val ARG_SHOW_BACK = StringDecoder.decode("","")
    }
}
