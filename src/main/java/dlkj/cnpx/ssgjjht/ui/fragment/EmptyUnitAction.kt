/*
 * Singleton () -> Unit callback whose invoke does nothing and returns immediately.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
