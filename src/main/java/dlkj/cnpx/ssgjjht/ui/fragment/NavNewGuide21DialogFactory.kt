/*
 * Returns a newly created NavGuideTip21Dialog each time it is invoked.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideTip21Dialog

internal object NavNewGuide21DialogFactory : () -> NavGuideTip21Dialog {
    override fun invoke(): NavGuideTip21Dialog = NavGuideTip21Dialog()
}
