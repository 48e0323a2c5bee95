package dlkj.cnpx.ssgjjht.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits one second off the main thread, then hides the loading indicator.
internal suspend fun SitemapNew5Fragment.dismissLoadingAfterDelay() {
    withContext(Dispatchers.IO) {
        delay(1000L)
    }

    dismissLoading()
}
