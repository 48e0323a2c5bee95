/*
 * Builds the download file path, e.g. a URL whose hashCode is 255 maps to
 * <cache>/yo_download/ff.apk; URLs with equal hashes share one path.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

// 下载文件存放位置：<缓存目录>/yo_download/<地址哈希>.apk
public final class DownloadPathUtil {

    public static String getDownloadPath(Context context, String url) {
        // A null context or empty URL gives null, which DownloadStarter.start treats as "cannot
        // download".
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "yo_download");
        return new File(dir, Integer.toHexString(url.hashCode()) + ".apk").getAbsolutePath();
    }
}
