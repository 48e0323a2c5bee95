/*
 * Acts as an invisible router for incoming links. On each delivery, whether the first launch or a
 * later one through onNewIntent, it hands the intent's data URI to DeepLinkHandler and then
 * finishes at once.
 */
package app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.vallaria.common.interfaces.NoDisplayActivity
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import app.utils.DeepLinkHandler

/**
 * @Description 接收通用路由跳转
 */

class IntentRouterActivity : AppCompatActivity(), NoDisplayActivity {

    private val tag = StringDecoder.decode("", "")

    private fun handleIntent(intent: Intent?) {
        YLog.e(tag, StringDecoder.decode("", "") + intent)
        if (intent != null) {
            try {
                // Passes the application context rather than this short-lived activity; any
                // Exception is logged and swallowed so that finish still runs.
                DeepLinkHandler.handleUri(applicationContext, intent.data)
            } catch (e: Exception) {
                YLog.e(tag, StringDecoder.decode("", "") + e)
            }
        }
        // Runs even for a null intent, so the activity does not stay open after routing.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YLog.e(tag, StringDecoder.decode("", ""))
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        YLog.e(tag, StringDecoder.decode("", ""))
        handleIntent(intent)
    }

    /**
     * Any touch that reaches this activity also closes it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        finish()
        return super.onTouchEvent(event)
    }
}
