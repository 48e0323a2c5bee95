/*
 * Reads string system properties through a class and method loaded by reflection, then caches
 * derived values in static fields. readProperty is the shared reader and returns the given default
 * on any failure. getConfigInt parses one property as an integer, the three flag getters compare a
 * property with an expected string, and checkPlatform makes a similar comparison through
 * YyNetUtils.getProperty without caching.
 */
package app.utils;

import android.text.TextUtils;

import com.elvetor.yyplat.util.YyNetUtils;
import com.peltenia.ptphoto.StringDecoder;

import java.lang.reflect.Method;

/**
 * 用反射读取一些属性信息
 */

public class ReflectConfig {

    /**
     * Boxed so that null means not read yet; once set, each value is kept for the life of the
     * process. With no synchronization, concurrent first calls may each read the property.
     */
    private static Boolean flagB;
    private static Boolean flagA;
    private static Boolean flagC;
    private static Integer cachedInt;

    public static int getConfigInt() {
        // Only a successfully parsed value is cached, so a missing or unparsable property is read
        // again on the next call, and 0 is returned.
        if (cachedInt != null) return cachedInt;
        String str = readProperty(StringDecoder.decode("", ""), "");
        if (!TextUtils.isEmpty(str)){
            try {
                // For example, "42" is cached as 42, while "4x" or a value beyond the int range
                // throws NumberFormatException, which is caught and leaves the cache null.
                cachedInt =Integer.valueOf(str) ;
            } catch (Exception e) {
            }
        }
        if(cachedInt ==null){
            return 0;
        }
        return cachedInt;
    }

    /**
     * 读取属性
     * @param key
     * @param defaultValue
     */
    public static String readProperty(final String key, final String defaultValue) {
        try {
            // Any failure, such as a missing class or method, blocked access or a non-String
            // result, is caught and gives defaultValue. Passing clazz as the receiver works
            // because the receiver is ignored for a static method.
            Class clazz = Class.forName(StringDecoder.decode("", ""));
            Method getMethod = clazz.getMethod(StringDecoder.decode("", ""), new Class[] { String.class, String.class });
            String value = (String) getMethod.invoke(clazz, new Object[] { key, defaultValue });
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 读取属性并与预期值比较
     */
    public static boolean checkPlatform() {
        String target = StringDecoder.decode("", "");
        String str = YyNetUtils.getProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // TextUtils.equals treats two nulls as equal, and the result is not cached, so every call
        // queries the property again.
        return TextUtils.equals(target, str);
    }


    public static boolean isFlagB() {
        if (flagB != null) return flagB;
        String str = readProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The flag is true only on an exact, case-sensitive match.
        flagB = TextUtils.equals(StringDecoder.decode("", ""), str);
        return flagB;
    }

    public static boolean isFlagA() {
        if (flagA != null) return flagA;
        String str = readProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        flagA = TextUtils.equals(StringDecoder.decode("", ""), str);
        return flagA;
    }


    public static boolean isFlagC() {
        if (flagC != null) return flagC;
        String str = readProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        flagC = TextUtils.equals(StringDecoder.decode("", ""), str);
        return flagC;
    }
}
