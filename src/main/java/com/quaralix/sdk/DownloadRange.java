/*
 * Holds one connection's byte range within a multi-connection download, with helpers to total
 * progress across ranges and to turn a range into ContentValues for a database row.
 */
package com.quaralix.sdk;

import android.content.ContentValues;

import java.util.List;
import java.util.Locale;

/**
 * Download range of one connection of a task.
 */
public final class DownloadRange {
    public int     id;
    public int           connectionIndex;
    public long          startOffset;
    public long          endOffset;
    public long          currentOffset;

    /**
     * Sums bytes written per range as currentOffset minus startOffset; for example ranges starting
     * at 0 and 100, with current offsets 60 and 130, give 60 + 30 = 90. An empty list gives 0.
     */
    public static long sumDownloaded(List<DownloadRange> downloadRangeList) {
        long downloadedBytes = 0;

        for (DownloadRange range : downloadRangeList) {
            downloadedBytes += (range.currentOffset - range.startOffset);
        }

        return downloadedBytes;
    }

    @Override
    public String toString() {
        int value = DownloadConfig.value;
        // The format shows the range as half-open, with the end offset excluded.
        return String.format(Locale.ENGLISH
                , "id[%d] index[%d] range[%d, %d) current offset(%d)"
                , id, connectionIndex, startOffset, endOffset, currentOffset);
    }

    public ContentValues toContentValues() {
        // Keys are the field names, so any table storing these values must use the same column
        // names.
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("connectionIndex", connectionIndex);
        values.put("startOffset", startOffset);
        values.put("currentOffset", currentOffset);
        values.put("endOffset", endOffset);

        return values;
    }

}
