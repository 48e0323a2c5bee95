/*
 * In initView, WebPageFragment takes its subclass's container, title and back views and calls
 * loadWebPage. loadWebPage sets the title from the fragment arguments, adds a new WebView to the
 * container and loads the page into it. The fragment keeps that WebView for the back button's
 * history steps until its view is destroyed.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.web

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.activity.WebActivity
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.viewmodel.state.WebViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * Loads the page a web destination was opened with into [container]: the callers put the page's
 * address (or, for the SDK list, its text) and its title under their keys; an address is loaded,
 * any other text is shown as the page.
 */
fun loadWebPage(container: ViewGroup, titleView: TextView, args: Bundle?): WebView {
    // Both argument keys come from StringDecoder; a missing bundle or key gives an empty page and
    // an empty title.
    val page = args?.getString(StringDecoder.decode("", "")).orEmpty()
    titleView.text = args?.getString(StringDecoder.decode("", "")).orEmpty()
    val webView = WebView(container.context)
    // A plain WebViewClient makes links open inside this WebView instead of being handed to
    // another app.
    webView.webViewClient = WebViewClient()
    container.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    // Only these three schemes count as an address; any other text, an empty page included, is
    // rendered as HTML.
    if (page.startsWith("http://") || page.startsWith("https://") || page.startsWith("file://")) {
        webView.loadUrl(page)
    } else {
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }
    return webView
}

/**
 * Base of the web destinations: shows the page it was opened with; its back button goes back in the
 * page, else closes WebActivity when inside it, else leaves the destination.
 */
abstract class WebPageFragment<VB : ViewBinding> : BaseFragment1<WebViewModel, VB>() {

    private var webView: WebView? = null

    /** The binding's page container, title and back button. */
    protected abstract fun pageViews(): Triple<ViewGroup, TextView, View>

    override fun initView(savedInstanceState: Bundle?) {
        val (container, title, back) = pageViews()
        webView = loadWebPage(container, title, arguments)
        back.setOnClickListener {
            // webView is null only after onDestroyView; a null view or one with no history falls
            // through to closing or navigating up.
            if (webView?.canGoBack() == true) webView?.goBack()
            else if (mActivity is WebActivity) mActivity.finish()
            else nav().navigateUp()
        }
    }

    override fun onDestroyView() {
        // Released here because initView makes a new WebView for every new view; the field is
        // cleared so the destroyed one is not used again.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
