/*
 * OAID slot that OaidResultNotifier writes on success; volatile, so readers on other threads see
 * the new value.
 */
package com.quaralix.sdk;

// 厂商接口读到的 OAID
public final class OaidHolder {
    public static volatile String oaid;
}
