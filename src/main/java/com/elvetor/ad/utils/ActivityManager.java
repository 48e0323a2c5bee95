/*
 * Tracks the most recently created or resumed activity through lifecycle callbacks on one shared
 * instance. The activity is held weakly, so the tracker does not keep it alive. Nothing is tracked
 * until register is called with the Application.
 */
package com.elvetor.ad.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Keeps the activity last resumed, for sources that need one to load full-screen ads. */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void register(Application application) {
        // Removing first means a second register call does not add the callbacks twice.
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { current = new WeakReference<>(activity); }
    @Override public void onActivityStarted(Activity activity) { }
    /**
     * Pause and stop leave it set, so the activity returned may already be in the background.
     */
    @Override public void onActivityResumed(Activity activity) { current = new WeakReference<>(activity); }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only destroying the tracked activity clears it; destroying any other activity keeps the
        // current one.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
