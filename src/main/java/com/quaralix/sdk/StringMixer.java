/*
 * Replaces every literal occurrence of the key, and a null value removes it; for example,
 * mix("a{x}b", "{x}", null) gives "ab".
 */
package com.quaralix.sdk;

// 模板填充：把模板中的占位键替换为值
public final class StringMixer {

    public static String mix(String template, String key, String value) {
        if (template == null || key == null || key.isEmpty()) {
            return template;
        }
        return template.replace(key, value != null ? value : "");
    }
}
