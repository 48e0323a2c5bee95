/*
 * Stores the furthest step reached and each step's state under separate preference keys, which
 * every call reads anew.
 */
package dlkj.cnpx.ssgjjht.viewmodel.state

import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The three-step navigation guide (style 3): which step the user is on and, per step, its state
 * (0 not reached, 1 current, 2 agreed, 3 refused), kept in the preferences so the guide resumes.
 */
class NavNewGuideViewModel : BaseViewModel() {

    data class StepState(val step: Int, val state: Int)

    companion object {
        const val STEP_COUNT = 3
        private const val KEY_STEP = "nav_new_guide_step"
        private const val KEY_STATE = "nav_new_guide_state_"
    }

    /** The step the user last reached (0 before the guide started). */
    fun getGuideStep(): Int = SpHelper.getInt(KEY_STEP, 0)

    /** The step to show: the last reached one, at least the first. */
    fun getCurrentStep(): Int = getGuideStep().coerceAtLeast(1)

    fun updateStepState(step: Int, state: Int) {
        // Steps outside 1..3 are ignored, so no state key beyond the three steps is ever written.
        if (step !in 1..STEP_COUNT) return
        SpHelper.putInt(KEY_STATE + step, state)
        // The furthest step only grows: recording step 1 after step 3 leaves it at 3.
        if (step > getGuideStep()) SpHelper.putInt(KEY_STEP, step)
    }

    /**
     * A step with nothing stored reads as 1 for the first step and 0 for the others, so a fresh
     * guide shows step 1 as current.
     */
    fun getStepStateList(): List<StepState> =
        (1..STEP_COUNT).map { StepState(it, SpHelper.getInt(KEY_STATE + it, if (it == 1) 1 else 0)) }

    /**
     * Only a refused step, state 3, gets the refuse image; an out-of-range step finds no entry and
     * gets the other image.
     */
    fun getStepImage(step: Int): Int =
        if (getStepStateList().getOrNull(step - 1)?.state == 3) R.drawable.ic_nav_new_guide_refuse
        else R.drawable.ic_nav_new_guide_argee

    /** Step names and titles are the hidden texts of the layout: "step n". */
    fun getStepName(step: Int): String = step.toString()

    fun getStepTitle(step: Int): String = step.toString()
}
