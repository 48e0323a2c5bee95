/*
 * Suspends for one second on the IO dispatcher, then dismisses the fragment's loading dialog in
 * the caller's context.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟后关闭loading弹窗
 */
internal suspend fun SitemapNew6Fragment.dismissLoadingAfterDelay() {
    withContext(Dispatchers.IO) {
        delay(1000)
    }
    dismissLoadingDialog()
}
