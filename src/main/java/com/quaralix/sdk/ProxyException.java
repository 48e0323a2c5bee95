/*
 * Checked exception that carries a message and its underlying cause.
 */
package com.quaralix.sdk;

// 视频缓存失败
public final class ProxyException extends Exception {
    public ProxyException(String message, Throwable cause) {
        super(message, cause);
    }
}
