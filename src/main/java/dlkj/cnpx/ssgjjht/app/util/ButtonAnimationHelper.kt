/*
 * Runs an endless scale pulse on views, keeping one animator set per view in a weak map, and pairs
 * it with showing, hiding and alpha fades. Every start first stops a running pulse, and every stop
 * resets the scale to 1.
 */
package dlkj.cnpx.ssgjjht.app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

/** The "breathing" pulse of guide hands and call-to-action buttons, and their fading in and out. */
object ButtonAnimationHelper {
    /**
     * Each half of a pulse takes this long, up to 1.1 and then back, so one full breath lasts 1.2
     * s.
     */
    private const val PULSE_MS = 600L
    private const val FADE_MS = 250L
    /**
     * Weak keys, so the map itself does not keep a detached view alive.
     */
    private val running = WeakHashMap<View, Animator>()

    /** Starts the pulse on [view] (again from the start if it runs). */
    fun startAnimation(view: View) {
        stopAnimation(view)
        val scale = { prop: String ->
            ObjectAnimator.ofFloat(view, prop, 1f, 1.1f).apply {
                duration = PULSE_MS
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
            }
        }
        val set = AnimatorSet().apply { playTogether(scale("scaleX"), scale("scaleY")) }
        running[view] = set
        set.start()
    }

    /** Stops the pulse and puts [view] back to its size. */
    fun stopAnimation(view: View) {
        // cancel leaves the scale mid-pulse, which is why it is reset to 1 below.
        running.remove(view)?.cancel()
        view.scaleX = 1f
        view.scaleY = 1f
    }

    fun startButtonAnimation(view: View) = startAnimation(view)
    fun stopButtonAnimation(view: View) = stopAnimation(view)
    fun bindAnimation(view: View) = startAnimation(view)
    fun unbindAnimation(view: View) = stopAnimation(view)

    /** Shows [view] and starts its pulse. */
    fun show(view: View) {
        view.visibility = View.VISIBLE
        startAnimation(view)
    }

    /** Stops the pulse and hides [view]. */
    fun hide(view: View) {
        stopAnimation(view)
        view.visibility = View.GONE
    }

    /** Fades [view] in, then pulses it. */
    fun showAnimated(view: View) {
        // Cancels a running fade, so a pending hide's end action no longer runs;
        // ViewPropertyAnimator runs withEndAction only when an animation ends normally.
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(FADE_MS).withEndAction { startAnimation(view) }.start()
    }

    /** Stops the pulse and fades [view] out. */
    fun hideAnimated(view: View) {
        stopAnimation(view)
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(FADE_MS).withEndAction {
            view.visibility = View.GONE
            // Alpha goes back to 1 so that a later show or startAnimation leaves the view opaque.
            view.alpha = 1f
        }.start()
    }
}
