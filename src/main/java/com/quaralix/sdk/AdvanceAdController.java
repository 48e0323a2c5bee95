/*
 * createView builds the same creative frame as AdViewController, at wrap-content height, and hands
 * it to a YoAdvanceUi along with a UiCallback for binding its views. A touch down on a bound view
 * records the raw screen point, and a click reports notifyClick with that point before opening the
 * target. The closed flag is shared by both paths: once onClose sets it, clicks are ignored and a
 * second onClose does nothing.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.view.YoAdvanceLayout;
import com.quaralix.sdk.multi.pack.R;

/**
 * Controller of a self-rendered ad's creative view (YoAdvanceUi inside the host's own layout):
 * clicks on the material report notifyClick and open the target; the close buttons close the ad.
 */
public final class AdvanceAdController {

    public final YoDataProxy proxy;
    public final UiCallback callback;
    public YoAdvanceUi ui;
    public float touchX;
    public float touchY;
    private boolean closed;

    public AdvanceAdController(YoDataProxy proxy) {
        this.proxy = proxy;
        this.callback = new UiCallback(this);
    }

    /**
     * The creative view: a YoAdvanceLayout sized by the ad's style, with the voice and close bar.
     */
    public View createView(Activity activity, ViewGroup parent) {
        // Without an activity nothing is built and ui stays null, so a later onClose only notifies
        // the proxy.
        if (activity == null) {
            return null;
        }
        // Wrap-content height lets the ad size itself to its content inside the host's layout.
        FrameLayout root = creativeFrame(activity, ViewGroup.LayoutParams.WRAP_CONTENT);
        ui = new YoAdvanceUi(callback);
        ui.buildView(activity, root, proxy);
        return root;
    }

    /**
     * The creative's frame: a root (yo_view_extend_container) holding yo_advance_layout at the
     * given height, which centres the YoAdvanceLayout (yo_advance_container) the creative goes in.
     */
    static FrameLayout creativeFrame(Context context, int advanceHeight) {
        // Package-private so AdViewController can reuse it. Callers find the parts by id, so the
        // ids must stay as set here.
        FrameLayout root = new FrameLayout(context);
        root.setId(R.id.yo_view_extend_container);
        FrameLayout advance = new FrameLayout(context);
        advance.setId(R.id.yo_advance_layout);
        YoAdvanceLayout creative = new YoAdvanceLayout(context);
        creative.setId(R.id.yo_advance_container);
        // The creative is full width with wrapped height, centred in the advance frame.
        advance.addView(creative, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(advance, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, advanceHeight));
        return root;
    }

    /**
     * This body does not use the reason. ui is released before the proxy hears of the close.
     */
    public void onClose(int reason) {
        if (closed) {
            return;
        }
        closed = true;
        if (ui != null) {
            ui.release();
        }
        if (proxy != null) {
            proxy.notifyClose();
        }
    }

    /**
     * The AdUiListener handed to YoAdvanceUi.
     */
    public static final class UiCallback implements AdUiListener {
        public final AdvanceAdController controller;

        public UiCallback(AdvanceAdController controller) {
            this.controller = controller;
        }

        /**
         * Same as bindView.
         */
        public void registerMaterialView(View view, boolean isButton, boolean onTouchDown) {
            bindView(view, isButton, onTouchDown);
        }

        @Override
        public void bindView(View view, final boolean isButton, final boolean onTouchDown) {
            if (view == null) {
                return;
            }
            // Returning false leaves the event to the view's normal handling, so the click
            // listener still fires after the touch is recorded. With onTouchDown, the click is
            // reported on the down itself, as type 2 for buttons or 4 otherwise, and no click
            // listener is set. Without it, a tap reports type 2 or 1.
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onTopContainerTouched(event.getRawX(), event.getRawY());
                    if (onTouchDown) {
                        click(v, isButton ? 2 : 4);
                    }
                }
                return false;
            });
            if (!onTouchDown) {
                view.setOnClickListener(v -> click(v, isButton ? 2 : 1));
            }
        }

        @Override
        public void bindViewTouch(View view, boolean isButton, boolean onTouchDown) {
            // The flag argument is ignored; binding always reports on touch down.
            bindView(view, isButton, true);
        }

        @Override
        public void onTopContainerTouched(float rawX, float rawY) {
            controller.touchX = rawX;
            controller.touchY = rawY;
        }

        private void click(View view, int type) {
            YoDataProxy proxy = controller.proxy;
            // Dropped once closed. The jump uses the tapped view's context, and this callback is
            // passed to goTarget.
            if (proxy == null || controller.closed) {
                return;
            }
            proxy.notifyClick(type, controller.touchX, controller.touchY);
            Context context = view.getContext();
            TargetJumpHelper.goTarget(context, proxy, this);
        }
    }
}
