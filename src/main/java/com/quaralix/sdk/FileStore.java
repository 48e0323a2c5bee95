/*
 * SQLite-backed DownloadStore: saveTask and saveConnection write rows, getTask and getConnections
 * read them back into TaskInfo and DownloadRange objects, and the status hooks patch only the
 * columns they name in one task row by id. The database handle is opened on first use and then
 * reused. Snapshot copies the in-memory maps and replays them through saveTask and saveConnection.
 */
package com.quaralix.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The download tasks in the database (DownloadDatabase): one "filedownloader" row per task with its status
 * (1 pending, 2 connected, 3 progress, -1 error, -2 paused, -3 completed), sizes and etag, and one
 * "filedownloaderConnection" row per download range.
 */
public final class FileStore implements DownloadStore {

    /**
     * Opened on first use by db() and kept; a value set from outside replaces it for this store.
     */
    public SQLiteDatabase database;

    private SQLiteDatabase db() {
        if (database == null) {
            database = DownloadDatabase.open();
        }
        return database;
    }

    /**
     * Updates touch only the given columns; an id with no row changes nothing and raises no error.
     */
    private void update(int id, ContentValues values) {
        db().update("filedownloader", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Starts a values set holding just the status column, which callers extend with sizes or etag.
     */
    private static ContentValues status(int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        return values;
    }

    @Override
    public void saveTask(TaskInfo task) {
        if (task == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // Includes _id so that CONFLICT_REPLACE below overwrites the existing row of the same task
        // instead of adding another.
        values.put("_id", task.id);
        values.put("url", task.url);
        values.put("path", task.path);
        values.put("temp_path", task.getTempPath());
        values.put("status", task.getStatus());
        values.put("downloaded", task.downloaded.get());
        values.put("total", task.total.get());
        db().insertWithOnConflict("filedownloader", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public TaskInfo getTask(int id) {
        // Fetches all columns and looks each one up by name, so a missing column throws
        // IllegalArgumentException.
        try (Cursor c = db().query("filedownloader", null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            // No row for the id gives null, which openSession relies on to skip rows.
            if (!c.moveToFirst()) {
                return null;
            }
            TaskInfo task = new TaskInfo();
            task.id = id;
            task.url = c.getString(c.getColumnIndexOrThrow("url"));
            task.path = c.getString(c.getColumnIndexOrThrow("path"));
            task.tempPath = c.getString(c.getColumnIndexOrThrow("temp_path"));
            task.status.set(c.getInt(c.getColumnIndexOrThrow("status")));
            task.downloaded.set(c.getLong(c.getColumnIndexOrThrow("downloaded")));
            task.total.set(c.getLong(c.getColumnIndexOrThrow("total")));
            return task;
        }
    }

    @Override
    public boolean discard(int id) {
        // Range rows are deleted first and the result reflects only the task row, so ranges of an
        // id with no task row are still removed and false is returned.
        db().delete("filedownloaderConnection", "id = ?", new String[]{String.valueOf(id)});
        return db().delete("filedownloader", "_id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    @Override
    public void removeTask(int id) {
        discard(id);
    }

    @Override
    public void clearAll() {
        // Empties both tables and keeps the schema.
        db().delete("filedownloader", null, null);
        db().delete("filedownloaderConnection", null, null);
    }

    @Override
    public void saveConnection(DownloadRange range) {
        if (range != null) {
            // A plain insert with no key, so saving the same range again adds another row instead
            // of updating it.
            db().insert("filedownloaderConnection", null, range.toContentValues());
        }
    }

    @Override
    public List<DownloadRange> getConnections(int id) {
        List<DownloadRange> list = new ArrayList<>();
        // No ORDER BY, so the ranges come back in SQLite's order, not necessarily by
        // connectionIndex.
        try (Cursor c = db().query("filedownloaderConnection", null, "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            while (c.moveToNext()) {
                DownloadRange range = new DownloadRange();
                range.id = id;
                range.connectionIndex = c.getInt(c.getColumnIndexOrThrow("connectionIndex"));
                range.startOffset = c.getLong(c.getColumnIndexOrThrow("startOffset"));
                range.currentOffset = c.getLong(c.getColumnIndexOrThrow("currentOffset"));
                range.endOffset = c.getLong(c.getColumnIndexOrThrow("endOffset"));
                list.add(range);
            }
        }
        return list;
    }

    @Override
    public void onStarted(int id) {
        // The hooks below write the status codes listed above: started 1, header 2, block changes
        // 3, error -1, delayed error -2, finished -3.
        update(id, status(1));
    }

    @Override
    public void onHeaderReceived(int id, long size, String tag, String etag) {
        // Stores the header size as total and the etag together with status 2.
        ContentValues values = status(2);
        values.put("total", size);
        values.put("etag", etag);
        update(id, values);
    }

    @Override
    public void onSizeKnown(int id, long size) {
        // Changes only total and leaves the status as it was.
        ContentValues values = new ContentValues();
        values.put("total", size);
        update(id, values);
    }

    @Override
    public void onBlockChanged(int id, String etag, long blockNo, long progress, int count) {
        ContentValues values = status(3);
        values.put("etag", etag);
        // progress replaces downloaded as an absolute count, not an increment.
        values.put("downloaded", progress);
        update(id, values);
    }

    @Override
    public void onBlockProgress(int id, int count, long progress) {
        ContentValues values = status(3);
        values.put("downloaded", progress);
        update(id, values);
    }

    @Override
    public void onBlockUpdate(int id, int count) {
        // Only moves the status to 3; the byte count stays.
        update(id, status(3));
    }

    @Override
    public void onError(int id, Throwable throwable) {
        update(id, status(-1));
    }

    @Override
    public void onErrorDelayed(int id, Throwable throwable, long delayMillis) {
        update(id, status(-2));
    }

    @Override
    public void onFinished(int id) {
        update(id, status(-3));
    }

    @Override
    public void onFinishedWithSize(int id, long size) {
        // Sets downloaded equal to total, e.g. size 5000 gives total 5000 and downloaded 5000.
        ContentValues values = status(-3);
        values.put("total", size);
        values.put("downloaded", size);
        update(id, values);
    }

    /**
     * A copy of the in-memory tasks and ranges, written to the database by persist().
     */
    public final class Snapshot implements DownloadStore.Snapshot {
        public final SparseArray<TaskInfo> tasks;
        public final SparseArray<List<DownloadRange>> ranges;

        public Snapshot(SparseArray<TaskInfo> tasks, SparseArray<List<DownloadRange>> ranges) {
            // SparseArray.clone copies shallowly: later changes to the source maps do not show
            // here, but the TaskInfo objects and range lists are shared.
            this.tasks = tasks.clone();
            this.ranges = ranges.clone();
        }

        /**
         * As an inner class it writes through the FileStore that created it, tasks first and then
         * ranges; ranges are inserted, so persisting the same snapshot twice doubles the range
         * rows.
         */
        public void persist() {
            for (int i = 0; i < tasks.size(); i++) {
                saveTask(tasks.valueAt(i));
            }
            for (int i = 0; i < ranges.size(); i++) {
                for (DownloadRange range : ranges.valueAt(i)) {
                    saveConnection(range);
                }
            }
        }
    }
}
