/*
 * Reports whether a network is connected and fans connectivity broadcasts out to registered
 * callbacks. The state is static: one lazily created callback set, plus one receiver shared by all
 * callers. The receiver is registered on the application context the first time register gets a
 * valid context.
 */
package com.quaralix.sdk;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.CopyOnWriteArraySet;

// 网络连接状态：查询与变化通知
public final class NetworkMonitor {

    public static CopyOnWriteArraySet<ResultCallback<Boolean>> callbacks;
    private static BroadcastReceiver receiver;

    @SuppressWarnings("deprecation")
    @SuppressLint("MissingPermission")
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        // Any failure, including a missing network-state permission, reads as disconnected rather
        // than throwing.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            return info != null && info.isConnected();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The listener hears true/false on every connectivity change.
     */
    @SuppressWarnings("deprecation")
    public static synchronized void register(final Context context, ResultCallback<Boolean> listener) {
        if (context == null || listener == null) {
            return;
        }
        if (callbacks == null) {
            callbacks = new CopyOnWriteArraySet<>();
        }
        callbacks.add(listener);
        // The receiver is created and registered only once; later calls just add to the set, which
        // ignores a listener that is already present.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    // Every listener gets the same value, computed once per broadcast from the
                    // receiving context.
                    boolean connected = isConnected(ctx);
                    for (ResultCallback<Boolean> callback : callbacks) {
                        callback.onSuccess(connected);
                    }
                }
            };
            context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
