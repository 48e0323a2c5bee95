/*
 * Builds a single tip dialog lazily and returns that same instance afterwards.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideTip21Dialog

/** 引导提示 */
val navNewGuide21Dialog = lazy {
    NavGuideTip21Dialog()
}
