/*
 * start() looks up the ad's download URL and target path, then runs one DownloadStarter on the
 * global work thread; run streams the body into path.temp, reports each chunk, and renames the
 * file to the final path. release() asks the read loop to stop, after which the run ends as paused
 * instead of complete, and finished turns true only after a successful rename. Every outcome
 * (start, progress, paused, complete, error) goes to a DownloadTaskListener created for that run.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the promoted app's package to its download path (a ".temp" file renamed when done);
 * DownloadTaskListener reports progress, completion (then the install) or error to the ad data.
 */
public final class DownloadStarter {

    public final YoDataProxy dataProxy;
    public final String downloadUrl;
    public volatile boolean finished;
    /**
     * Volatile, so a release() from another thread is seen by the read loop between chunks.
     */
    private volatile boolean released;

    public DownloadStarter(YoDataProxy dataProxy, String downloadUrl) {
        this.dataProxy = dataProxy;
        this.downloadUrl = downloadUrl;
    }

    /**
     * Starts the download and says whether it could start (an ad without download URL cannot).
     */
    public static boolean start(Context context, YoDataProxy proxy, boolean silent) {
        // Only AdDataImpl carries a download URL; any other proxy gives null and start returns
        // false.
        String url = proxy instanceof AdDataImpl ? ((AdDataImpl) proxy).getProductDownloadUrl() : null;
        String path = DownloadPathUtil.getDownloadPath(ContextUtil.getContext(context), url);
        if (TextUtils.isEmpty(url) || path == null) {
            return false;
        }
        final DownloadStarter task = new DownloadStarter(proxy, url);
        // Runs asynchronously: true only means the job was queued, not that the download will
        // succeed.
        ThreadUtils.runInGlobalWorkThread(() -> task.run(path));
        return true;
    }

    public void release() {
        released = true;
    }

    private void run(String path) {
        DownloadTaskListener listener = new DownloadTaskListener(this, path);
        File target = new File(path);
        File temp = new File(path + ".temp");
        HttpURLConnection connection = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            // -1 when the server sends no length; the value goes unchanged to every onProgress
            // call.
            int length = connection.getContentLength();
            if (dataProxy instanceof AdDataImpl) {
                ((AdDataImpl) dataProxy).notifyDownloadStart(0, path);
            }
            listener.onStart();
            int done = 0;
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                // released is checked before each read, so a release stops the loop within one 8
                // KB chunk and keeps the temp file.
                while (!released && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    // done is an int, so a count past Integer.MAX_VALUE bytes wraps negative.
                    done += n;
                    listener.onProgress(done, length);
                }
            }
            // A released run never renames the temp file and reports paused instead of complete.
            if (released) {
                listener.onPaused();
                return;
            }
            // A failed rename becomes an exception, so it ends in onError like a network failure.
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("rename failed");
            }
            listener.onComplete();
            finished = true;
        } catch (Throwable e) {
            // Catches every failure, including one thrown by a listener callback.
            listener.onError();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
