/*
 * Creates one NavGuideDetainmentDialog lazily on first access, then reuses that instance.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog

private val guideDetainmentDialog by lazy { NavGuideDetainmentDialog() }
