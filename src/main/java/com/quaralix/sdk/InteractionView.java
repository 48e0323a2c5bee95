/*
 * Builds an interaction prompt inside an ad's interaction container and turns shakes, rotations,
 * slides or taps into results sent through a callback. The constructor reads the interaction
 * settings from the ad proxy. createView inflates the prompt once, chooses a shake or rotate
 * animation and sensor listener by interaction type, can add slide handling, and attaches the
 * prompt only if an animation view was added. onResume starts the animations and registers
 * MotionSensor listeners, onPause undoes this through stop, and reportInteraction counts actions
 * against limitCount and calls reset to tear everything down once the limit is reached.
 */
package com.quaralix.sdk;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralix.sdk.base.common.ICallback;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.view.YoSlideSpreadView;
import com.quaralix.sdk.multi.pack.R;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 互动视图
 */
public final class InteractionView implements AdLifecycleListener {

    /**
     * Guards createView: a prompt is built only while the value is 0, and createView sets it to 3
     * so later calls return early; reset leaves it at 3.
     */
    public final AtomicInteger state = new AtomicInteger(0);

    /** 互动计数 */
    public final AtomicInteger interactionCount = new AtomicInteger(0);

    /** 互动类型 */
    public int interactionType;

    /** 互动灵敏度 */
    public double sensitivity;

    /** 是否开启滑动交互 */
    public int slideFlag;

    /** 互动次数限制 */
    public int limitCount;

    /** 点击方式: 为 1 时滑动互动区域也响应点击 */
    public int clickMode;

    /**
     * Receives each counted action from reportInteraction; when it is null, actions are still
     * counted.
     */
    public ICallback<Integer> resultCallback;

    /**
     * Root of the inflated prompt; reset removes it from its parent.
     */
    public View interactionView;

    /**
     * Set to the prompt root only when sliding is enabled; reset strips its listeners and makes it
     * unclickable.
     */
    public View clickView;

    public View rotateView;

    /**
     * When set together with shakeAnim, onResume plays the shake animation and registers the shake
     * sensor channel.
     */
    public View shakeFgView;

    public AnimationSet shakeAnim;

    public ObjectAnimator rotateAnim;

    /**
     * One listener is registered and unregistered on both the shake (1) and rotate (2) sensor
     * channels, so it must stay set until stop has run.
     */
    public MotionSensor.SensorListener sensorListener;

    public YoSlideSpreadView slideView;

    /**
     * Each start is gated on the same non-null pair that stop checks, which keeps registration and
     * unregistration matched. Every resume writes the sensitivity into the shared MotionSensor
     * singleton, replacing the values set earlier.
     */
    @Override
    public final void onResume(Activity activity) {
        SdkLog.logVerbose("Interaction: start");
        if (shakeFgView != null && shakeAnim != null) {
            shakeFgView.startAnimation(shakeAnim);
            MotionSensor sensor = MotionSensor.Holder.INSTANCE;
            sensor.shakeSensitivity = sensitivity;
            // Types 1 and 3 both take the shake path, and only type 3 turns on ringMode.
            sensor.ringMode = interactionType == 3;
            sensor.register(1, sensorListener);
        }
        if (rotateView != null && rotateAnim != null) {
            rotateAnim.start();
            MotionSensor sensor = MotionSensor.Holder.INSTANCE;
            sensor.rotateSensitivityX = sensitivity;
            sensor.rotateSensitivityY = sensitivity;
            sensor.rotateSensitivityZ = sensitivity;
            sensor.register(2, sensorListener);
        }

        if (slideView != null) {
            slideView.startAnimation();
        }
    }

    /**
     * Undoes onResume but keeps every reference, so a later onResume can restart; rotateAnim is
     * paused, not ended.
     */
    public final void stop() {
        SdkLog.logVerbose("Interaction: stop");
        if (shakeFgView != null && shakeAnim != null) {
            shakeFgView.clearAnimation();
            MotionSensor.Holder.INSTANCE.unregister(1, sensorListener);
        }
        if (rotateView != null && rotateAnim != null) {
            rotateAnim.pause();
            MotionSensor.Holder.INSTANCE.unregister(2, sensorListener);
        }

        if (slideView != null) {
            slideView.stopAnimation();
        }
    }

    @Override
    public final void onPause(Activity activity) {
        this.stop();
    }

    @Override
    public final void onDestroy() {
        this.reset();
    }

    @Override
    public final void onStop(Activity activity) {
    }

    @Override
    public final void onEvent(View adView, int eventType) {

    }

