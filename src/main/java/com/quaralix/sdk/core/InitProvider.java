/*
 * The platform creates the provider and calls onCreate on the main thread while the process
 * starts, and this hands the provider's context to a new YA's create.
 */
package com.quaralix.sdk.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Runs the SDK's start-up Initializer (YA) when the app process starts, before Application
 * code: it stores the context, starts watching the app's foreground state and registers the SDK's
 * own ad loader. Declared in the manifest; it serves no data.
 */
public final class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Skips the start-up step when no context is attached, yet still returns true so that the
        // provider counts as loaded.
        if (getContext() != null) {
            new YA().create(getContext());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every data operation does nothing: query, getType and insert return null, and delete and
        // update report 0 rows.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
