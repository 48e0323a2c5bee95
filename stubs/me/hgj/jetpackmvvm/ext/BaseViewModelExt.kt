// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from its callers in this app.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Runs [block] in the view model's scope. A successful response's data goes to [success]; a failed
 * response (isSuccess() false), a failure on the way or one thrown by [success] goes to [error] as an
 * [AppException]. With [isShowDialog] the screen shows its loading dialog with [loadingMessage] meanwhile.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    return viewModelScope.launch {
        try {
            val response = block()
            if (isShowDialog) loadingChange.dismissDialog.value = false
            if (!response.isSuccess) throw AppException.of(response)
            success(response.responseData)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (isShowDialog) loadingChange.dismissDialog.value = false
            error(AppException.of(e))
        }
    }
}
