/*
 * Base for tasks that react to the app moving between foreground and background and to network
 * changes. startListening registers both listeners, records the current network state and then
 * calls onStart; release unregisters them and clears state. Subclasses override the empty hooks.
 * networkConnected holds the last known state, and null means not yet known.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class YoTask {

    /**
     * 应用状态监听器
     */
    public final AppForegroundMonitor.ForegroundListener appStateListener = new AppForegroundMonitor.ForegroundListener() {

        @Override
        public void onBackground() {
            SdkLog.logVerbose("YoTask.onAppBackground");
            onAppBackground();
        }

        @Override
        public void onForeground() {
            SdkLog.logVerbose("YoTask.onAppForeground");
            onAppForeground();
        }
    };

    public final ResultCallback<Boolean> networkListener = new ResultCallback<Boolean>() {
        @Override
        public void onSuccess(Boolean aBoolean) {
            onNetworkChanged(aBoolean);
        }
    };
    public YoDataProxy dataProxy;
    public AtomicBoolean networkConnected;

    public void onStart() {
    }

    public void onAppForeground() {
    }

    public void onAppBackground() {
    }

    public void onPause() {
    }

    public void onRelease() {
    }

    public void onNetworkConnected() {
    }

    public String getTaskName() {
        return "";
    }

    @SuppressWarnings({"BooleanMethodIsAlwaysInverted"})

    public final boolean isNetworkAvailable() {
        if (networkConnected != null) {
            return networkConnected.get();
        }
        boolean isConnected = NetworkMonitor.isConnected(ContextUtil.getApplication(null));
        onNetworkChanged(isConnected);
        return isConnected;
    }

    public final void startListening() {
        SdkLog.logVerbose("YoTask.startListener");
        AppForegroundMonitor.addListener(ContextUtil.getContext(), appStateListener);
        // The state is recorded before registering, so a first callback that reports the same
        // connectivity is treated as no change.
        updateNetworkState(null);
        NetworkMonitor.register(ContextUtil.getContext(), networkListener);
        onStart();
    }

    public final void release() {
        AppForegroundMonitor.removeListener(appStateListener);
        ResultCallback<Boolean> listener = networkListener;
        if (listener != null) {
            CopyOnWriteArraySet<ResultCallback<Boolean>> callbacks = NetworkMonitor.callbacks;
            if (callbacks != null) {
                callbacks.remove(listener);
            }
        }
        onRelease();
        dataProxy = null;
        // Nulling the state makes the next isNetworkAvailable call query the monitor again.
        networkConnected = null;
    }

    public final void onNetworkChanged(Boolean aBoolean) {
        if (aBoolean == null) {
            return;
        }
        // 没有旧状态时视为未变化
        boolean oldState = networkConnected != null ? networkConnected.get() : aBoolean;
        updateNetworkState(aBoolean);
        // Only a change from false to true calls onNetworkConnected. A change from true to false
        // just updates the state, and a repeat of the same value does nothing.
        if (oldState == aBoolean) {
            return;
        }
        SdkLog.logVerbose("YoTask.NetworkConnected ", aBoolean);
        if (aBoolean) {
            onNetworkConnected();
        }
    }

    public final void updateNetworkState(Boolean netState) {
        if (netState == null) {
            // When networkConnected is null, this goes once through isNetworkAvailable and
            // onNetworkChanged. Those calls create and set the AtomicBoolean before the lines
            // below set it again to the same value.
            netState = isNetworkAvailable();
        }
        if (networkConnected == null) {
            networkConnected = new AtomicBoolean();
        }
        networkConnected.set(netState);
    }
}
