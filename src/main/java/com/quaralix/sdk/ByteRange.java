/*
 * An immutable byte range for one download request. The no-argument constructor marks the range as
 * unset with every field zero. whole means the entire resource, and it requires start and end to
 * be zero. ConnectionTask builds its Range header from offset and end, where an end of -1 means
 * open-ended.
 */
package com.quaralix.sdk;

import java.util.Locale;

public final class ByteRange {
    public final long start;
    public final long offset;
    public final long end;
    public final long length;
    public final boolean whole;
    public final boolean unset;

    public ByteRange() {
        this.start = 0;
        this.offset = 0;
        this.end = 0;
        this.length = 0;
        this.whole = false;
        this.unset = true;
    }

    public ByteRange(long start, long offset, long end, long length) {
        this(start, offset, end, length, false);
    }

    public ByteRange(long start, long offset, long end, long length, boolean whole) {
        // For example, (0, 0, 0, 0, true) is accepted, but (10, 0, 0, 0, true) throws
        // IllegalArgumentException.
        if (((start != 0 || end != 0) && whole)) throw new IllegalArgumentException();

        this.start = start;
        this.offset = offset;
        this.end = end;
        this.length = length;
        this.whole = whole;
        this.unset = false;
    }


    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "range[%d, %d) current offset[%d]"
                , start, end, offset);
    }
}
