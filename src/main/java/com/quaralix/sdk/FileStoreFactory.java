/*
 * Holds a nested notifier that owns a single FileStore, created along with each Factory instance.
 */
package com.quaralix.sdk;

public final class FileStoreFactory {

    /**
     * Hears task changes and writes them to the file store (the database).
     */
    public static final class Factory implements AppContextHolder.Notifier {
        public final FileStore store = new FileStore();
    }
}
