/*
 * A FrameLayout that holds an ad view and decides when the ad counts as shown. setData builds an
 * AdViewController, adds its view and registers a window/foreground callback. Window attach,
 * window visibility and aggregated visibility callbacks update four flags. notifyStateChanged
 * resumes the controller when all four say visible and pauses it otherwise. On the first resume
 * after each pause, a 500 ms delayed check either notifies the show directly or starts
 * tryNotifyShow, which retries every delayMillis until the view has enough visible area and is not
 * covered.
 */
package com.quaralix.sdk.core.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralix.sdk.AdDataUtil;
import com.quaralix.sdk.AdViewController;
import com.quaralix.sdk.AppForegroundMonitor;
import com.quaralix.sdk.ClickAdapter;
import com.quaralix.sdk.SdkLog;
import com.quaralix.sdk.ViewReleaseTask;
import com.quaralix.sdk.ViewVisibility;
import com.quaralix.sdk.YoAdViewLifecycleCallbacks;
import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.scene.NativeViewProvider;
import com.quaralix.sdk.multi.pack.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class YoAdView extends FrameLayout {

    public YoDataProxy dataProxy;
    /**
     * Style code from AdDataUtil. It selects the visible-area ratios in doViewResume; for example,
     * style 1 needs 70% width and 70% height visible, and unknown styles need 0.
     */
    public int adStyle;

    public ViewReleaseTask viewListener;

    /**
     * Held weakly so this view does not keep the activity alive; get() can return null, and that
     * null is then passed to the controller.
     */
    public WeakReference<Activity> activityRef;

    public AdViewController adController;
    public YoAdViewLifecycleCallbacks windowCallback;

    public boolean attachedToWindow = false;
    public boolean windowVisible = false;

    /**
     * 0 until the first onWindowVisibilityChanged, which sets 3 if the window was visible and 2
     * otherwise; notifyStateChanged treats only 3 as resumed.
     */
    public final AtomicInteger activityState = new AtomicInteger(0);
    /**
     * Uses the same 0/2/3 scheme. It is seeded once from getGlobalVisibleRect and then overwritten
     * by every onVisibilityAggregated call.
     */
    public final AtomicInteger visibilityState = new AtomicInteger(0);

    /**
     * True between doViewResume and doViewPause, so each transition runs once per change in
     * visibility.
     */
    public boolean viewResumed = false;

    // 小于0时未进行展示检测
    public final AtomicInteger showVerifyCount = new AtomicInteger(-1);

    public YoAdView(@NonNull Context context) {
        super(context, null);
    }

    public YoAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public YoAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The four-argument FrameLayout constructor exists only from API level 21.
        super(context, attrs, defStyleAttr, 0);
    }

    public YoAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setData(YoDataProxy data) {
        this.dataProxy = data;
        this.adStyle = AdDataUtil.getAdStyle(data);

        final Context context = getContext();
        // This activity is passed to createAdView and kept weakly for later resume and pause
        // calls.
        final Activity activity = ActivityUtil.getTopActivity(context);

        this.viewListener = new ViewReleaseTask(this);
        this.adController = new AdViewController(dataProxy, viewListener);
        final View adView = adController.createAdView(activity, this, dataProxy);

        // When the controller returns no view, nothing is added and no callback is registered, but
        // adController stays set, so notifyStateChanged still drives it.
        if (adView != null) {
            // 广告视图加入展示容器
            ViewUtil.addToFrameLayout(this, adView);
            activityRef = new WeakReference<>(activity);

            // Reused across repeated setData calls, so only one callback object is built per view.
            if (windowCallback == null) {
                // 注册窗口事件
                windowCallback = new YoAdViewLifecycleCallbacks(this, activity);
            }
            AppForegroundMonitor.addListener(context, windowCallback);
        }
    }

    /**
     * Binds each click view through the controller's viewListener and gives each close view a
     * click listener. It does nothing until setData has built a controller.
     */
    public void registerViewForInteraction(@NonNull ViewGroup container, NativeViewProvider viewProvider) {
        if (adController == null || viewProvider == null) {
            return;
        }
        final List<View> clickViewList = viewProvider.getClickViewList();
        if (clickViewList != null && clickViewList.size() > 0 && adController.viewListener != null) {
            for (View view : clickViewList) {
                if (view == null) {
                    continue;
                }
                // For a nested YoAdView, the inner yo_view_extend_container view is bound instead;
                // the entry is skipped if that child is missing.
                if (view instanceof YoAdView) {
                    view = view.findViewById(R.id.yo_view_extend_container);
                    if (view == null) {
                        continue;
                    }
                }
                adController.viewListener.bindView(view, true, false);
            }
        }
        final List<View> closeViewList = viewProvider.getCloseViewList();
        if (closeViewList != null && closeViewList.size() > 0 && adController.viewListener != null) {
            // One ClickAdapter instance is shared by all close views.
            final ClickAdapter extraClickListener = new ClickAdapter(adController);
            for (View view : closeViewList) {
                if (view == null) {
                    continue;
                }
                view.setOnClickListener(extraClickListener);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SdkLog.logVerbose("YoAdView-onAttachedToWindow");
        attachedToWindow = true;
        notifyStateChanged();
        // Registered again on every attach because onDetachedFromWindow removes it.
        AppForegroundMonitor.addListener(getContext(), windowCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SdkLog.logVerbose("YoAdView-onDetachedFromWindow");
        attachedToWindow = false;
        notifyStateChanged();
        AppForegroundMonitor.removeListener(windowCallback);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        SdkLog.logVerbose("YoAdView-onWindowVisibilityChanged：", visibility);
        windowVisible = (visibility == View.VISIBLE);
        // Both states are seeded only while still 0, so later calls here change only
        // windowVisible.
        if (activityState.get() == 0) {
            activityState.set(windowVisible ? 3 : 2);
        }
        if (visibilityState.get() == 0) {
            // getGlobalVisibleRect returns false when no part of the view is on screen, which
            // gives 2.
            boolean globalVisible = getGlobalVisibleRect(new Rect());
            visibilityState.set(globalVisible ? 3 : 2);
        }
        notifyStateChanged();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        SdkLog.logVerbose("YoAdView-onVisibilityAggregated：", isVisible);
        // Overwrites the state on every call, unlike the one-time seeding in
        // onWindowVisibilityChanged.
        visibilityState.set(isVisible ? 3 : 2);
        notifyStateChanged();
    }

    public final void notifyStateChanged() {
        // 没有加载到广告数据
        if (adController == null) {
            return;
        }
        SdkLog.logVerbose("YoAdView-notifyStateChanged：isAttachedToWindow=", attachedToWindow,
                ", isWindowVisibility=", windowVisible,
                ", isAggregatedVisibility=", visibilityState.get(), ", isActivityResume=", activityState.get()
        );

        // 判断广告是否展示
        if (attachedToWindow && windowVisible && visibilityState.get() == 3 && activityState.get() == 3) {
            if (!viewResumed) {
                doViewResume();
            }
        } else if (viewResumed) {
            doViewPause();
        }
    }

    private void doViewResume() {
        SdkLog.logVerbose("YoAdView-doViewResume：showVerifyCount=", showVerifyCount.get());
        viewResumed = true;
        adController.onResume(activityRef != null ? activityRef.get() : null);

        // Only the first resume after construction or after a pause schedules the check; further
        // resumes find the count at 0 or above.
        if (showVerifyCount.get() < 0) {
            // 第一次展示检测，需要验证广告是否真的被看到
            showVerifyCount.set(0);
            // 检测500ms后的展示状态
            ThreadUtils.runInUIThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    final YoDataProxy dataProxy = YoAdView.this.dataProxy;
                    final View targetView = YoAdView.this;
                    final float widthRatio;
                    final float heightRatio;

                    // When dataProxy is null or already has a show result, nothing is notified and
                    // the count goes straight to 1.
                    if (dataProxy != null ? !dataProxy.hasNotifyShowResult() : false) {
                        final int verifyType = dataProxy != null ? dataProxy.getShowVerifyType() : 0;
                        // verifyType 0 notifies immediately; any other value runs the area check,
                        // so style 2 requires 30% of the width and 5% of the height to be visible.
                        if (verifyType != 0) {
                            switch (adStyle) {
                                case 1:
                                    // 可见面积要求：宽度占比70%， 高度占比70%
                                    widthRatio = 0.7f;
                                    heightRatio = 0.7f;
                                    break;
                                case 2:
                                    // 可见面积要求：宽度占比30%， 高度占比5%
                                    widthRatio = 0.3f;
                                    heightRatio = 0.05f;
                                    break;
                                case 5:
                                    // 可见面积要求：宽度占比30%， 高度占比1%
                                    widthRatio = 0.3f;
                                    heightRatio = 0.01f;
                                    break;
                                case 6:
                                case 21:
                                    // 可见面积要求：宽度占比15%， 高度占比3%
                                    widthRatio = 0.15f;
                                    heightRatio = 0.03f;
                                    break;
                                default:
                                    // 宽高默认不判断
                                    widthRatio = 0.0f;
                                    heightRatio = 0.0f;
                                    break;
                            }
                            // Returns before the count is set to 1, leaving it to tryNotifyShow.
                            tryNotifyShow(dataProxy, targetView, widthRatio, heightRatio, 1000L);
                            return;
                        }
                        if (dataProxy != null) {
                            dataProxy.notifyShow();
                        }
                    }
                    showVerifyCount.set(1);
                }
            }, 500L);
        }
    }

    private void doViewPause() {
        SdkLog.logVerbose("YoAdView-doViewPause");
        // 还原结果，后续重新展示进行检测
        showVerifyCount.set(-1);
        viewResumed = false;
        adController.onPause(activityRef != null ? activityRef.get() : null);
    }

    /**
     * Runs on the UI thread and rechecks every delayMillis (1000 ms from doViewResume) until the
     * view has the required visible share and is not covered. It stops early when the count drops
     * below 0 after a pause, or when a show result already exists.
     */
    public final void tryNotifyShow(YoDataProxy dataProxy, View targetView, float widthRatio, float heightRatio, long delayMillis) {
        if (showVerifyCount.get() < 0) {
            return;
        }
        if (dataProxy != null ? dataProxy.hasNotifyShowResult() : true) {
            showVerifyCount.set(1);
            return;
        }
        // The count records attempts: from 0, the first attempt makes it 1, the second makes it 2,
        // and so on.
        showVerifyCount.getAndIncrement();
        if (!ViewVisibility.isSpaceEnough(targetView, widthRatio, heightRatio)) {
            ThreadUtils.runInUIThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    tryNotifyShow(dataProxy, targetView, widthRatio, heightRatio, delayMillis);
                }
            }, delayMillis);
            return;
        }

        if (ViewVisibility.isCovered(targetView)) {
            // 被遮挡时延迟后再次检测
            ThreadUtils.runInUIThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    tryNotifyShow(dataProxy, targetView, widthRatio, heightRatio, delayMillis);
                }
            }, delayMillis);
            return;
        }
        if (dataProxy != null) {
            dataProxy.notifyShow();
        }
    }
}
