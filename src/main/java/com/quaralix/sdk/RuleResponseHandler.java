/*
 * Reads the global-rule JSON defensively with opt calls, so missing or wrongly typed fields leave
 * the config unchanged instead of throwing. Failures are only logged.
 */
package com.quaralix.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Applies the global rule answer {"code":0,"data":{"timestamp":..,"packageList":[..]}} to the init
 * config: a newer package list replaces the one from init.
 */
public final class RuleResponseHandler implements JsonResponseHandler<Object> {

    @Override
    public void onSuccess(Object response) {
        JSONObject json = response instanceof JSONObject ? (JSONObject) response : null;
        // A missing code reads as -1, and any non-zero code is ignored; for example,
        // {"code":1,...} changes nothing.
        JSONObject data = json != null && json.optInt("code", -1) == 0 ? json.optJSONObject("data") : null;
        ConfigInfo config = SdkInitializer.Holder.INSTANCE.remoteConfig;
        // Nothing is applied until SdkInitializer holds a remote config.
        if (data == null || config == null) {
            return;
        }
        JSONArray packages = data.optJSONArray("packageList");
        // An answer without packageList keeps both the list and the timestamp. An empty array
        // replaces the list with an empty one.
        if (packages != null) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < packages.length(); i++) {
                // Entries are taken in order and converted to strings, including non-string
                // values.
                list.add(packages.optString(i));
            }
            config.packages = list;
            // Keeps the previous timestamp when the answer has none.
            config.timestamp = data.optLong("timestamp", config.timestamp);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        SdkLog.logVerbose("globalRule failed: ", code, ", ", message);
    }
}
