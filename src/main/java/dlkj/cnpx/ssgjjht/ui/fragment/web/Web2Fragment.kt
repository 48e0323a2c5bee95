/*
 * Shows the second web destination by handing its binding's page container, title and back button
 * to WebPageFragment.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.web

import com.peltenia.ptphoto.databinding.FragmentWeb2Binding

/** The second web destination (webFragment2); inside WebActivity its back button closes the activity. */
class Web2Fragment : WebPageFragment<FragmentWeb2Binding>() {

    override fun pageViews() = Triple(mViewBind.webContentLayout, mViewBind.headTitleText, mViewBind.backImage)
}
