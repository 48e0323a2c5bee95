/*
 * Handles the HTTP reply to a config request by checking the status code, decrypting the payload
 * with a key derived from the session key, and applying two boolean flags from it. The flags
 * update the shared SdkConfig2 state and preferences, and one of two report events is then sent.
 * Every failure, from a bad reply to a failed parse or decrypt, is only logged.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ConfigResponseListener implements HttpClient.HttpCallback {

    /**
     * Session key whose derived key decrypts the "data" field of a successful reply.
     */
    public final String sessionKey;

    public ConfigResponseListener(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public void onSuccess(Object result) {
        String resultStr = (String) result;
        try {
            // The time is recorded before parsing, so a reply that later fails to parse still
            // counts as the last config fetch.
            SdkConfig2.setLastConfigTime(System.currentTimeMillis());
            JSONObject jsonObject = new JSONObject(resultStr);
            String code = jsonObject.optString("code", "");
            String currentTag = "k4";
            Logger.logDebug(currentTag, "getConfig onSuccess code = " + code);
            // Only code "1000" carries usable data; any other code ends here after the log line.
            if (!"1000".equals(code)) return;
            String data = jsonObject.optString("data", "");
            String decryptData = CryptoUtil.decrypt(data, CryptoUtil.deriveKey(sessionKey));

            // An empty result after decrypting leaves all flags and preferences unchanged.
            if (!TextUtils.isEmpty(decryptData)) {
                JSONObject decryptDataObj = new JSONObject(decryptData);
                String firstFlagKey = CryptoUtil.decrypt("8E5126FA91D733D66B0EA98EDECC1CCC", CryptoUtil.getKey());
                // Defaults to true when the key is absent, and the same value goes both into
                // SdkConfig2 and into preferences under "isReportList".
                boolean debugFlag = decryptDataObj.optBoolean(firstFlagKey, true);
                SdkConfig2.debugFlag = debugFlag;
                Preferences.getInstance().putBoolean("isReportList", debugFlag);

                String secondFlagKey = CryptoUtil.decrypt("BD42EB893B20F983984CF1F0E70E028B", CryptoUtil.getKey());
                // Defaults to false when absent, so a payload without this key disables reporting.
                boolean reportEnabled = decryptDataObj.optBoolean(secondFlagKey, false);
                SdkConfig2.setReportEnabled(reportEnabled);

                // For example, reportEnabled true sends event 105; false, or the key missing,
                // sends 106.
                int reportEventCode = reportEnabled ? 105 : 106;
                SdkReporter.reportEvent(AppContext.context, reportEventCode);
            }
        } catch (Exception e) {
            String currentTag = "k4";
            Logger.logDebug(currentTag, "getConfig onSuccess Exception = " + e);
        }
    }

    @Override
    public void onFailure(int errorCode, Exception exception) {
        String currentTag = "k4";
        // A failed request changes no config state; it is only logged.
        Logger.logDebug(currentTag, "getConfig onFailure code =" + errorCode + ", Exception = " + exception);
    }
}
