/*
 * refreshHome defaults to showRequestPermissionDialog, so implementers supply only that step.
 */
package dlkj.cnpx.ssgjjht.ui.widget

/** A home tab that can be asked from outside (LookHomeView) to go through its locate step again. */
interface HomeRefreshable {
    fun showRequestPermissionDialog()

    fun refreshHome() {
        showRequestPermissionDialog()
    }
}
