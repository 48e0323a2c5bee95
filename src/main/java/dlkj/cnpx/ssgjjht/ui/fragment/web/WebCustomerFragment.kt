/*
 * Shows the customer-service web page by handing its binding's container, title text and back
 * button to WebPageFragment, which does the rest.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.web

import com.peltenia.ptphoto.databinding.FragmentWebCustomerBinding

/** The customer-service web page (webCustomerFragment); inside WebActivity its back button closes the activity. */
class WebCustomerFragment : WebPageFragment<FragmentWebCustomerBinding>() {

    override fun pageViews() = Triple(mViewBind.webContentLayout, mViewBind.headTitleText, mViewBind.backImage)
}
