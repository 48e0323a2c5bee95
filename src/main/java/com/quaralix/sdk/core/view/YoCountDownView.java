/*
 * setConfig sets the length, tick and finish callback; startCount posts tick on the UI thread, and
 * each tick subtracts one interval, redraws the label and either reposts itself or, at zero or
 * below, stops and calls the callback once. stopCount halts the countdown and destroyCount also
 * drops the callback. The running flag blocks a second start and makes a tick already queued when
 * stopCount ran return without effect.
 */
package com.quaralix.sdk.core.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quaralix.sdk.SuccessCallback;
import com.quaralix.sdk.base.utils.ThreadUtils;

/**
 * Splash skip button with a countdown: shows the seconds left and calls the finish callback once
 * the time is up.
 */
public class YoCountDownView extends TextView {

    private long totalMillis;
    private long intervalMillis = 1000L;
    private long remainMillis;
    private SuccessCallback finishCallback;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Example: total 2500 and interval 1000 give labels 2, 1 and then 0, and the callback
            // fires at the third tick, 3000 ms after the start.
            remainMillis -= intervalMillis;
            updateText();
            if (remainMillis <= 0) {
                running = false;
                if (finishCallback != null) {
                    finishCallback.onSuccess();
                }
            } else {
                ThreadUtils.runInUIThreadDelayed(this, intervalMillis);
            }
        }
    };

    public YoCountDownView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x66000000);
        setGravity(Gravity.CENTER);
        setPadding(24, 8, 24, 8);
    }

    /**
     * @param total    countdown length in ms
     * @param width    button width in dp
     * @param interval tick length in ms
     */
    public void setConfig(long total, int width, long interval, SuccessCallback callback) {
        this.totalMillis = total;
        this.remainMillis = total;
        // A zero or negative interval falls back to 1000 ms, so the tick never reposts itself with
        // no delay.
        this.intervalMillis = interval > 0 ? interval : 1000L;
        this.finishCallback = callback;
        // Converts dp to px: width 60 at density 2.75 gives a minimum of 165 px.
        setMinWidth((int) (width * getResources().getDisplayMetrics().density));
        updateText();
    }

    public void setSkipListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    private void updateText() {
        // Rounds up to whole seconds: 2500 ms left shows 3, 1 ms shows 1, and 0 or below shows 0.
        long seconds = (Math.max(0, remainMillis) + 999) / 1000;
        setText("跳过 " + seconds);
    }

    public void startCount() {
        // A total of 0 or less never starts, so the finish callback is never called; setConfig
        // must come first.
        if (running || totalMillis <= 0) {
            return;
        }
        running = true;
        ThreadUtils.runInUIThreadDelayed(tick, intervalMillis);
    }

    public void stopCount() {
        running = false;
        // After this, startCount continues from the remaining time, not the total; only setConfig
        // resets it.
        ThreadUtils.removeFromUiThread(tick);
    }

    public void destroyCount() {
        stopCount();
        // Dropping the callback ensures that even a restarted countdown reaches zero without
        // calling it.
        finishCallback = null;
    }
}
