/*
 * Each invoke constructs and returns a new NavGuideTip21Dialog, so no dialog instance is shared.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideTip21Dialog

internal object NavGuideTip21DialogFactory : () -> NavGuideTip21Dialog {
    override fun invoke() = NavGuideTip21Dialog()
}
