/*
 * Creates one NavGuideStyle3Dialog lazily on first access, then reuses that instance.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog

private val guideDialog by lazy { NavGuideStyle3Dialog() }
