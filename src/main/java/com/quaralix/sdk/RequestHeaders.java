/*
 * Mutable map from each header name to its list of values.
 */
package com.quaralix.sdk;

import java.util.HashMap;
import java.util.List;

// 下载请求附加的请求头
public final class RequestHeaders {
    public final HashMap<String, List<String>> values = new HashMap<>();
}
