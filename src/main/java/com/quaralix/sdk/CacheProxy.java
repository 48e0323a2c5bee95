/*
 * Keeps one Entry per URL in a concurrent map. getEntry creates the entry and starts a single
 * background download, and callers add ProgressCallbacks to the returned entry's listener list.
 * The download streams into a temp file and reports progress while it runs, then renames the file
 * to its final name, trims the disk cache and reports 100 with the final file. Any failure deletes
 * the temp file, drops the entry so the next getEntry retries, and reports 0.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Video pre-cache: the first getEntry of a URL downloads it into the cache store (a ".download"
 * file renamed when complete) and tells the entry's listeners the progress in percent; once cached
 * the player is given the file. No local streaming server runs here, so isRunning is false.
 */
public final class CacheProxy {

    public final CacheStore cacheStore;
    public final Object lock = new Object();
    public int port;
    /**
     * Entries are kept after a successful download, so later getEntry calls for that URL never
     * download it again.
     */
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public CacheProxy(CacheStore cacheStore) {
        this.cacheStore = cacheStore;
    }

    public static final class Entry {
        public final CopyOnWriteArrayList<ProgressCallback> listeners = new CopyOnWriteArrayList<>();
    }

    public boolean isRunning() {
        return false;
    }

    public File fileFor(String url) {
        return new File(cacheStore.cacheDir, cacheStore.nameGenerator.buildFileName(url));
    }

    public boolean isCached(String url) {
        return url != null && fileFor(url).exists();
    }

    public Entry getEntry(final String url) throws ProxyException {
        if (url == null) {
            throw new ProxyException("url is null", null);
        }
        Entry entry = entries.get(url);
        if (entry == null) {
            entry = new Entry();
            entries.put(url, entry);
            // This copy is effectively final, so the lambda can capture it.
            final Entry started = entry;
            ThreadUtils.runInGlobalWorkThread(() -> download(url, started));
        }
        return entry;
    }

    private void download(String url, Entry entry) {
        File target = fileFor(url);
        File temp = new File(target.getPath() + ".download");
        HttpURLConnection connection = null;
        int percent = 0;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            long length = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Stops once more than maxFileBytes (200 MiB by default) have arrived, even
                    // when the server gave no length.
                    if (done > cacheStore.sizeLimit.maxFileBytes) {
                        throw new java.io.IOException("video too large");
                    }
                    // Capped at 99 so that 100 only ever means the renamed file is ready. For
                    // example, 250 of 1000 bytes gives 25, and an unknown length stays at 0.
                    int now = length > 0 ? (int) Math.min(99, done * 100 / length) : 0;
                    // Listeners hear each whole-percent change once, not once per buffer.
                    if (now != percent) {
                        percent = now;
                        notify(entry, temp, percent);
                    }
                }
            }
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("rename failed");
            }
            // A failed trim does not fail the download, because the file is already in place.
            try {
                cacheStore.diskCache.trim(target);
            } catch (java.io.IOException ignored) {
            }
            notify(entry, target, 100);
        } catch (Throwable e) {
            temp.delete();
            entries.remove(url);
            notify(entry, target, 0);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void notify(Entry entry, File file, int percent) {
        for (ProgressCallback listener : entry.listeners) {
            listener.onProgress(file, percent);
        }
    }
}
