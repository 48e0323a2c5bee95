/*
 * sessionId gets a random UUID once per process; currentSessionId starts null and is not final.
 */
package com.quaralix.sdk;

import java.util.concurrent.atomic.AtomicReference;

// 当前进程的会话标识：sessionId 为本次启动，currentSessionId 为最近展示的广告会话
public final class SharedSessionHolder {
    public static final AtomicReference<String> sessionId = new AtomicReference<>(java.util.UUID.randomUUID().toString());
    public static AtomicReference<String> currentSessionId;
}
