/*
 * Shows timed overlay effects on an ad view. bindProxy takes the motion list, motion type and
 * overlay container from a YoDataProxy, and startMotion sets up a repeating CountdownTimer. Each
 * tick compares the timer's progress with every motion's trigger time, then fires or finishes that
 * motion. By motion type, a firing tick drops coin and red-packet images, slides in a gold tip or
 * a skip tip, or pops a gold dialog, and listener classes report clicks back through callback.
 * onResume and onPause start and cancel the timer. release stops every timer, clears the
 * container, and drops the list and callback.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.multi.pack.R;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 动效管理
 */
public final class MotionOverlayManager implements AdLifecycleListener {

    /**
     * Set by bindProxy; the type-31 pop binds its views from it through CompleteViewBinder.
     */
    public YoDataProxy dataProxy;
    /**
     * Keeps a tick from running while a previous one is still inside onProgress. release() sets it
     * to null, and every use null-checks it and skips the guard in that case.
     */
    public AtomicBoolean isRunning = new AtomicBoolean(false);
    /**
     * Main tick source created by startMotion; onResume calls start() on it and onPause cancels
     * its ticks.
     */
    public CountdownTimer motionTimer;
    /**
     * Countdown of the most recent type-21 skip tip, stopped by release().
     */
    public CountdownTimer tipTimer;
    /**
     * Countdown of the most recent type-31 gold pop, stopped by release().
     */
    public CountdownTimer goldTimer;
    /**
     * Motions taken from the proxy. release() nulls it, and a tick that then finds it null calls
     * release() again and returns.
     */
    public List<Motion> motionList;
    public FrameLayout motionContainer;
    public AdUiListener callback;
    /**
     * Taken from AdDataUtil.getMotionType; type-31 motions show only when it is 1, 3 or 4.
     */
    public int motionType;
    /**
     * Only the latest type-22 tip task is kept here, and release() removes it from the UI thread
     * queue if it is still pending.
     */
    public DelayedTipRunnable tipRunnable;

    /**
     * The listener classes read callback at click time, so nulling it in release() stops their
     * onAdClick calls.
     */
    public MotionOverlayManager(AdUiListener callback) {
        this.callback = callback;
    }

    @Override
    public void onMotionClick(View v, int type) {
    }

