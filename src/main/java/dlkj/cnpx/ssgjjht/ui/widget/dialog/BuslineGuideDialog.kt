/*
 * Shows a full-screen dialog fragment that loops a guide video and reports the user's choice
 * through a callback. onCreateView sizes the window to the screen with a transparent background
 * and inflates the binding, and then onViewCreated starts the video, shows the close icon after a
 * delay, and wires the two tappable views. Each tap calls the matching callback method and then
 * dismisses, and playback stops in onDestroyView.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.DialogBusLineGuideBinding
import app.utils.RxTimers
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class BuslineGuideDialog : BaseDFragment() {


    /**
     * When null, taps still dismiss the dialog but nobody is told; the setter is private, so it is
     * assigned through setListener.
     */
    var listener: BuslineGuideCallback? = null
        private set

    /**
     * Returns this dialog so the listener can be set in the same chained call that creates it.
     */
    fun setListener(listener: BuslineGuideCallback): BuslineGuideDialog {
        this.listener = listener
        return this
    }
    /**
     * Assigned in onCreateView; onDestroyView, the timer and the click handlers all read it after
     * that point.
     */
    private lateinit var binding: DialogBusLineGuideBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        //去除dialog窗口背景
        dialog?.apply {
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                val drawable = ColorDrawable(Color.TRANSPARENT)
                setBackgroundDrawable(drawable)
            }
            // Back presses cannot close it, so the dialog ends through the two tappable views.
            setCancelable(false)
        }
        binding = DialogBusLineGuideBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the looping video so it does not keep playing after the view is gone.
        binding.videoView.stopPlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon is made visible only after 3000 ms, and the isViewAlive check keeps the
        // timer from touching the binding once the view is destroyed.
        RxTimers.delay(3000L).subscribe {
            if (isViewAlive()) {
                binding.ivClose.visibility = View.VISIBLE
            }
        }
        // The URI text is the package name placed between two decoded strings; a null context
        // would put the text "null" there.
        val video = "${StringDecoder.decode("", "")}${context?.packageName}${StringDecoder.decode("", "")}"


        val uri = Uri.parse(video)
        binding.videoView.setVideoURI(uri)
        // Looping is set on the MediaPlayer once it is prepared, so the video restarts by itself.
        binding.videoView.setOnPreparedListener { mp ->
            //设置视频循环播放
            mp.isLooping = true
            //开始播放视频
            binding.videoView.start()
        }

        binding.videoView.setOnErrorListener { mp, what, extra ->
            YLog.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + what + StringDecoder.decode("", "") + extra)
            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // does not call a completion listener.
            true
        }
        // One handler serves both views; dismissAllowingStateLoss avoids the exception that
        // dismiss throws after state is saved.
        setOnclickNoRepeat(binding.llButton, binding.ivClose) {
            when (it) {
                binding.ivClose -> {
                    listener?.onClose()
                    dismissAllowingStateLoss()
                }
                binding.llButton -> {
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object

    interface BuslineGuideCallback {
        fun onConfirm()
        fun onClose()
    }


}
