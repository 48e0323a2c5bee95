/*
 * Volatile OAID slot, so a value written on one thread is seen by readers on others.
 */
package com.quaralix.sdk;

// 异步任务写入的 OAID
public final class OaidStore {
    public static volatile String oaid;
}
