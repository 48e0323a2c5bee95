/*
 * Shows one step item at a time in a frame. Each next call clears the frame, inflates the item for
 * the following number in steps, and wires that item's button and the bottom open button back to
 * next. The satellite step starts its animation when it is inflated and stores what it found. The
 * data step reads those stored values when it is inflated. Leaving the last step ends with
 * RESULT_OK; no, and back after the stay dialog, end with RESULT_CANCELED.
 */
package app.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.peltenia.ptphoto.databinding.ActivityNavNewGuideContent19Binding
import com.peltenia.ptphoto.databinding.ItemNavNewGuide20Step1Binding
import com.peltenia.ptphoto.databinding.ItemNavNewGuide20Step2Binding
import com.peltenia.ptphoto.databinding.ItemNavNewGuide20Step3Binding
import com.peltenia.ptphoto.databinding.ItemNavNewGuide20Step4Binding
import com.peltenia.ptphoto.databinding.ItemNavNewGuide20Step5Binding
import com.peltenia.ptphoto.databinding.ItemNavNewGuide20Step6Binding
import com.peltenia.ptphoto.databinding.ItemNavNewGuide20Step7Binding

/**
 * Step guides of the content-19 layout: the step items (item_nav_new_guide20_step1..7) the subclass
 * names show one by one in the step frame. A step goes on with its own button or the bottom "open"
 * button; the satellite step (2) goes on when its animation ends and the data step (7) shows what it
 * found. After the last step the guide ends with RESULT_OK; "no" ends it without. Back offers the
 * "stay" dialog once.
 */
abstract class NavGuideStepsActivity : AppCompatActivity() {

    protected lateinit var binding: ActivityNavNewGuideContent19Binding
    /**
     * Position in steps. It is -1 until the first next call, which onCreate makes.
     */
    private var index = -1
    /**
     * These stay at 0 and empty if no satellite step ends before the data step, so a steps list
     * must put 2 before 7 for the data step to show real values.
     */
    private var satelliteCount = 0
    private var signalStrength = ""

    /** Numbers (1-7) of the step items in order. */
    abstract val steps: List<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavNewGuideContent19Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvOpen.setOnClickListener { next() }
        binding.tvNo.setOnClickListener { end(Activity.RESULT_CANCELED) }
        offerStayOnBack { end(Activity.RESULT_CANCELED) }
        next()
    }

    /** The step item on show (1-7). */
    fun currentStep(): Int = steps.getOrElse(index) { 0 }

    private fun next() {
        // Guards against the satellite animation ending after the screen has started closing.
        if (isFinishing || isDestroyed) return
        // For steps [2, 7], the next call made on step 7 (index 1) ends the guide with RESULT_OK.
        if (index + 1 >= steps.size) {
            end(Activity.RESULT_OK)
            return
        }
        index++
        val frame = binding.flStepContent
        // Removes the previous step's views, so the frame holds only one item.
        frame.removeAllViews()
        val inflater = layoutInflater
        val go = View.OnClickListener { next() }
        // Any number outside 1-6 falls to the data item.
        val root: View = when (steps[index]) {
            1 -> ItemNavNewGuide20Step1Binding.inflate(inflater, frame, true).apply { tvButton.setOnClickListener(go) }.root
            2 -> ItemNavNewGuide20Step2Binding.inflate(inflater, frame, true).apply {
                satelliteAnimationView.onAnimEndListener = {
                    satelliteCount = satelliteAnimationView.getFinalSatelliteCount()
                    signalStrength = satelliteAnimationView.getFinalSignalStrength()
                    next()
                }
                // Started on inflation. This step wires no button of its own, so it moves on when
                // the animation ends or when the open button is pressed.
                satelliteAnimationView.startAnimation()
            }.root
            3 -> ItemNavNewGuide20Step3Binding.inflate(inflater, frame, true).apply { tvButton.setOnClickListener(go) }.root
            4 -> ItemNavNewGuide20Step4Binding.inflate(inflater, frame, true).apply { tvButton.setOnClickListener(go) }.root
            5 -> ItemNavNewGuide20Step5Binding.inflate(inflater, frame, true).apply { tvButton.setOnClickListener(go) }.root
            6 -> ItemNavNewGuide20Step6Binding.inflate(inflater, frame, true).apply { tvButton.setOnClickListener(go) }.root
            else -> ItemNavNewGuide20Step7Binding.inflate(inflater, frame, true).apply {
                // Read at inflation, so the item shows the values the earlier satellite step
                // stored.
                tvSatelliteCount.text = satelliteCount.toString()
                tvSignalStrength.text = signalStrength
                tvButton.setOnClickListener(go)
            }.root
        }
        // Tags the item's root with its step number.
        root.tag = steps[index]
    }

    private fun end(resultCode: Int) {
        // A second end, for example no pressed after the last step has already finished, does not
        // replace the first result.
        if (isFinishing) return
        setResult(resultCode)
        finish()
    }
}
