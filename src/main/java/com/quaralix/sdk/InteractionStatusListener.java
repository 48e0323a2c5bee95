/*
 * Relays ad interaction events to a CommonInteractionListener and reports show and click events
 * through AdEventReporter. Atomic status fields gate the events: show and reward take effect at
 * most once, and the first click is the only one reported. Once closeStatus is set, almost every
 * event is dropped. The ad and platform are held weakly and read only when a report is built, so a
 * report may carry null for either if they were never set or have been collected.
 */
package com.quaralix.sdk;

import android.os.Bundle;

import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class InteractionStatusListener implements BidListener {
    // 状态：0 未触发，2 失败，3 完成
    public final AtomicInteger showStatus = new AtomicInteger(0);
    /**
     * All four statuses use the same values: 0 not yet triggered, 2 failed, 3 done.
     */
    public final AtomicInteger closeStatus = new AtomicInteger(0);
    public final AtomicInteger rewardStatus = new AtomicInteger(0);
    public final AtomicInteger clickStatus = new AtomicInteger(0);

    public CommonInteractionListener listener;

    public WeakReference<AdItem> adRef;
    public WeakReference<AdPlatform> containerRef;

    public InteractionStatusListener(CommonInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShowed() {
        YmLog.logMulti("触发onAdShowed：closeStatus=", closeStatus.get(), ", showStatus=", showStatus.get());
        if (closeStatus.get() != 0) {
            // A show arriving after close is turned into a show failure with code 10861; because
            // closeStatus is set, onAdShowFail forwards that straight to the listener without a
            // report.
            onAdShowFail(10861, "广告重复展示");
            return;
        }
        // A status of 2 (failed) or 3 (shown) both block the call, so a show after a show failure
        // is ignored as well.
        if (showStatus.get() != 0) {
            return;
        }
        showStatus.set(3);

        AdEventReporter.Builder builder = AdEventReporter.createBuilder("impl");
        builder.code = 1;
        builder.adItem = adRef != null ? adRef.get() : null;
        builder.platform = containerRef != null ? containerRef.get() : null;
        new AdEventReporter(builder);

        if (listener != null) {
            SdkLog.logInfo("", "回调onAdShowed");
            listener.onAdShowed();
        }
    }

    @Override
    public void onAdShowFail(int code, String errorMsg) {
        YmLog.logMulti("触发onAdShowFail：closeStatus=", closeStatus.get(), ", showStatus=", showStatus.get());
        if (closeStatus.get() != 0) {
            if (listener != null) {
                listener.onAdShowFail(10861, "广告重复展示");
            }
            return;
        }
        if (showStatus.get() != 0) {
            return;
        }
        showStatus.set(2);

        // Failures are reported under the same "impl" event as successful shows and are told apart
        // by code and message.
        AdEventReporter.Builder builder = AdEventReporter.createBuilder("impl");
        builder.code = code;
        builder.message = errorMsg;
        builder.adItem = adRef != null ? adRef.get() : null;
        builder.platform = containerRef != null ? containerRef.get() : null;
        new AdEventReporter(builder);

        if (listener != null) {
            SdkLog.logError("", "回调onAdShowFail：code=", code, ", msg=", errorMsg);
            listener.onAdShowFail(code, errorMsg);
        }
    }

    @Override
    public void onAdClosed() {
        YmLog.logMulti("触发onAdClosed：closeStatus=", closeStatus.get());
        if (closeStatus.get() != 0) {
            return;
        }
        closeStatus.set(3);

        if (listener != null) {
            SdkLog.logInfo("", "回调onAdClosed");
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdClicked() {
        YmLog.logMulti("触发onAdClicked：closeStatus=", closeStatus.get(), ", clickStatus=", clickStatus.get());
        if (closeStatus.get() != 0) {
            return;
        }
        // Only the first click is reported, but every click before close is forwarded to the
        // listener.
        if (clickStatus.get() == 0) {
            clickStatus.set(3);

            AdEventReporter.Builder builder = AdEventReporter.createBuilder("click");
            builder.code = 1;
            builder.adItem = adRef != null ? adRef.get() : null;
            builder.platform = containerRef != null ? containerRef.get() : null;
            new AdEventReporter(builder);
        }

        if (listener != null) {
            SdkLog.logInfo("", "回调onAdClicked");
            listener.onAdClicked();
        }
    }

    @Override public void onVideoStart() {
        YmLog.logMulti("触发onVideoStart：closeStatus=", closeStatus.get());
        if (closeStatus.get() != 0) {
            return;
        }
        if (listener != null) {
            SdkLog.logInfo("", "回调onVideoStart");
            listener.onVideoStart();
        }
    }

    @Override public void onVideoComplete() {
        YmLog.logMulti("触发onVideoComplete：closeStatus=", closeStatus.get());
        if (closeStatus.get() != 0) {
            return;
        }
        if (listener != null) {
            SdkLog.logInfo("", "回调onVideoComplete");
            listener.onVideoComplete();
        }
    }

    @Override public void onVideoSkipped() {
        YmLog.logMulti("触发onVideoSkipped：closeStatus=", closeStatus.get());
        if (closeStatus.get() != 0) {
            return;
        }
        if (listener != null) {
            SdkLog.logInfo("", "回调onVideoSkipped");
            listener.onVideoSkipped();
        }
    }

    @Override public void onVideoError(int code, String errorMsg) {
        YmLog.logMulti("触发onVideoError：closeStatus=", closeStatus.get());
        if (closeStatus.get() != 0) {
            return;
        }
        if (listener != null) {
            SdkLog.logError("", "回调onVideoError：code=", code, ", msg=", errorMsg);
            listener.onVideoError(code, errorMsg);
        }
    }

    @Override public void onTimeOver() {
        YmLog.logMulti("触发onTimeOver：closeStatus=", closeStatus.get());
        if (closeStatus.get() != 0) {
            return;
        }
        // Only listeners that also implement TimeOverListener receive this; others get nothing.
        if (listener != null && listener instanceof TimeOverListener) {
            SdkLog.logInfo("", "回调onTimeOver");
            ((TimeOverListener) listener).onTimeOver();
        }
    }

    @Override public void onRewardVerify(boolean isRewardValid, Bundle bundle) {
        YmLog.logMulti("触发onRewardVerify：closeStatus=", closeStatus.get(), ", rewardStatus=", rewardStatus.get());
        if (closeStatus.get() != 0) {
            return;
        }
        if (rewardStatus.get() != 0) {
            return;
        }
        // The reward status is marked done even when the listener cannot receive rewards, so a
        // later verify is ignored and the reward is consumed.
        rewardStatus.set(3);
        if (listener == null || !(listener instanceof RewardInteractionListener2)) {
            return;
        }

        SdkLog.logInfo("", "回调onRewardVerify：isRewardValid=", isRewardValid);
        ((RewardInteractionListener2) listener).onRewardVerify(isRewardValid, bundle);
    }
}
