/*
 * Creates one detainment dialog lazily on first access, then keeps reusing it.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

val guideDetainmentDialog = lazy {
    NavGuideDetainmentDialog()
}
