// Stand-in for the Baidu map SDK's SDKInitializer: there is no licence server, so privacy consent and API
// key are accepted and nothing is checked; initialisation does nothing else.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private SDKInitializer() {}

    public static void setAgreePrivacy(Context context, boolean agree) {}

    public static void initialize(Context context) {}

    public static void setApiKey(String key) {}
}
