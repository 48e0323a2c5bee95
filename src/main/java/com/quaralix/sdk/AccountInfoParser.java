/*
 * Turns a config JSON object into a ConfigInfo holding two timestamps, an account list, a track
 * value, a package-name list and a WeChat app id. Missing numbers default to 0 through optLong and
 * optInt. Both lists are left null, not empty, when their array is absent or has no entries, so
 * readers of ConfigInfo must null-check them.
 */
package com.quaralix.sdk;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置解析器
 */
public final class AccountInfoParser {

    /**
     * Returns null only for a null input; any other object yields a ConfigInfo, even when every
     * key is missing.
     */
    public static ConfigInfo parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ConfigInfo model = new ConfigInfo();
        // ts
        long ts = jsonObject.optLong("ts", 0);
        model.ts = ts;
        // timestamp
        long timestamp = jsonObject.optLong("timestamp", 0);
        model.timestamp = timestamp;
        // account list
        JSONArray accountJSONArray = jsonObject.optJSONArray("accoutList");
        ArrayList<AppSourceInfo> accountList = null;
        if (accountJSONArray != null && accountJSONArray.length() >= 1) {
            accountList = new ArrayList<>();
            // Entries that are not JSON objects are skipped, so the list can be shorter than the
            // array. Example: [{"pi":7,"tai":"a"}, 5] gives one AppSourceInfo with channelId 7 and
            // appId "a", and the 5 is dropped.
            for (int i = 0; i < accountJSONArray.length(); i++) {
                JSONObject jo = accountJSONArray.optJSONObject(i);
                AppSourceInfo info = null;
                if (jo != null) {
                    info = new AppSourceInfo();
                    jo.optLong("pai");
                    long sourceId = jo.optLong("pi");
                    info.channelId = sourceId;
                    jo.optString("taId");
                    info.appId = jo.optString("tai");
                    info.appKey = jo.optString("tpk");
                    info.appSecret = jo.optString("tps");
                }
                if (info != null) {
                    accountList.add(info);
                }
            }
        }
        model.accounts = accountList;
        // track
        int track = jsonObject.optInt("track");
        model.track = track;
        // 包名列表
        JSONArray packageJSONArray = jsonObject.optJSONArray("packageList");
        ArrayList<String> packageList = null;
        if (packageJSONArray != null && packageJSONArray.length() >= 1) {
            packageList = new ArrayList<>();
            for (int i = 0; i < packageJSONArray.length(); i++) {
                // Every index is added as optString returns it, so this list always has as many
                // entries as the array.
                String packageName = packageJSONArray.optString(i);
                packageList.add(packageName);
            }
        }
        model.packages = packageList;
        // 微信AppId
        model.wxAppId = jsonObject.optString("wxAppId");
        return model;
    }
}
