package dlkj.cnpx.ssgjjht.ui.fragment.web

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.peltenia.ptphoto.StringDecoder

/**
 * Loads the page a web destination was opened with into [container]: the callers put the page's
 * address (or, for the SDK list, its text) and its title under their keys; an address is loaded,
 * any other text is shown as the page.
 */
fun loadWebPage(container: ViewGroup, titleView: TextView, args: Bundle?): WebView {
    val page = args?.getString(StringDecoder.decode("", "")).orEmpty()
    titleView.text = args?.getString(StringDecoder.decode("", "")).orEmpty()
    val webView = WebView(container.context)
    webView.webViewClient = WebViewClient()
    container.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    if (page.startsWith("http://") || page.startsWith("https://") || page.startsWith("file://")) {
        webView.loadUrl(page)
    } else {
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }
    return webView
}
