/*
 * Context taken from ContextUtil once, when this class is first loaded.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.base.utils.ContextUtil;

// 下载服务绑定所用的应用 Context
public final class SdkEnvironment {
    public static Context appContext = ContextUtil.getContext();
}
