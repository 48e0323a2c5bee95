package dlkj.cnpx.ssgjjht.ui.fragment.web

import android.os.Bundle
import android.webkit.WebView
import app.ui.activity.WebActivity
import com.peltenia.ptphoto.databinding.FragmentWebBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.viewmodel.state.WebViewModel
import me.hgj.jetpackmvvm.ext.nav

/** The web page (webFragment): user agreement, privacy policy and other pages; inside WebActivity its back button closes the activity. */
class WebFragment : BaseFragment1<WebViewModel, FragmentWebBinding>() {

    private var webView: WebView? = null

    override fun initView(savedInstanceState: Bundle?) {
        webView = loadWebPage(mViewBind.webContentLayout, mViewBind.headTitleText, arguments)
        mViewBind.backImage.setOnClickListener {
            if (webView?.canGoBack() == true) webView?.goBack()
            else if (mActivity is WebActivity) mActivity.finish()
            else nav().navigateUp()
        }
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
