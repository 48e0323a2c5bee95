/*
 * Waits for connectivity through NetworkMonitor and then only calls back; the fetching itself is
 * left to the callback.
 */
package com.quaralix.sdk;

import android.content.Context;

/**
 * Runs a config request once the network is there: at once when connected, else on the first
 * change to connected. The callback hears 1 (fetched now) or 2 (fetched after reconnecting).
 */
public final class ConfigFetcher {

    public static void fetch(Context context, final ResultCallback<Integer> callback) {
        if (callback == null) {
            return;
        }
        if (NetworkMonitor.isConnected(context)) {
            callback.onSuccess(1);
            return;
        }
        NetworkMonitor.register(context, new ResultCallback<Boolean>() {
            // done guards against a second connected event that arrives before the removal takes
            // effect.
            private boolean done;

            @Override
            public void onSuccess(Boolean connected) {
                if (connected && !done) {
                    done = true;
                    // The callback unregisters itself, so later network changes no longer reach
                    // it.
                    NetworkMonitor.callbacks.remove(this);
                    callback.onSuccess(2);
                }
            }
        });
    }
}
