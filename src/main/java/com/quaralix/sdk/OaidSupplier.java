/*
 * Vendor OAID contract with chained defaults: isSupported asks isOaidSupported, which returns
 * false, and getOaid calls requestOaid, which does nothing.
 */
package com.quaralix.sdk;

// 厂商 OAID 读取方式：检查是否支持，再读取（结果写入 OaidHolder）
public interface OaidSupplier {
    default boolean isSupported() {
        return isOaidSupported();
    }

    default boolean isOaidSupported() {
        return false;
    }

    default void getOaid(OaidCallback callback) {
        requestOaid(callback);
    }

    default void requestOaid(OaidCallback callback) {
    }
}
