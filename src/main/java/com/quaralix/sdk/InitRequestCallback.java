/*
 * Turns a raw JSON init response into either a parsed ConfigInfo or a failure code, with separate
 * callbacks for each outcome.
 */
package com.quaralix.sdk;

import org.json.JSONObject;

/**
 * Reads the init answer {"code":0,"msg":"","data":{config}}: code 0 gives the parsed ConfigInfo to
 * the success callback; any other code, a missing data object or a failed request goes to the
 * failure callback.
 */
public final class InitRequestCallback implements JsonResponseHandler<ConfigInfo> {

    public final InitCallback failureCallback;
    public final ResultCallback<ConfigInfo> successCallback;

    public InitRequestCallback(InitCallback failureCallback, ResultCallback<ConfigInfo> successCallback) {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not a JSONObject, such as a Bitmap, is treated like code -1.
        JSONObject json = response instanceof JSONObject ? (JSONObject) response : null;
        int code = json != null ? json.optInt("code", -1) : -1;
        // The data object is parsed only for code 0; any other code leaves config null.
        ConfigInfo config = code == 0 ? AccountInfoParser.parse(json.optJSONObject("data")) : null;
        if (config == null) {
            // Code 0 with no parsed config becomes 703. For example, {"code":5,"msg":"busy"} calls
            // onFailure(5, "busy"), and a missing msg falls back to the Chinese init-failed text.
            onFailure(code == 0 ? 703 : code, json != null ? json.optString("msg", "初始化失败") : "初始化失败");
            return;
        }
        if (successCallback != null) {
            successCallback.onSuccess(config);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (failureCallback != null) {
            failureCallback.onFailure(code, message);
        }
    }
}
