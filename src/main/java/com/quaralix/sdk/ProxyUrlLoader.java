/*
 * Chooses the URL a caller should load for a media URL. A cached URL gets a local file URI, an
 * uncached URL goes through the loopback proxy when it is running, and otherwise the original URL
 * is used. For uncached URLs it also registers a CacheProgressListener so the caller's callback
 * receives download progress. The CacheProxy is built lazily and reused through
 * SingletonHolder.INSTANCE.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public final class ProxyUrlLoader {

    public CacheProxy cacheProxy;

    public static final class SingletonHolder {

        public static final ProxyUrlLoader INSTANCE = new ProxyUrlLoader();

    }

    public final String getProxyUrl(final Context context, String url, ResultCallback<Integer> callback) {
        // The cache store and proxy are created on the first call, using that call's context, and
        // reused afterwards.
        if (cacheProxy == null) {
            ContextHolder holder = new ContextHolder(context);
            File cacheDir = CacheDirs.getCacheDir(context);
            CacheConfig cacheConfig = new CacheConfig();
            FileNameGenerator nameGenerator = new FileNameGenerator();
            CacheSizeLimit cacheSizeLimit = new CacheSizeLimit();
            CacheStore cacheStore = new CacheStore(cacheDir, nameGenerator, cacheConfig, holder, cacheSizeLimit);
            cacheProxy = new CacheProxy(cacheStore);
        }
        String proxyUrl;
        CacheProxy proxy = cacheProxy;
        if (proxy.isCached(url)) {
            File cacheDir = proxy.cacheStore.cacheDir;
            String filename = proxy.cacheStore.nameGenerator.buildFileName(url);
            File file = new File(cacheDir, filename);
            // An IOException here is ignored, so the cached file URI is still returned.
            try {
                ((DiskCache) proxy.cacheStore.diskCache).trim(file);
            } catch (IOException ignored) {
                // no-op
            }
            proxyUrl = Uri.fromFile(file).toString();
        } else if (proxy.isRunning()) {
            // route the request through the local proxy server
            proxyUrl = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", proxy.port, encode(url));
        } else {
            proxyUrl = url;
        }
        // A cached URL gets progress 100 at once and registers no listener.
        if (proxy.isCached(url)) {
            if (callback != null) {
                callback.onSuccess(100);
            }
            return proxyUrl;
        }
        // Uncached URLs register a listener under proxy.lock. The listener removes itself when
        // progress hits 100.
        CacheProgressListener progressListener = new CacheProgressListener(callback, proxy, url);
        ProxyTracker.track(progressListener, url);
        synchronized (proxy.lock) {
            try {
                proxy.getEntry(url).listeners.add(progressListener);
            } catch (ProxyException e) {
                // no-op
            }
        }
        return proxyUrl;
    }

    /**
     * UTF-8 is always supported on Java, so the rethrow branch exists only to satisfy the checked
     * exception.
     */
    private static String encode(String url) {
        try {
            return URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error encoding url", e);
        }
    }

}
