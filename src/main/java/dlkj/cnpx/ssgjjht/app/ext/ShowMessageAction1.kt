/*
 * An empty action of type () -> Unit; invoking it does nothing.
 */
package dlkj.cnpx.ssgjjht.app.ext

/*
 * 显示消息框  YES/NO
 */
internal object ShowMessageAction1 : () -> Unit {
    override fun invoke() {}
}
