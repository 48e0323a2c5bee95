/*
 * Looks up a string resource through ContextUtil's context.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.base.utils.ContextUtil;

// 读取 SDK 的字符串资源
public final class ResourceStrings {

    public static String getString(int resId) {
        Context context = ContextUtil.getContext();
        try {
            return context != null ? context.getString(resId) : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
