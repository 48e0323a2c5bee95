/*
 * Stand-in for LiteOrm's (litesuits-orm, not served here) ConflictAlgorithm: the SQLite conflict clause of an update.
 */
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    Replace(SQLiteDatabase.CONFLICT_REPLACE);

    public final int sqliteAlgorithm;

    ConflictAlgorithm(int sqliteAlgorithm) {
        this.sqliteAlgorithm = sqliteAlgorithm;
    }
}
