/*
 * Measures ambient loudness from the microphone for as long as the fragment is resumed. onResume
 * starts a background reader thread, or first asks for the record-audio permission. Each loop
 * turns one buffer of 16-bit samples into a decibel value and posts it to the main thread. There,
 * showLevel folds the value into a running sum, count and maximum before updating the meter and
 * labels. onPause ends the thread by clearing both recording and worker, and the thread then stops
 * and releases its own AudioRecord.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.peltenia.ptphoto.databinding.FragmentToolsNoiseMeterBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * The noise meter: reads the microphone while shown and shows the sound level in dB (20·log10 of the
 * samples' RMS), with the average and the maximum since the screen opened.
 */
class NoiseMeterFragment : BaseFragment1<BaseViewModel, FragmentToolsNoiseMeterBinding>() {

    /**
     * Carries each computed level from the reader thread back to the main thread, where the views
     * may be touched.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by startRecording and cleared in onPause; it is volatile because the reader thread polls
     * it in its loop condition.
     */
    @Volatile private var recording = false
    /**
     * Identifies the one thread that may keep reading. A thread that finds it no longer equals
     * worker leaves its loop, so a thread from an earlier resume can't outlive a pause/resume
     * pair.
     */
    @Volatile private var worker: Thread? = null
    /**
     * Running totals across every level shown by this fragment instance; pausing doesn't reset
     * them.
     */
    private var sum = 0.0
    private var count = 0
    private var max = 0f

    /**
     * Registered as a field because the activity-result API requires registration before the
     * fragment is started. The isResumed check avoids starting a thread that the next onPause
     * would have to stop straight away.
     */
    private val permission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted && isResumed) startRecording()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mViewBind.backImage) { activity?.finish() }
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecording()
        } else {
            permission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    override fun onPause() {
        super.onPause()
        // Both flags are cleared: recording lets a later startRecording run again, and the worker
        // check makes even a thread that is still sleeping exit on its next check.
        recording = false
        worker = null
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // Guards against a second reader thread while one is running, for example when the
        // permission callback and onResume both call in.
        if (recording) return
        // coerceAtLeast also covers a negative error result from getMinBufferSize. The floor of
        // 800 (SAMPLE_RATE / 10) is one tenth of a second of samples at 8000 Hz.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(SAMPLE_RATE / 10)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        // The AudioRecord is released and nothing starts if it could not be initialised, for
        // example when the microphone is unavailable; recording stays false.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return
        }
        recording = true
        Thread {
            val buffer = ShortArray(bufferSize)
            record.startRecording()
            // The worker field is assigned in also before start(), so this identity check is
            // already true on the thread's first pass.
            while (recording && worker === Thread.currentThread()) {
                val read = record.read(buffer, 0, buffer.size)
                if (read > 0) {
                    var squares = 0.0
                    for (i in 0 until read) squares += buffer[i].toDouble() * buffer[i]
                    val rms = sqrt(squares / read)
                    // RMS below 1 is shown as 0 so that log10 never gives a negative value or
                    // -infinity for silence. For example, an RMS of 1000 gives 20 × 3 = 60 dB.
                    val db = if (rms < 1) 0f else (20 * log10(rms)).toFloat()
                    mainHandler.post { showLevel(db) }
                }
                Thread.sleep(INTERVAL_MS)
            }
            // The thread that used the recorder stops and releases it after the loop, so the main
            // thread never has to wait on it.
            record.stop()
            record.release()
        }.also { worker = it }.start()
    }

    private fun showLevel(db: Float) {
        // Levels posted just before the view was destroyed still arrive; this check drops them.
        if (view == null) return
        sum += db
        count++
        if (db > max) max = db
        mViewBind.noiseMeterView.setDecibel(db)
        // count is at least 1 here, so the division is defined. The average is truncated, so 59.9
        // is shown as 59.
        mViewBind.averageText.text = "${(sum / count).toInt()} dB"
        mViewBind.maxText.text = "${max.toInt()} dB"
    }

    private companion object {
        const val SAMPLE_RATE = 8000
        const val INTERVAL_MS = 100L
    }
}
