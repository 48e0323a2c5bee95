/*
 * Shared callback that takes a Boolean, ignores it and does nothing.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

object BooleanNoOpCallback : (
    Boolean
) -> Unit {
    override operator fun invoke(
        value: Boolean
    ) = Unit
}
