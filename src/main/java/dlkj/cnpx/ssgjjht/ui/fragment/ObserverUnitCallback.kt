/*
 * No-argument callback whose invocation has no effect at all.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

private object ObserverUnitCallback : () -> Unit {
    override fun invoke() {
    }
}
