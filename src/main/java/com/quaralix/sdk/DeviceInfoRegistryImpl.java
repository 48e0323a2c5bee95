package com.quaralix.sdk;

import android.os.Handler;
import android.util.SparseArray;

/**
 * Message handlers by download task id: message 2 tells a task it waits for the service, 3 that
 * it was handed to the service.
 */
public class DeviceInfoRegistryImpl implements HandlerProvider {

    public final SparseArray<Handler> handlers = new SparseArray<>();

    public void register(int taskId, Handler handler) {
        synchronized (handlers) {
            handlers.put(taskId, handler);
        }
    }

    public void unregister(int taskId) {
        synchronized (handlers) {
            handlers.remove(taskId);
        }
    }
}
