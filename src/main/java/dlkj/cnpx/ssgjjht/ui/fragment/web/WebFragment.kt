/*
 * Shows the general web page by passing its binding's container, title and back button to
 * WebPageFragment, which loads the page and handles back.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.web

import com.peltenia.ptphoto.databinding.FragmentWebBinding

/** The web page (webFragment): user agreement, privacy policy and other pages; inside WebActivity its back button closes the activity. */
class WebFragment : WebPageFragment<FragmentWebBinding>() {

    override fun pageViews() = Triple(mViewBind.webContentLayout, mViewBind.headTitleText, mViewBind.backImage)
}
