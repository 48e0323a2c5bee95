/*
 * Does nothing with the boolean it receives and returns Unit.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

/**
 * 空操作的布尔回调。
 */
private object BooleanObserverAction : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) = Unit
}