    public final View createView(Activity activity, ViewGroup root, YoDataProxy ad) {
        if (root == null) {
            return null;
        }
        FrameLayout container = root.findViewById(R.id.yo_interaction_container);
        // Once a prompt is built, later calls do nothing; a missing container leaves state at 0,
        // so a later call can try again.
        if (state.get() != 0 || container == null) {
            return null;
        }
        state.set(3);
        // The container supplies the layout params, but the prompt is not attached here; attaching
        // waits until an animation view exists.
        interactionView = LayoutInflater.from(activity).inflate(R.layout.yo_view_interaction, container, false);
        if (interactionView == null) {
            return null;
        }
        String content = "";
        LinearLayout animLayout = interactionView.findViewById(R.id.yo_interaction_anim_container);
        // Types 1 and 3 get a shake prompt with ShakeSensorListener and type 2 a rotate prompt
        // with ShakeListener; any other type adds no animation and leaves the text empty.
        switch (interactionType) {
            default:
                content = "";
                break;

            case 1:
            case 3:
                content += "摇动手机";
                sensorListener = new ShakeSensorListener(this, container);
                View shakeView = LayoutInflater.from(container.getContext()).inflate(R.layout.yo_interaction_shake, animLayout, false);
                this.shakeFgView = shakeView.findViewById(R.id.yo_interaction_fg);
                addSizedView(activity, animLayout, shakeView);
                this.shakeAnim = ViewUtil.getShakeAnim();
                break;

            case 2:
                content += "扭动手机";
                this.sensorListener = new ShakeListener(this, container);
                View rotateView = LayoutInflater.from(container.getContext()).inflate(R.layout.yo_interaction_shake, animLayout, false);
                addSizedView(activity, animLayout, rotateView);
                ViewUtil.setImageViewRes(rotateView, R.id.yo_interaction_fg, R.mipmap.yo_rotate);
                this.rotateView = rotateView;
                // Swings the view 45 degrees each way about the Y axis every 1500 ms and repeats
                // without end; onResume starts it, not this method.
                ObjectAnimator animator = ObjectAnimator.ofFloat(this.rotateView, "rotationY", 0.0f, 45.0f, 0.0f, -45f, 0.0f);
                animator.setDuration(1500);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnim = animator;
                break;
        }

        // 可以滑动互动
        if (slideFlag > 0) {
            // When a shake or rotate text exists, the slide hint is added after a separator and no
            // slide animation is added; only a slide-only prompt inflates the slide view.
            boolean hasPrefix = !TextUtils.isEmpty(content);
            if (hasPrefix) {
                content += " 或 ";
            }
            content += "任一方向滑动";
            ImageView icon = interactionView.findViewById(R.id.yo_interaction_icon);
            if (icon != null) {
                icon.setVisibility(View.VISIBLE);
            }
            if (!hasPrefix) {
                View slideLayout = LayoutInflater.from(container.getContext()).inflate(R.layout.yo_interaction_slide, animLayout, false);
                if (slideLayout != null) {
                    addSizedView(activity, animLayout, slideLayout);
                    slideView = slideLayout.findViewById(R.id.yo_interaction_slide_view);
                }
            }
            // With clickMode 1 a tap on the prompt also counts as a click; the touch listener is
            // set in every slide case.
            if (clickMode == 1) {
                interactionView.setOnClickListener(new ButtonClickListener(this));
            }
            interactionView.setClickable(true);
            interactionView.setOnTouchListener(new SlideTouchListener(this, container));
            this.clickView = interactionView;
        }

        // Attaches the prompt only when an animation view was added, so an unknown type with
        // sliding disabled attaches nothing while state stays 3.
        if (animLayout != null && animLayout.getChildCount() > 0) {
            TextView text = interactionView.findViewById(R.id.yo_interaction_text);
            if (text != null) {
                text.setText(content);
            }
            ViewUtil.addToFrameLayout(container, interactionView);
        }

        return null;
    }

    /**
     * With a null ad every setting stays 0 and there is no callback, so limitCount 0 makes the
     * first reportInteraction call reset without reporting.
     */
    public InteractionView(YoDataProxy ad, ICallback<Integer> result) {
        if (ad == null) {
            return;
        }
        interactionType = AdDataUtil.getInteractionType(ad);
        sensitivity = AdDataUtil.getSensitivity(ad);
        slideFlag = AdDataUtil.getSlideFlag(ad);
        limitCount = AdDataUtil.getLimitCount(ad);
        clickMode = AdDataUtil.getClickMode(ad);
        this.resultCallback = result;
    }

    /**
     * Each animation view is a 100 dp square, converted to pixels for the given context.
     */
    public final void addSizedView(Context context, ViewGroup parent, View view) {
        int px = ViewUtil.dpToPx(context, 100f);
        parent.addView(view, new LinearLayout.LayoutParams(px, px));
    }

    /**
     * Calls stop while the listener and views are still set, so the sensors are unregistered
     * before the references are cleared.
     */
    public final void reset() {
        ViewUtil.removeParent(interactionView);
        stop();
        this.sensorListener = null;
        this.shakeFgView = null;
        this.shakeAnim = null;
        this.rotateView = null;
        this.rotateAnim = null;
        this.slideView = null;
        if (this.clickView != null) {
            this.clickView.setClickable(false);
            this.clickView.setOnClickListener(null);
            this.clickView.setOnTouchListener(null);
        }
    }

    /**
     * Each call below limitCount passes the action on and raises the count; the call that reaches
     * the limit, and any call after it, resets. With limitCount 2, the first call reports and the
     * count becomes 1; the second reports, the count becomes 2 and reset runs; a third only resets
     * again.
     */
    public static void reportInteraction(InteractionView interaction, int action) {
        int curCount = interaction.interactionCount.get();
        SdkLog.logVerbose("interaction : interactionType=" + action + ", curCount=" + curCount + ", limitCount=", interaction.limitCount);
        if (curCount < interaction.limitCount) {
            if (interaction.resultCallback != null) {
                interaction.resultCallback.onResult(action);
            }
            interaction.interactionCount.set(++curCount);
            // 如果还没到限制次数就逐次回调
            if (curCount < interaction.limitCount) {
                return;
            }
        }
        interaction.reset();
    }

}
