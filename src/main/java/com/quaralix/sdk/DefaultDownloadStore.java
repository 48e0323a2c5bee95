/*
 * Forwards single-task calls to a FileStore, and through openSession loads every stored task into
 * a list, lets the caller walk it and flag tasks, then applies those flags to the database on
 * close. The session must be iterated before onTaskRemoved is used, because removal applies to the
 * task last returned by next(). Nothing is written until close, which deletes first and saves
 * after, so a task flagged both removed and updated is only deleted.
 */
package com.quaralix.sdk;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The download store the manager works with: tasks are kept in the database (FileStore);
 * openSession walks the stored tasks once at start-up so stale ones are fixed or removed.
 */
public final class DefaultDownloadStore implements DownloadStore {

    public final FileStore fileStore = new FileStore();

    public Session openSession() {
        final List<TaskInfo> tasks = new ArrayList<>();
        // Reads only the ids and reloads each row through getTask, so a row that vanishes between
        // the two queries comes back null and is skipped; the cursor closes with the try block.
        try (Cursor c = DownloadDatabase.open().query("filedownloader", new String[]{"_id"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                TaskInfo task = fileStore.getTask(c.getInt(0));
                if (task != null) {
                    tasks.add(task);
                }
            }
        }
        return new Session() {
            // The task last handed out by next(); it stays null until the first next() call, so
            // onTaskRemoved before iterating records nothing.
            private TaskInfo current;
            private final List<TaskInfo> removed = new ArrayList<>();
            private final List<TaskInfo> updated = new ArrayList<>();

            @Override
            public Iterator<TaskInfo> iterator() {
                // Each call to iterator() starts a fresh pass over the list loaded in openSession;
                // the database is not read again.
                final Iterator<TaskInfo> it = tasks.iterator();
                return new Iterator<TaskInfo>() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public TaskInfo next() {
                        current = it.next();
                        return current;
                    }
                };
            }

            @Override
            public void onTaskRemoved() {
                if (current != null) {
                    removed.add(current);
                }
            }

            @Override
            public void onStateChanged(int earlierState, TaskInfo task) {
                // Unlike onTaskUpdated this does not check for duplicates, so a task listed twice
                // is saved twice by close, and each FileStore.saveTask replaces the same row.
                updated.add(task);
            }

            @Override
            public void onTaskUpdated(TaskInfo task) {
                // Skips a task already queued by onStateChanged or by an earlier update; contains
                // compares with equals.
                if (!updated.contains(task)) {
                    updated.add(task);
                }
            }

            @Override
            public void close() {
                // Removed tasks are deleted first, together with their range rows, and the save
                // loop below skips them, so a removal always wins over an update.
                for (TaskInfo task : removed) {
                    fileStore.discard(task.id);
                }
                for (TaskInfo task : updated) {
                    if (!removed.contains(task)) {
                        fileStore.saveTask(task);
                    }
                }
            }
        };
    }

    @Override
    public void saveTask(TaskInfo task) {
        fileStore.saveTask(task);
    }

    @Override
    public TaskInfo getTask(int id) {
        return fileStore.getTask(id);
    }

    @Override
    public boolean discard(int id) {
        return fileStore.discard(id);
    }
}
