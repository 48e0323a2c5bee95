/*
 * Attaches touch and click listeners to an ad's views and routes them to
 * AdViewController.handleClick. Before any click reaches the controller, the raw screen position
 * of the touch down is stored on it. A view reports either on a normal click after release or
 * straight away on touch down, depending on onTouchDown. The code passed with each click tells a
 * button from other views.
 */
package com.quaralix.sdk;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The AdUiListener every view module of one ad talks to: it turns clicks on the bound views into
 * the controller's click handling. outer, controller, viewController and adViewController all name
 * that controller.
 */
public class ActionHandler implements AdUiListener {

    public final AdViewController outer;
    public final AdViewController controller;
    public final AdViewController viewController;
    public final AdViewController adViewController;

    public ActionHandler(AdViewController controller) {
        this.outer = controller;
        this.controller = controller;
        this.viewController = controller;
        this.adViewController = controller;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindView(final View view, final boolean isButton, boolean onTouchDown) {
        if (view == null) {
            return;
        }
        // In touch-down mode the view gets only bindViewTouch's listener; no click listener is set
        // on this path.
        if (onTouchDown) {
            bindViewTouch(view, isButton, true);
            return;
        }
        // Returning false leaves the event unconsumed, so the view still handles the gesture and
        // the click listener below fires on release with this position already stored.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                controller.touchX = event.getRawX();
                controller.touchY = event.getRawY();
            }
            return false;
        });
        // Passes 2 for a button and 1 for any other view.
        view.setOnClickListener(v -> AdViewController.handleClick(controller, v, isButton ? 2 : 1));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindViewTouch(final View view, final boolean isButton, boolean onTouchDown) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                controller.touchX = event.getRawX();
                controller.touchY = event.getRawY();
                // Here the click is reported as soon as the finger goes down, without waiting for
                // release. Buttons pass 2 and other views pass 4.
                AdViewController.handleClick(controller, v, isButton ? 2 : 4);
            }
            return false;
        });
    }

    @Override
    public void onTopContainerTouched(float rawX, float rawY) {
        // Only records the position; no click is reported from here.
        controller.touchX = rawX;
        controller.touchY = rawY;
    }

    /**
     * A click on the ad as a whole (a motion's pop-up, the submit of an overlay).
     */
    public void handleClick() {
        AdViewController.handleClick(controller, null, 2);
    }

    public void onAdClick() {
        // Reports code 3 with no view, unlike handleClick() above, which uses 2.
        AdViewController.handleClick(controller, null, 3);
    }
}
