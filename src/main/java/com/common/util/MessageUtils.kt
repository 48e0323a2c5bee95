/*
 * Shows a message as a toast through ToastUtil, static for Java callers.
 */
package com.common.util

import common.ui.toast.ToastUtil

/** Tells the user a message (a failed request's reason, ...). */
object MessageUtils {
    @JvmStatic
    fun show(message: String?) = ToastUtil.show(message)
}
