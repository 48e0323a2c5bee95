/*
 * Orders cache files by last-modified time, ascending, so a sort puts the oldest first; equal
 * times compare as equal.
 */
package com.quaralix.sdk;

import java.io.File;
import java.util.Comparator;

public final class CacheFiles {

    /**
     * Oldest (least recently used) first.
     */
    public static final class FileComparator implements Comparator<File> {
        @Override
        public int compare(File a, File b) {
            return Long.compare(a.lastModified(), b.lastModified());
        }
    }
}
