/*
 * Ties one YoAdView to one Activity through AppForegroundMonitor events. Events for other
 * activities are ignored. Destroying the tied activity destroys the view's controller, if one
 * exists. Pausing or resuming it sets activityState to 2 or 3, then calls notifyStateChanged.
 */
package com.quaralix.sdk;

import android.app.Activity;

import com.quaralix.sdk.core.view.YoAdView;

/**
 * 观察者。
 *
 */
public final class YoAdViewLifecycleCallbacks extends AppForegroundMonitor.ForegroundListener {
    public final YoAdView view;
    public final Activity activity;

    public YoAdViewLifecycleCallbacks(YoAdView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onBackground() {
        SdkLog.logVerbose("YoAdView-onAppBackground");
        if (view.adController != null) {
            Activity act = view.activityRef != null ? view.activityRef.get() : null;
        }
    }

    @Override
    public final void onForeground() {
        SdkLog.logVerbose("YoAdView-onAppForeground");
        if (view.adController != null) {
            Activity act = view.activityRef != null ? view.activityRef.get() : null;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        SdkLog.logVerbose("YoAdView-onActivityDestroyed\uff1a", activity);
        // Comparison uses the activity given at construction, so the callback object must be built
        // for the activity it watches.
        if (activity.equals(this.activity)) {
            AdViewController controller = view.adController;
            if (controller != null) {
                controller.destroy();
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        SdkLog.logVerbose("YoAdView-onActivityPaused\uff1a", activity);
        if (activity.equals(this.activity)) {
            view.activityState.set(2);
            view.notifyStateChanged();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        SdkLog.logVerbose("YoAdView-onActivityResumed\uff1a", activity);
        if (activity.equals(this.activity)) {
            view.activityState.set(3);
            view.notifyStateChanged();
        }
    }
}
