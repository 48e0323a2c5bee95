/*
 * Runs on the report pool. It checks when the config was last fetched, builds a session key and
 * posts the base app-info JSON.
 */
package com.quaralix.sdk;

import java.util.UUID;

/**
 * Asks the statistics server for its config (report switches); ConfigResponseListener applies the
 * answer. Skipped when a config was fetched within the last hour.
 */
public final class SdkStartTask implements Runnable {

    @Override
    public void run() {
        Long last = SdkConfig2.lastConfigTime;
        // The time is in milliseconds; a fetch 30 minutes ago gives 1,800,000 < 3,600,000, so the
        // run returns. A null time always fetches.
        if (last != null && System.currentTimeMillis() - last < 3600_000L) {
            return;
        }
        // Takes 16 hex characters from a random UUID with its dashes removed. The same key goes to
        // the request and to the listener that reads its answer.
        String sessionKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        HttpClient.post(HttpClient.endpoint, CommonParams.Holder.INSTANCE.buildBaseJsonWithAppInfo(null).toString(),
                sessionKey, new ConfigResponseListener(sessionKey));
    }
}
