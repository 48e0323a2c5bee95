/*
 * Runs a screen with two looping PAG animations and a bottom button that starts a timed play of
 * the main animation, then shows a result dialog. initView must run first: it wires back
 * navigation, fills the tip text with a random number, loads both compositions and only then
 * attaches the button handler, which looks the views up again on each call. Tapping the button or
 * confirming the dialog both go through playPrayAnimation, so the cycle can repeat without limit.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.os.Bundle
import android.widget.ImageView
import com.peltenia.ptphoto.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentPrayBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PrayResultDialog
import app.utils.RxTimers
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.libpag.PAGFile
import org.libpag.PAGView

class ParyFragment : BaseFragment1<RankingViewModel, FragmentPrayBinding>() {

    /**
     * Built once on first use and reused for every later result, so confirming the dialog restarts
     * the same animation cycle.
     */
    val prayResultDialog: PrayResultDialog by lazy {
        PrayResultDialog().apply {
            setOnConfirmListener {
                playPrayAnimation()
            }
        }
    }

    private fun setupBottomButtonClick() {
        setOnclickNoRepeat(requireView().findViewById<ImageView>(R.id.iv_bottom_button)) {
            if (it == requireView().findViewById<ImageView>(R.id.iv_bottom_button)) {
                playPrayAnimation()
            }
        }
    }

    private fun playPrayAnimation() {
        // Because the main animation is set to loop until stopped, this check makes taps during a
        // running cycle do nothing and keeps at most one 3000 ms timer pending.
        if (!requireView().findViewById<PAGView>(R.id.pag_view).isPlaying) {
            requireView().findViewById<PAGView>(R.id.pag_view).play()
            // After 3000 ms the looping animation is stopped and the dialog is shown; the error
            // callback ignores any failure.
            RxTimers.delay(3000L).subscribe({
                requireView().findViewById<PAGView>(R.id.pag_view).stop()

                // 显示祈福结果弹窗
                activity?.supportFragmentManager?.let {
                    // The dialog tag is the simple class name of the activity's fragment manager.
                    prayResultDialog.show(it, it.javaClass.simpleName)
                }

            }, { })
        }
    }

    /**
     * Attached to the main animation in initView; every callback body is empty, so it does not
     * change playback.
     */
    class PagAnimationListener : PAGView.PAGViewListener {
        /**
         * Notifies the start of the animation.
         */
        override fun onAnimationStart(view: PAGView) {
        }

        /**
         * Notifies the end of the animation.
         */
        override fun onAnimationEnd(view: PAGView) {
        }

        /**
         * Notifies the cancellation of the animation.
         */
        override fun onAnimationCancel(view: PAGView) {
        }

        /**
         * Notifies the repetition of the animation.
         */
        override fun onAnimationRepeat(view: PAGView) {
        }

        /**
         * Notifies the animation update.
         */
        override fun onAnimationUpdate(view: PAGView?) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mViewBind.backImage){
            nav().navigateUp()

        }
        // The number comes from randomInRange(100000, 1000000), so it has six or seven digits.
        mViewBind.tipText?.text = StringDecoder.decode("", "") + randomInRange(100000,1000000) + ""

        requireView().findViewById<PAGView>(R.id.pag_view)?.apply {
            setComposition(
                PAGFile.Load(activity?.assets,  StringDecoder.decode("", "")),
            )
            // Loaded but not started here, so this animation plays only through playPrayAnimation.
            repeatCount = -1
            addListener(PagAnimationListener())
        }
        requireView().findViewById<PAGView>(R.id.pag_view_hand)?.apply {
            setComposition(
                PAGFile.Load(activity?.assets,  StringDecoder.decode("", "")),
            )
            repeatCount = -1
            // Starts at once and loops; nothing in this class stops it.
            play()
        }

        setupBottomButtonClick()
    }

    /**
     * Both ends are inclusive, so randomInRange(1, 3) can return 1, 2 or 3.
     */
    fun randomInRange(min: Int, max: Int): Int {
        return (min..max).random()
    }
}
