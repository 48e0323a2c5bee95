/*
 * Resolves yo_video under the app cache directory and makes it if missing; if mkdirs fails, the
 * File is still returned.
 */
package com.quaralix.sdk;

import android.content.Context;

import java.io.File;

public final class CacheDirs {

    /**
     * <cache>/yo_video, created when missing.
     */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "yo_video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
