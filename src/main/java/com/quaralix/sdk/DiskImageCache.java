/*
 * Stores bitmaps on disk: save writes one as a PNG file and read decodes it back, both
 * asynchronously on the global work thread, and read answers its ImageCallback from that thread.
 */
package com.quaralix.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quaralix.sdk.base.image.ImageCallback;
import com.quaralix.sdk.base.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Disk image cache under <files>/yo_image, one PNG per key (named by the key's hash). Reads and
 * writes run on the global work thread.
 */
public final class DiskImageCache {

    private final File dir;

    public DiskImageCache(File filesDir) {
        this.dir = new File(filesDir, "yo_image");
    }

    private File fileFor(String key) {
        // Keys become hex hash names, e.g. a key with hashCode 255 becomes ff.png; two keys with
        // equal hash codes share one file.
        return new File(dir, Integer.toHexString(key.hashCode()) + ".png");
    }

    public void save(final String key, final Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        ThreadUtils.runInGlobalWorkThread(() -> {
            // The directory is created on the first save; if it cannot be created the bitmap is
            // dropped without any report.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // Write errors are swallowed, so a failed save only shows up later as a read miss.
            try (FileOutputStream out = new FileOutputStream(fileFor(key))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Throwable ignored) {
            }
        });
    }

    /**
     * Success with the decoded bitmap, or failure 852 when the key is not on disk.
     */
    public void read(final String key, final ImageCallback callback) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            File file = fileFor(key);
            // A file that exists but does not decode counts as a miss as well.
            Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
            if (bitmap != null) {
                callback.onSuccess(bitmap);
            } else {
                callback.onFailure(852, "磁盘缓存未命中");
            }
        });
    }
}