    /**
     * Requires bindProxy to have set a container and a non-empty motion list, otherwise nothing is
     * scheduled. Nothing here calls start() on the timer; onResume does.
     */
    @Override
    public void startMotion(Activity activity) {
        if (motionContainer == null || motionList == null || motionList.size() <= 0) {
            return;
        }
        motionTimer = new CountdownTimer();
        motionTimer.configure(0, -1, 1000, new ProgressListener2() {
            @Override
            public void onProgress(int currentProgress, int totalProgress) {
                // Fields are read into locals on each tick so that changes made by release() take
                // effect on the next tick.
                List<Motion> motionList = MotionOverlayManager.this.motionList;
                FrameLayout motionContainer = MotionOverlayManager.this.motionContainer;
                final int actionType = MotionOverlayManager.this.motionType;
                if (motionList == null) {
                    MotionOverlayManager.this.release();
                    return;
                }
                AtomicBoolean isRunning = MotionOverlayManager.this.isRunning;
                // Skips this tick while the flag is set; it is set here and cleared at the end of
                // the tick.
                if (isRunning != null) {
                    if (isRunning.get()) {
                        return;
                    } else {
                        MotionOverlayManager.this.isRunning.set(true);
                    }
                }
                // Counts motions that are null, finished or invalid. When that covers the whole
                // list the manager releases itself. A motion finished during a tick is only
                // counted on the next tick.
                int count = 0;
                for (Motion motion : motionList) {
                    if (motion == null || motion.isFinished() || !motion.isValid()) {
                        count++;
                        continue;
                    }
                    // Motions already shown are not triggered again. They only wait for their
                    // finish tick.
                    if (motion.isTriggered()) {
                        // Progress must equal trigger time plus duration exactly. Example: trigger
                        // time 3 and duration 5 fire the motion at progress 3 and finish it at
                        // progress 8.
                        if (currentProgress == motion.getTriggerTime() + motion.getDuration()) {
                            motion.finish();
                        }
                        continue;
                    }
                    if (currentProgress == motion.getTriggerTime()) {
                        // Marked before any views are built, so a later tick goes to the finish
                        // check instead of firing the motion again, even if view setup returns
                        // early.
                        motion.markTriggered();
                        final int type = motion.getType();
                        if (type == 11) {
                            MotionCloseListener closeListener = new MotionCloseListener(
                                    MotionOverlayManager.this, motion, motionContainer);
                            if (motionContainer != null) {
                                int[] imgRes = new int[]{R.mipmap.yo_motion_red1,
                                        R.mipmap.yo_motion_red2,
                                        R.mipmap.yo_motion_coin1,
                                        R.mipmap.yo_motion_coin2};
                                Context context = motionContainer.getContext();
                                // The shower runs in a new full-size layer added over the
                                // container.
                                FrameLayout layout = new FrameLayout(context);
                                motionContainer.addView(layout, new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));
                                motionContainer.setVisibility(View.VISIBLE);
                                Random random = new Random();
                                // 每隔300ms投放一个金币/红包动画
                                for (int i = 0; i < 20; i++) {
                                    // Each runnable gets the container, the layer, the four image
                                    // ids, the shared Random and the close listener. Post i is
                                    // delayed i × 300 ms, so the last of the 20 starts at 5700 ms.
                                    CoinAnimRunnable runnable
                                            = new CoinAnimRunnable(context, motionContainer,
                                            layout, imgRes, random, closeListener);
                                    layout.postDelayed(runnable, i * 300L);
                                }
                            }
                        } else if (type == 22) {
                            // The click listener is created before inflation, and the
                            // AtomicReference lets it reach the tip view once it is set below; it
                            // stays null if the context was null.
                            AtomicReference<View> viewNew = new AtomicReference<>();
                            TipGoldClickListener clickListener = new TipGoldClickListener(
                                    MotionOverlayManager.this, motion, motionContainer, viewNew);
                            final Context context = motionContainer.getContext();
                            final int duration = motion.getDuration();
                            View view = null;
                            if (context != null) {
                                // Inflated without attaching so that it can be added below with
                                // its own layout params.
                                view = LayoutInflater.from(context)
                                        .inflate(R.layout.yo_tip_gold, motionContainer, false);
                            }
                            if (view != null) {
                                motionContainer.setVisibility(View.VISIBLE);
                                ViewUtil.setOnClickListener(view, clickListener);
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Pinned to the end edge, centred vertically, then slid in with a
                                // translate animation.
                                lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                                motionContainer.addView(view, lp);
                                view.startAnimation(ViewUtil.getTranslateAnim(1, 0, 0, 0));
                                tipRunnable = new DelayedTipRunnable(motionContainer, view);
                                // The delay is duration × 1000 ms, for example 5000 for a duration
                                // of 5.
                                ThreadUtils.runInUIThreadDelayed(tipRunnable, duration * 1000L);
                            }
                            viewNew.set(view);
                        } else if (type == 21) {
                            AtomicReference<View> viewNew = new AtomicReference<>();
                            // Skip tip placed at the top-start corner, 80 dp down, with its
                            // countdown text driven by tipTimer.
                            TipCloseListener closeListener = new TipCloseListener(
                                    MotionOverlayManager.this, motion, motionContainer, viewNew);
                            Context context = motionContainer.getContext();
                            final int duration = motion.getDuration();
                            View view = null;
                            if (context != null) {
                                view = LayoutInflater.from(context)
                                        .inflate(R.layout.yo_tip_skip, motionContainer, false);
                            }
                            if (view != null) {
                                motionContainer.setVisibility(View.VISIBLE);
                                View cancelView = view.findViewById(R.id.yo_tip_cancel);
                                TextView textView = view.findViewById(R.id.yo_tip_text);
                                tipTimer = new CountdownTimer();
                                // Configured from the motion's duration with step 1 and interval
                                // 1000; TipCountdownListener receives the tip view, its text view
                                // and the container.
                                tipTimer.configure(duration, 1,
                                        1000, new TipCountdownListener(
                                                MotionOverlayManager.this, view, textView, motionContainer));
                                tipTimer.start();
                                // The whole tip reports clicks through TipCloseListener, while its
                                // cancel view has its own TipCancelListener.
                                ViewUtil.setOnClickListener(view, closeListener);
                                ViewUtil.setOnClickListener(cancelView, new TipCancelListener(
                                        MotionOverlayManager.this, motionContainer, view));
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.gravity = Gravity.START | Gravity.TOP;
                                lp.topMargin = ViewUtil.dpToPx(context, 80);
                                motionContainer.addView(view, lp);
                                view.startAnimation(ViewUtil.getTranslateAnim(
                                        -1, 0, 0, 0));
                            }
                            viewNew.set(view);
                        } else if (type == 31) {
                            // The gold pop is shown only for motion types 1, 3 and 4. Otherwise
                            // the motion stays marked triggered, shows no view, and is finished on
                            // schedule by a later tick.
                            if (actionType != 4
                                    && actionType != 3
                                    && actionType != 1) {
                                continue;
                            }
                            AtomicReference<View> popView = new AtomicReference<>();
                            SubmitClickListener submitClickListener = new SubmitClickListener(
                                    MotionOverlayManager.this, motion, motionContainer);
                            Context context = motionContainer.getContext();
                            YoDataProxy dataProxy = MotionOverlayManager.this.dataProxy;
                            final int duration = motion.getDuration();
                            AdUiListener callback = MotionOverlayManager.this.callback;
                            PopCloseCallback popCloseCallback = new PopCloseCallback(
                                    MotionOverlayManager.this, type, motion, motionContainer);
                            View view = LayoutInflater.from(context)
                                    .inflate(R.layout.yo_gold_pop, motionContainer, false);
                            if (view != null) {
                                goldTimer = new CountdownTimer();
                                // The pop is added to the container first, then CompleteViewBinder
                                // fills it from the proxy and callback before the close and submit
                                // buttons get their listeners.
                                ViewUtil.addToFrameLayout(motionContainer, view);
                                CompleteViewBinder.bind(view, dataProxy, callback);
                                View closeView = view.findViewById(R.id.yo_owner_close);
                                if (closeView != null) {
                                    closeView.setOnClickListener(new CloseOverlayClickListener(
                                            MotionOverlayManager.this, motionContainer, view, popCloseCallback));
                                }
                                View btnView = view.findViewById(R.id.yo_owner_submit);
                                btnView.startAnimation(ViewUtil.getScaleAnim(1.2f));
                                btnView.setOnClickListener(submitClickListener);
                                TextView textView = view.findViewById(R.id.yo_owner_count_down);
                                // The countdown is configured with duration + 1, for example 6
                                // when the duration is 5, and PopCountdownListener gets the
                                // count-down text view and the shared close callback.
                                goldTimer.configure(duration + 1, 1,
                                        1000, new PopCountdownListener(
                                                MotionOverlayManager.this, motionContainer,
                                                view, popCloseCallback, textView));
                                goldTimer.start();
                            }
                            if (view != null) {
                                // Once the pop is up, a controller whose adType is 1 calls
                                // onDestroy on every SplashAdView among its lifecycle listeners.
                                // The copy-on-write set lets this loop run while listeners change.
                                AdUiListener latestCallback = MotionOverlayManager.this.callback;
                                if (latestCallback != null) {
                                    ActionHandler actionHandler = (ActionHandler) latestCallback;
                                    AdViewController controller = actionHandler.outer;
                                    if (controller.adType == 1
                                            && type == 31) {
                                        CopyOnWriteArraySet<AdLifecycleListener> listeners
                                                = controller.listeners;
                                        if (listeners != null) {
                                            for (AdLifecycleListener listener : listeners) {
                                                if (listener instanceof SplashAdView) {
                                                    listener.onDestroy();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            popView.set(view);
                        }
                        motion.markTriggered();
                    }
                    // 移除动效
                    if (currentProgress == motion.getTriggerTime() + motion.getDuration()) {
                        motion.finish();
                    }
                }
                if (count == motionList.size()) { // 全部动效已结束或无效，释放资源
                    MotionOverlayManager.this.release();
                }
                // Read again because release() above may have nulled the field.
                AtomicBoolean isRunning2 = MotionOverlayManager.this.isRunning;
                if (isRunning2 != null) {
                    isRunning2.set(false);
                }
            }
        });
    }

    /**
     * Must run before startMotion. A null proxy or container leaves the earlier state as it was,
     * and the container is looked up as R.id.yo_motion_container inside mainContainer.
     */
    public View bindProxy(Activity activity, ViewGroup mainContainer, YoDataProxy proxy) {
        if (proxy != null && mainContainer != null) {
            this.dataProxy = proxy;
            this.motionType = AdDataUtil.getMotionType(proxy);
            this.motionList = proxy.getMotionList();
            this.motionContainer = mainContainer.findViewById(R.id.yo_motion_container);
        }
        return null;
    }

    @Override
    public void onResume(Activity activity) {
        CountdownTimer motionTimer = this.motionTimer;
        if (motionTimer != null) {
            // start() is called on every resume, which is what makes the main timer tick after
            // startMotion.
            motionTimer.start();
        }
    }

    @Override
    public void onPause(Activity activity) {
        CountdownTimer motionTimer = this.motionTimer;
        if (motionTimer != null) {
            // Cancels ticks while paused; the next onResume starts them again.
            motionTimer.cancelTick();
        }
    }

    @Override
    public void onDestroy() {
        release();
    }

    /**
     * Reached from onDestroy, from a tick where every motion is done, and from any tick that finds
     * motionList already null. Nulling isRunning and callback turns off the tick guard and stops
     * the listeners' onAdClick calls.
     */
    public void release() {
        if (motionTimer != null) {
            motionTimer.stop();
        }
        if (tipTimer != null) {
            tipTimer.stop();
        }
        if (goldTimer != null) {
            goldTimer.stop();
        }
        if (tipRunnable != null) {
            ThreadUtils.removeFromUiThread(tipRunnable);
        }
        if (motionContainer != null) {
            motionContainer.removeAllViews();
        }
        ViewUtil.hideView(motionContainer);
        motionList = null;
        isRunning = null;
        callback = null;
    }
}
