/*
 * Supplies a new MainScope each time it is invoked.
 */
package dlkj.cnpx.ssgjjht.ui.widget.rainingred

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

internal object CoroutinesScopeInitializer : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = MainScope()
}
