/*
 * Creates a fresh NavGuideTip21Dialog every time it is invoked.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideTip21Dialog

class NavNewGuide21DialogFactory : () -> NavGuideTip21Dialog {

    override fun invoke(): NavGuideTip21Dialog {
        return NavGuideTip21Dialog()
    }
}
