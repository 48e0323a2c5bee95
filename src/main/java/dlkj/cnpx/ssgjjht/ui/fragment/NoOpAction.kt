/*
 * Takes no input, does nothing and returns Unit.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

/**
 * 无操作回调。
 */
private object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
