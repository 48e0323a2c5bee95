/*
 * Base of parcelable messages: it carries the task id and a pending flag across processes, and
 * subclasses override the getters that apply to their type, while the defaults here return zero,
 * null or false.
 */
package com.quaralix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message about one download task (id), sent from the download service to its clients; the
 * type says which (see BaseTaskResult).
 */
public abstract class DispatchMessage implements Parcelable {

    public final int id;
    public boolean pending;

    public DispatchMessage(int id) {
        this.id = id;
    }

    /**
     * Reads fields in the order writeToParcel writes them, id and then pending as one byte; a
     * subclass reads its own fields after this call, in the order it writes them.
     */
    public DispatchMessage(Parcel source) {
        this.id = source.readInt();
        this.pending = source.readByte() != 0;
    }

    public abstract byte getType();

    /**
     * Returns the task id itself, not a separate type value.
     */
    public int getTaskType() {
        return id;
    }

    public long getSoFarBytes() {
        return 0L;
    }

    public long getTotalBytes() {
        return 0L;
    }

    /**
     * The int casts keep only the low 32 bits, e.g. 3000000000 bytes reads as -1294967296.
     */
    public int getSoFarBytesInt() {
        return (int) getSoFarBytes();
    }

    public int getTotalBytesInt() {
        return (int) getTotalBytes();
    }

    public Throwable getThrowable() {
        return null;
    }

    public int getErrorCode() {
        return 0;
    }

    public boolean isResumable() {
        return false;
    }

    public String getEtag() {
        return null;
    }

    public String getFilename() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte(pending ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A message that is turned into a progress message when it cannot be delivered as it is.
     */
    public interface SuspendableMessage {
        DispatchMessage toProgress();

        byte getType();
    }
}
