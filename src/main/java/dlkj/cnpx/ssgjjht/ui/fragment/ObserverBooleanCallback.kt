/*
 * Boolean callback that ignores its argument and does nothing.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

private object ObserverBooleanCallback : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
    }
}
