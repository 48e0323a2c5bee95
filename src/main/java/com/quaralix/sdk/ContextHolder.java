/*
 * Stores the application context when there is one, otherwise the given context, which may be
 * null.
 */
package com.quaralix.sdk;

import android.content.Context;

// 视频缓存持有的应用 Context
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
