/*
 * Process-wide singleton registry keyed by random UUID strings, backed by a ConcurrentHashMap so
 * entries can be added, read and removed from different threads. Nothing in this class expires
 * entries: each one stays referenced until removeData is called with its key, so whoever finishes
 * with the data has to remove it.
 */
package com.quaralix.sdk.core.impl;

import com.quaralix.sdk.core.impl.view.YoDataProxy;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands ad data to the page that shows it: the caller stores it under a fresh key and puts the key
 * in the Intent or arguments; the page reads it back by that key.
 */
public final class YoChannelDataManager {

    private static final YoChannelDataManager INSTANCE = new YoChannelDataManager();

    private final ConcurrentHashMap<String, YoChannelData> store = new ConcurrentHashMap<>();

    public static YoChannelDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a fresh key even for null data; that key is never stored, so getData on it later
     * returns null.
     */
    public String addData(YoChannelData data) {
        String key = UUID.randomUUID().toString();
        if (data != null) {
            store.put(key, data);
        }
        return key;
    }

    public String addDataProxy(YoDataProxy proxy) {
        return addData(new YoChannelData(proxy, null));
    }

    public YoChannelData getData(String key) {
        // The null check comes first because ConcurrentHashMap.get throws on a null key.
        return key == null ? null : store.get(key);
    }

    public YoDataProxy getDataProxy(String key) {
        YoChannelData data = getData(key);
        return data != null ? data.getData() : null;
    }

    /**
     * Guarded for the same reason: ConcurrentHashMap.remove throws on a null key, so a missing key
     * is ignored instead.
     */
    public void removeData(String key) {
        if (key != null) {
            store.remove(key);
        }
    }
}
