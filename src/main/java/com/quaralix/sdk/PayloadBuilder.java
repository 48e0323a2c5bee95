/*
 * Starts a body builder holding the prefix; a null prefix starts it empty.
 */
package com.quaralix.sdk;

// 上报请求体：以前缀开头，其后接加密内容
public final class PayloadBuilder {

    public static StringBuilder begin(String prefix) {
        return new StringBuilder(prefix != null ? prefix : "");
    }
}
