/*
 * Parcelable task results for the download dispatch layer, one subclass per kind of event, each
 * told apart by the byte that getType returns. In each subclass, writeToParcel writes its own
 * fields after the superclass's, and the Parcel constructor reads them back in that same order, so
 * the two must change together. The int getters clamp long byte counts so that large files don't
 * wrap to negative values. Some subclasses only add a marker interface, UrgentMessage or
 * SuspendableMessage, to an existing result.
 */
package com.quaralix.sdk;

import android.os.Parcel;

public abstract class BaseTaskResult extends DispatchMessage {

    public BaseTaskResult(int id) {
        super(id);
        // Every result built from a task id starts with pending set; the Parcel constructor leaves
        // that field to whatever the superclass reads.
        this.pending = true;
    }

    public BaseTaskResult(Parcel source) {
        super(source);
    }

    @Override
    public final int getSoFarBytesInt() {
        // For example, 3,000,000,000 bytes is above Integer.MAX_VALUE (2,147,483,647), so this
        // returns 2,147,483,647 instead of a negative number from a plain cast.
        return getSoFarBytes() > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) getSoFarBytes();
    }

    @Override
    public final int getTotalBytesInt() {
        // Same clamp as the bytes-so-far getter, applied to the total size.
        return getTotalBytes() > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) getTotalBytes();
    }

    /**
     * Failure result with type -1 that carries the bytes transferred before the failure and the
     * cause.
     */
    public static class ErrorResult extends BaseTaskResult {

        public final long soFarBytes;
        public final Throwable throwable;

        public ErrorResult(int taskId, long soFarBytes, Throwable throwable) {
            super(taskId);
            this.soFarBytes = soFarBytes;
            this.throwable = throwable;
        }

        public ErrorResult(Parcel source) {
            super(source);
            // The read order mirrors writeToParcel: the long first, then the serialized throwable.
            soFarBytes = source.readLong();
            throwable = (Throwable) source.readSerializable();
        }

        @Override
        public byte getType() {
            return -1;
        }

        @Override
        public final long getSoFarBytes() {
            return soFarBytes;
        }

        @Override
        public final Throwable getThrowable() {
            return throwable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(soFarBytes);
            // The throwable goes through Java serialization, so it and its causes must be
            // Serializable or Parcel throws a RuntimeException.
            dest.writeSerializable(throwable);
        }


    }

    /**
     * Reuses the progress fields unchanged and only reports type -2.
     */
    public static final class CancelledResult extends ProgressResult {

        public CancelledResult(int taskId, long sofarBytes, long totalBytes) {
            super(taskId, sofarBytes, totalBytes);
        }

        @Override
        public byte getType() {
            return -2;
        }
    }

    /**
     * Carries the same data and type as SuspendedResult; the UrgentMessage marker is its only
     * difference.
     */
    public static final class SuspendedFinalResult extends SuspendedResult implements UrgentMessage {

        public SuspendedFinalResult(int taskId, long sofarBytes, long totalBytes) {
            super(taskId, sofarBytes, totalBytes);
        }

    }

    /**
     * Suspended state with type -4 that keeps the progress counts, so toProgress can turn it into
     * a plain progress result.
     */
    public static class SuspendedResult extends ProgressResult implements DispatchMessage.SuspendableMessage {

        public SuspendedResult(int taskId, long sofarBytes, long totalBytes) {
            super(taskId, sofarBytes, totalBytes);
        }

        public SuspendedResult(Parcel source) {
            super(source);
        }

        @Override
        public DispatchMessage toProgress() {
            // Builds a new ProgressResult of type 1 with the same byte counts and leaves this
            // object unchanged.
            return new ProgressResult(getTaskType(), getSoFarBytes(), getTotalBytes());
        }

        @Override
        public byte getType() {
            return -4;
        }
    }

    /**
     * ErrorResult plus an int error code, reported as type 5.
     */
    public static final class ErrorWithCodeResult extends ErrorResult {

        public final int errorCode;

        public ErrorWithCodeResult(int taskId, long soFarBytes, Throwable throwable,
                            int errorCode) {
            super(taskId, soFarBytes, throwable);
            this.errorCode = errorCode;
        }


        public ErrorWithCodeResult(Parcel source) {
            super(source);
            // The code is read last because writeToParcel appends it after every ErrorResult
            // field.
            errorCode = source.readInt();
        }

        @Override
        public int getErrorCode() {
            return errorCode;
        }

        @Override
        public byte getType() {
            return 5;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(errorCode);
        }

    }


    /**
     * Completion result with type 3 that holds only the final byte count.
     */
    public static final class CompletedResult extends BaseTaskResult {

        public final long soFarBytesValue;

        public CompletedResult(int taskId, long soFarBytesValue) {
            super(taskId);
            this.soFarBytesValue = soFarBytesValue;
        }


        public CompletedResult(Parcel source) {
            super(source);
            this.soFarBytesValue = source.readLong();
        }

        @Override
        public byte getType() {
            return 3;
        }


        @Override
        public final long getSoFarBytes() {
            return soFarBytesValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(this.soFarBytesValue);
        }


    }

    /**
     * Pending result with resumable fixed to true and marked urgent.
     */
    public static final class PendingTrueResult extends PendingResult implements UrgentMessage {
        public PendingTrueResult(int taskId, long totalBytes) {
            super(taskId, true, totalBytes);
        }
    }

    /**
     * Pending state with type -3 that records whether the task can resume and its expected total
     * size.
     */
    public static class PendingResult extends BaseTaskResult {

        public final boolean resumable;


        public final long totalBytes;

        public PendingResult(int taskId, boolean resumable, long totalBytes) {
            super(taskId);
            this.resumable = resumable;
            this.totalBytes = totalBytes;
        }

        public PendingResult(Parcel source) {
            super(source);
            // The boolean travels as a single byte, 1 or 0, and any nonzero byte reads back as
            // true.
            this.resumable = source.readByte() != 0;
            this.totalBytes = source.readLong();
        }

        @Override
        public final byte getType() {
            return -3;
        }

        @Override
        public final long getTotalBytes() {
            return totalBytes;
        }

        @Override
        public final boolean isResumable() {
            return resumable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte(this.resumable ? (byte) 1 : (byte) 0);
            dest.writeLong(this.totalBytes);
        }
    }

    /**
     * Result with type 2 that carries the resumable flag, the total size, the etag and the file
     * name.
     */
    public static final class StringResult extends BaseTaskResult {

        public final boolean resumableFlag;
        public final long totalSize;
        public final String etag;
        public final String filename;

        public StringResult(int taskId, boolean resumableFlag, long totalSize, String etag, String filename) {
            super(taskId);
            this.resumableFlag = resumableFlag;
            this.totalSize = totalSize;
            this.etag = etag;
            this.filename = filename;
        }

        public StringResult(Parcel source) {
            super(source);
            this.resumableFlag = source.readByte() != 0;
            this.totalSize = source.readLong();
            // The strings come after the flag and size, in the order writeToParcel wrote them;
            // Parcel readString and writeString carry null through unchanged.
            this.etag = source.readString();
            this.filename = source.readString();
        }


        @Override
        public byte getType() {
            return 2;
        }

        @Override
        public final String getEtag() {
            return etag;
        }

        @Override
        public final String getFilename() {
            return filename;
        }

        @Override
        public final long getTotalBytes() {
            return totalSize;
        }

        @Override
        public final boolean isResumable() {
            return resumableFlag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte(this.resumableFlag ? (byte) 1 : (byte) 0);
            dest.writeLong(this.totalSize);
            dest.writeString(this.etag);
            dest.writeString(this.filename);
        }
    }

    /**
     * Progress result with type 1 that holds bytes so far and total bytes; CancelledResult and
     * SuspendedResult extend it and keep both fields.
     */
    public static class ProgressResult extends BaseTaskResult {
        public final long soFarBytes;
        public final long totalBytes;

        public ProgressResult(int taskId, long soFarBytes, long totalBytes) {
            super(taskId);
            this.soFarBytes = soFarBytes;
            this.totalBytes = totalBytes;
        }

        public ProgressResult(Parcel source) {
            super(source);
            this.soFarBytes = source.readLong();
            this.totalBytes = source.readLong();
        }

        @Override
        public byte getType() {
            return 1;
        }

        @Override
        public final long getSoFarBytes() {
            return soFarBytes;
        }

        @Override
        public final long getTotalBytes() {
            return totalBytes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Bytes so far is written before the total, matching the read order in the Parcel
            // constructor.
            dest.writeLong(this.soFarBytes);
            dest.writeLong(this.totalBytes);
        }

    }
}
