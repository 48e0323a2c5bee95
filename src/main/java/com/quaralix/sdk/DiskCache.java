/*
 * Keeps a cache directory under a size limit, working on a single background thread. trim queues a
 * TrimTask, which first marks the target file as recently used. It then sums the sizes of all
 * files in the target's folder and deletes them in the order given by CacheFiles.FileComparator
 * until the total is at or below the limit. The executor has one thread, so trims run one after
 * another in submission order.
 */
package com.quaralix.sdk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DiskCache implements CacheEvictor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Runs on the executor. The cast at the size check requires the concrete subclass to also be a
     * CacheConfig; otherwise a ClassCastException ends the task.
     */
    public final class TrimTask implements Callable {
        public final File target;

        public TrimTask(File target) {
            this.target = target;
        }

        @Override
        public final Object call() throws IOException {
            DiskCache parent = DiskCache.this;
            File file = this.target;
            // Mark the file as recently used; rewrite its last byte if the timestamp cannot be set
            if (file.exists() && !file.setLastModified(System.currentTimeMillis())) {
                long length = file.length();
                // An empty file has no byte to rewrite, so it is deleted and recreated instead. If
                // either step fails, an IOException is thrown.
                if (length == 0) {
                    if (!file.delete() || !file.createNewFile()) {
                        throw new IOException("Error recreate zero-size file " + file);
                    }
                } else {
                    // Mode "rwd" writes content synchronously, and writing the same last byte back
                    // changes the modification time but not the data. For example, for a 10-byte
                    // file the byte at offset 9 is read and written again.
                    RandomAccessFile raf = new RandomAccessFile(file, "rwd");
                    long newPosition = length - 1;
                    raf.seek(newPosition);
                    byte lastByte = raf.readByte();
                    raf.seek(newPosition);
                    raf.write(lastByte);
                    raf.close();
                }
                file.lastModified();
            }
            File parent2 = this.target.getParentFile();
            List<File> files = new LinkedList<>();
            // listFiles returns null if the folder cannot be listed, which leaves the list empty
            // so nothing is deleted.
            File[] array = parent2.listFiles();
            if (array != null) {
                files = Arrays.asList(array);
                Collections.sort(files, new CacheFiles.FileComparator());
            }
            long size = 0;
            for (File f : files) {
                size += f.length();
            }
            // Delete files in sorted order until the total size fits the limit
            for (File f : files) {
                // Once size is at or below the limit, the rest of the loop only skips. A failed
                // delete leaves size unchanged, so the next file is tried. Example: with limit 100
                // and sorted files of 60, 50 and 40 (total 150), deleting the first leaves 90 and
                // the other two stay.
                if ((size <= ((CacheConfig) parent).maxSize)) continue;
                long length = f.length();
                if (f.delete()) {
                    size -= length;
                }
            }
            return null;
        }
    }

    /**
     * Returns at once. An IOException from the task stays inside the returned Future, which is not
     * kept.
     */
    public final void trim(File target) throws IOException {
        this.executor.submit(new TrimTask(target));
    }
}
