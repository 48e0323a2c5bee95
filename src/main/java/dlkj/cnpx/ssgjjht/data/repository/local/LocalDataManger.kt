/*
 * Keeps one lazily created LocalDataManger inside its companion object.
 */
package dlkj.cnpx.ssgjjht.data.repository.local

import kotlin.LazyThreadSafetyMode

class LocalDataManger {
    companion object {
        /**
         * SYNCHRONIZED locks the first access, so threads that race on it share one instance.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocalDataManger() }

    }
}
