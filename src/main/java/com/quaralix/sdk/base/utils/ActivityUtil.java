/*
 * Remembers the most recently created or resumed Activity through lifecycle callbacks registered
 * once per Application, and builds checks on top of that. getTopActivity prefers a live given
 * activity. isBackground asks ActivityManager about the app's process. finishFragment closes a
 * fragment's host without an exit animation. track must have run before the top-activity fallback
 * can return anything.
 */
package com.quaralix.sdk.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;

// Activity 相关工具：前台判断、栈顶 Activity
public final class ActivityUtil {

    /**
     * A weak reference, so the static field never keeps an Activity alive.
     */
    private static WeakReference<Activity> topActivity;
    private static Application tracked;

    /**
     * synchronized together with the identity check means one Application registers its callbacks
     * only once. A different Application replaces tracked and registers again, and the callbacks
     * already registered stay in place.
     */
    static synchronized void track(Application application) {
        if (tracked == application) {
            return;
        }
        tracked = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creation also counts as top, so an activity is available before it resumes.
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is the one held, so destroying a
                // background activity keeps the current top.
                if (topActivity != null && topActivity.get() == activity) {
                    topActivity = null;
                }
            }
        });
    }

    private static boolean isAlive(Activity activity) {
        // An activity that is finishing but not yet destroyed already counts as dead.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The given activity while it is alive, else the last resumed one, else null.
     */
    public static Activity getTopActivity(Activity activity) {
        if (isAlive(activity)) {
            return activity;
        }
        Activity top = topActivity != null ? topActivity.get() : null;
        // The remembered activity is checked too. For example, given a finishing activity and a
        // live remembered one, the remembered one is returned; if both are dead, the result is
        // null.
        return isAlive(top) ? top : null;
    }

    public static Activity getTopActivity(Context context) {
        // A context that is not an Activity, such as the application, goes straight to the
        // remembered activity.
        return getTopActivity(context instanceof Activity ? (Activity) context : null);
    }

    public static boolean isBackground(Context context) {
        Context ctx = ContextUtil.getContext(context);
        if (ctx == null) {
            // Without a context, the app is reported as background.
            return true;
        }
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
        // The process list can be null, which also counts as background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process named after the package is checked. It counts as foreground only at
            // exactly IMPORTANCE_FOREGROUND, so a merely visible app returns true.
            if (ctx.getPackageName().equals(info.processName)) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // When no process carries the package name, the app counts as background.
        return true;
    }

    public static void finishFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        Activity activity = fragment.getActivity();
        // A host that is already finishing is left alone, so repeated calls do not finish it
        // twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            // Called after finish with zero animations, so the host closes without an exit
            // transition.
            activity.overridePendingTransition(0, 0);
        }
    }
}
