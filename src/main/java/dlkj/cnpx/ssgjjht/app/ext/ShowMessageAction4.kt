/*
 * An empty no-argument action; calling it has no effect and returns Unit.
 */
package dlkj.cnpx.ssgjjht.app.ext

/*
 * 显示消息框  YES/NO
 */
internal object ShowMessageAction4 : () -> Unit {
    override fun invoke() {}
}
