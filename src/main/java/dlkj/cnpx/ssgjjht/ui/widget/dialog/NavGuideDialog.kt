/*
 * Shows a full-screen guide dialog that loops a video and reports which of its two buttons was
 * tapped. The dialog cannot be cancelled, so those buttons are the way out. The caller attaches an
 * OnGuideListener with setListener, then shows the dialog. onCreateView sizes the window and
 * inflates the binding, and onViewCreated wires the video, the click handlers and a delayed reveal
 * of the close button. Either button notifies the listener first and then dismisses the dialog,
 * and onDestroyView stops playback.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.DialogNavGuideBinding
import app.utils.RxTimers
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 导航引导弹窗
 */
class NavGuideDialog : BaseDFragment() {
    /**
     * Assigned in onCreateView, so onViewCreated and onDestroyView depend on inflation having
     * happened first.
     */
    private lateinit var binding: DialogNavGuideBinding


    interface OnGuideListener {
        //关闭
        fun onClose()

        //下一步
        fun onNext()


    }

    /**
     * While this is null, button taps still dismiss the dialog but notify no one.
     */
    var listener: OnGuideListener? = null
        private set

    /**
     * Returns this so the call can be chained before showing the dialog.
     */
    fun setListener(listener: OnGuideListener): NavGuideDialog {
        this.listener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Zero padding, MATCH_PARENT size and a transparent ColorDrawable(0) let the layout fill
        // the screen.
        dialog?.let {
            it.window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(0))
            }
            it.setCancelable(false)

        }
        binding = DialogNavGuideBinding.inflate(inflater, container, false)

        return binding.root


    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The URI is a decoded prefix, then the package name, then a decoded suffix. A null
        // context puts the text "null" in the middle.
        val videoPath = StringDecoder.decode("", "") + context?.packageName + StringDecoder.decode("", "")
        val uri: Uri = Uri.parse(videoPath)
        binding.videoView.setVideoURI(uri)
        // Looping is set and start is called only once the player is prepared, so the video plays
        // only after preparing and then repeats.
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            binding.videoView.start()
        }
        binding.videoView.setOnErrorListener { mp, what, extra ->
            YLog.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + what + StringDecoder.decode("", "") + extra)
            // 返回 true 表示已处理错误，不再触发 onCompletion
            true
        }

        // One handler serves both views and picks the branch by view identity.
        setOnclickNoRepeat(binding.buttonLayout, binding.close) {
            when (it) {
                binding.close -> {
                    listener?.onClose()
                    dismissAllowingStateLoss()
                }

                binding.buttonLayout -> {
                    listener?.onNext()
                    dismissAllowingStateLoss()

                }
            }
        }
        // When the delay fires, the close button is shown. The empty error lambda discards any
        // timer error.
        RxTimers.delay(3000).subscribe({

            binding.close.visibility = View.VISIBLE


        }, {})
    }

    companion object
}
