/*
 * Suspends for one second on the IO dispatcher, then hides the loading dialog after returning to
 * the caller's context.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 展示POI搜索结果后，延迟一秒关闭加载动画。
 */
private suspend fun SitemapNew4Fragment.dismissLoadingAfterPoiResult() {
    // 延时一秒，后关闭loading弹窗
    withContext(Dispatchers.IO) {
        delay(1000)
    }
    hideLoadingDialog()
}
