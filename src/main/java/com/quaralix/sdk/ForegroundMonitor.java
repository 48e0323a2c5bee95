/*
 * Tracks whether the app is in the foreground by counting started activities, and fans each change
 * out to the registered ResultCallback listeners. The first addForegroundListener call whose
 * context resolves to an Application creates an ActivityCounter seeded with the current state and
 * registers it for lifecycle callbacks. Later calls only add listeners. The counter notifies only
 * when its started count moves between 0 and 1, so moving from one activity to another raises no
 * event.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.base.utils.ContextUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class ForegroundMonitor {

    /**
     * Created on first use. The copy-on-write set lets a notify pass iterate while listeners are
     * being added, and adding the same listener twice keeps one copy.
     */
    public static CopyOnWriteArraySet<ResultCallback<Boolean>> foregroundListeners;
    public static AtomicReference<ActivityCounter> lifecycleTracker;

    public static void notifyForegroundChanged(boolean isForeground) {

        if (foregroundListeners != null) {
            for (ResultCallback<Boolean> listener : foregroundListeners) {
                listener.onSuccess(isForeground);
            }
        }
    }

    public static void addForegroundListener(Context context, ResultCallback<Boolean> listener) {
        if (foregroundListeners == null) {
            foregroundListeners = new CopyOnWriteArraySet<>();
        }

        foregroundListeners.add(listener);

        if (lifecycleTracker == null && context != null) {
            // The current state is sampled before registering so the counter starts out matching
            // the app instead of assuming background.
            final boolean foreground = !ActivityUtil.isBackground(context);
            if (lifecycleTracker == null) {
                Application application = ContextUtil.getApplication(context);
                if (application != null) {
                    ActivityCounter counter = new ActivityCounter(foreground);
                    lifecycleTracker = new AtomicReference<>(counter);
                    application.registerActivityLifecycleCallbacks(counter);
                }
            }
        }
    }

    public static final class ActivityCounter implements Application.ActivityLifecycleCallbacks {

        public boolean inForeground;
        public int startedCount = 0;
        public WeakReference<Activity> lastResumedActivity;

        public ActivityCounter(boolean foreground) {
            this.inForeground = foreground;
            // Starting the count at 1 when already in the foreground means the first
            // onActivityStopped brings it to 0 and reports the move to background.
            this.startedCount = foreground ? 1 : 0;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // For example, with a count of 0 and background state, the first start makes the count
            // 1 and flips the state; a second start makes it 2 and nothing fires.
            startedCount++;
            // 如果是从后台切换到前台
            if (startedCount == 1 && !inForeground) {
                inForeground = true;
                ForegroundMonitor.notifyForegroundChanged(false);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Held weakly so that the tracker does not keep a finished activity alive.
            this.lastResumedActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // do nothing
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // For example, with two started activities, one stop leaves 1 and nothing fires; the
            // last stop leaves 0 and flips the state to background.
            startedCount--;
            // 如果是从前台切换到后台
            if (startedCount == 0 && inForeground) {
                inForeground = false;
                ForegroundMonitor.notifyForegroundChanged(true);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    } /////////// ActivityLifecycleCallbacks end

}
