/*
 * Passes cache-download progress for one URL to an optional ResultCallback. Once progress reaches
 * 100, it removes itself from the proxy's listener list for that URL.
 */
package com.quaralix.sdk;

import java.io.File;

public final class CacheProgressListener implements ProgressCallback {

    public final ResultCallback callback;

    public final CacheProxy proxy;

    public final String url;

    public CacheProgressListener(ResultCallback callback, CacheProxy proxy, String url) {
        this.callback = callback;
        this.proxy = proxy;
        this.url = url;
    }

    @Override
    public final void onProgress(File file, int progress) {
        if (callback != null) {
            callback.onSuccess(progress);
        }
        if (progress >= 100) {
            ProxyTracker.track(this, url);
            // Removal takes the same proxy.lock that ProxyUrlLoader holds when adding the
            // listener.
            synchronized (proxy.lock) {
                try {
                    proxy.getEntry(url).listeners.remove(this);
                } catch (ProxyException e) {
                    // no-op
                }
            }
        }
    }

}
