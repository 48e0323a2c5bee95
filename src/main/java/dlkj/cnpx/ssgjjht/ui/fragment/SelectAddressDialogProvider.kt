/*
 * Creates one SelectAddressDialog lazily on first access, then reuses that instance.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog

private val selectAddressDialog by lazy { SelectAddressDialog() }
