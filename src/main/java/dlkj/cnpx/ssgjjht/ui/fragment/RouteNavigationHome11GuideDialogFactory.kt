/*
 * Creates one guide dialog lazily on first access, then reuses it.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog

val guideDialog = lazy {
    NavGuideStyle3Dialog()
}
