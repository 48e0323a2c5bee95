/*
 * Reads an Android system property by reflection on android.os.SystemProperties. It returns the
 * default when the class, the method or the call fails, or when the value is null.
 */
package com.quaralix.sdk;

import java.lang.reflect.Method;

// 通过反射读取系统属性
public final class SystemPropertyReader {

    public static String getSystemProperty(String key, String defValue) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, defValue);
            return value != null ? value : defValue;
        } catch (Throwable e) {
            return defValue;
        }
    }
}
