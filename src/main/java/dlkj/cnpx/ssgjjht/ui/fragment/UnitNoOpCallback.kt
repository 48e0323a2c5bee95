/*
 * Shared no-argument callback that does nothing when invoked.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

object UnitNoOpCallback : () -> Unit{
    override operator fun invoke() = Unit
}
