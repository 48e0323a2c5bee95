/*
 * Exposes only the HTTP status code, and reading it may throw IOException.
 */
package com.quaralix.sdk;

import java.io.IOException;

// 一次下载请求的连接
public interface Connection {
    int getResponseCode() throws IOException;
}
