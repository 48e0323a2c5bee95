/*
 * Every step is an empty default, so a module overrides only the steps it needs. In
 * AdViewController the page's onResume and onPause fan out to each registered module, and destroy
 * runs destroyView, release and onDestroy on one module before moving to the next.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.view.View;

/**
 * A module of an ad's view (countdown, button bar, video, end card, interaction, motions) hearing
 * the page's lifecycle from AdViewController; every step is optional.
 */
public interface AdLifecycleListener {
    default void onResume(Activity activity) {
    }

    default void onPause(Activity activity) {
    }

    default void onStop(Activity activity) {
    }

    default void onViewShow(Activity activity) {
    }

    default void onViewEvent(View root, int eventType) {
    }

    default void onEvent(View adView, int eventType) {
    }

    default void onViewChanged(View view, int value) {
    }

    default void onMotionClick(View v, int type) {
    }

    default void startMotion(Activity activity) {
    }

    default void startAnim(Activity activity) {
    }

    default void pauseAnim(Activity activity) {
    }

    default void resumeAnim(Activity activity) {
    }

    default void destroyView() {
    }

    default void onDestroyView(Activity activity) {
    }

    default void release() {
    }

    default void onDestroy() {
    }
}
