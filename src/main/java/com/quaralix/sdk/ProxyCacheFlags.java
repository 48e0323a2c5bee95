/*
 * Process-wide atomic flag that starts as false and is shared by all callers.
 */
package com.quaralix.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

// 视频代理缓存是否已启动
public final class ProxyCacheFlags {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
