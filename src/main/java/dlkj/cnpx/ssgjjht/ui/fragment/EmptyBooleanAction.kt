/*
 * Singleton (Boolean) -> Unit callback whose invoke ignores its argument and does nothing.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

internal object EmptyBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
