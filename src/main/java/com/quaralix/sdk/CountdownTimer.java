/*
 * Counts down on the UI thread from initialCount by step every intervalMs, and passes the
 * remaining count and the initial count to the listener on each tick. With the defaults, 5000 in
 * steps of 100, that makes 50 ticks, and the last one reports 0. configure resets remaining, and
 * running stops a second start from posting a duplicate tick.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.utils.ThreadUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CountdownTimer {
    public Runnable tickTask;
    public ProgressListener2 listener;
    public int initialCount = 5000; // 初始计数值
    public int step = 100; // 每次递减的数值
    public long intervalMs = 100L;
    public int remaining = 5000; // 剩余计数值
    public final AtomicBoolean running = new AtomicBoolean(false); // 是否正在执行

    public CountdownTimer() {
        tickTask = () -> tick();
    }

    public final void configure(int initialCount, int step, long intervalMs, ProgressListener2 listener) {
        this.initialCount = initialCount;
        this.step = step;
        this.intervalMs = intervalMs;
        this.listener = listener;
        this.remaining = initialCount;
    }

    public final void start() {
        if (running.get()) {
            return;
        }
        running.set(true);
        ThreadUtils.runInUIThread(tickTask); // 开始递减计数值
    }

    public final void stop() {
        cancelTick();
        tickTask = null;
        listener = null;
    }

    private void tick() {
        int current = remaining;
        // A negative remaining count ends the countdown without a report.
        if (current < 0) {
            return;
        }
        // The value can go below zero when step does not divide the start. For example, 250 with
        // step 100 reports 150, 50 and then -50.
        int left = remaining = current - step;
        ProgressListener2 listener = this.listener;
        if (listener != null) {
            listener.onProgress(left, initialCount);
        }
        running.set(false);
        // The next tick is posted only while the count is above zero. Otherwise running stays
        // false, and a later start reposts the task.
        if (remaining > 0) {
            long delay = intervalMs;
            running.set(true);
            ThreadUtils.runInUIThreadDelayed(tickTask, delay);
        }
    }

    public final void cancelTick() {
        ThreadUtils.removeFromUiThread(tickTask); // 取消任务执行
        running.set(false);
    }
}
