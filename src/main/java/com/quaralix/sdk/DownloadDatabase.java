package com.quaralix.sdk;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quaralix.sdk.base.utils.ContextUtil;

/**
 * The download tasks' database (yo_download.db): table "task" (one row per task) and table
 * "connection" (one row per download range of a task).
 */
public final class DownloadDatabase extends SQLiteOpenHelper {

    private static DownloadDatabase shared;

    public DownloadDatabase() {
        super(ContextUtil.getContext(), "yo_download.db", null, 1);
    }

    public static synchronized SQLiteDatabase open() {
        if (shared == null) {
            shared = new DownloadDatabase();
        }
        return shared.getWritableDatabase();
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS task (_id INTEGER PRIMARY KEY, url TEXT, path TEXT, temp_path TEXT, "
                + "status INTEGER, downloaded INTEGER, total INTEGER, etag TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS connection (id INTEGER, connection_index INTEGER, start_offset INTEGER, "
                + "current_offset INTEGER, end_offset INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static synchronized void closeShared() {
        if (shared != null) {
            shared.close();
            shared = null;
        }
    }
}
