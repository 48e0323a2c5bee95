/*
 * Builds the common request JSON: SdkInfo2's base info for the resolved context, with an appInfo
 * object holding the app name and version code. Holder gives one shared instance, created on first
 * access.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.DeviceUtil;

import org.json.JSONObject;

// 请求公共参数
public final class CommonParams {

    /**
     * The SDK's base info (SdkInfo2) plus the host app's name and version.
     */
    public JSONObject buildBaseJsonWithAppInfo(Context context) {
        Context ctx = ContextUtil.getContext(context);
        JSONObject json = SdkInfo2.buildBaseInfo(ctx);
        try {
            JSONObject app = new JSONObject();
            app.put("appName", DeviceUtil.getAppName(ctx));
            app.put("appVersion", DeviceUtil.getAppVersionCode(ctx));
            json.put("appInfo", app);
        } catch (Exception ignored) {
        }
        return json;
    }

    public static final class Holder {
        public static final CommonParams INSTANCE = new CommonParams();
    }
}
