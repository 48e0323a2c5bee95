/*
 * A frame layout that inflates its layout resource when it is constructed and exposes no-op
 * callback hooks for callers to replace. It also shows a gold coin count. It holds two Rx
 * disposables and a countdown timer, and all of them are released when the view leaves the window.
 */
package dlkj.cnpx.ssgjjht.ui.widget.rainingred

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import io.reactivex.disposables.Disposable

class RedEnvelopeWarLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet
) : FrameLayout(
    context, attr
){
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_red_envelope_war, this)
    }

    private var startDisposable: Disposable? = null
    private var closeDisposable: Disposable? = null
    private var countDownTimer: CountDownTimer?=null

    /**
     * 初始是 false
     */
    var whetherToStart=false


    var startBP :() -> Unit ={}
    var closeBP :() -> Unit ={}
    var mFinish :()-> Unit={}
    var mCountdown :()-> Unit={}
    var userClick :()-> Unit={}


    private fun disposeStart() {
        // Disposes and clears the reference only while it is still live. An already disposed one
        // stays referenced.
        if (startDisposable != null && !startDisposable!!.isDisposed) {
            startDisposable?.dispose()
            startDisposable = null
        }
    }

    private fun disposeClose() {
        if (closeDisposable != null && !closeDisposable!!.isDisposed) {
            closeDisposable?.dispose()
            closeDisposable = null
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeStart()
        disposeClose()
        countDownTimer?.cancel()
    }


    private val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * 600 dp is converted to pixels once at construction, for example 1200 px on a density-2
     * screen.
     */
    private val redPacketWidth = ConvertUtils.dp2px(600f)


    /**
     * 黄金币 数量
     */
    fun setGoldCoin(text: String) {
        // Shows the text after a leading space, followed by whatever StringDecoder.a returns.
        findViewById<TextView>(com.peltenia.ptphoto.R.id.rain_gold_envelope_num).text = " $text"+StringDecoder.a("","")
    }


    companion object {
    }
}
