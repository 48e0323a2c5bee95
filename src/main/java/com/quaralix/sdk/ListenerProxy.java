/*
 * Wraps a single listener and forwards each ad and video callback to it, logging every call first,
 * so one object can be registered for the common, time-over and reward listener interfaces at
 * once. A null wrapped listener makes every callback a silent no-op.
 */
package com.quaralix.sdk;

import android.os.Bundle;

import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

public final class ListenerProxy implements
        CommonInteractionListener, TimeOverListener, RewardInteractionListener2 {
    /**
     * Public and checked on every callback, so replacing it takes effect from the next callback.
     */
    public CommonInteractionListener listener;

    public ListenerProxy(CommonInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            SdkLog.logInfo("", "回调onAdClosed");
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdShowFail(int errCode, String errMsg) {
        if (listener != null) {
            // Failure callbacks are logged at error level with code and message before forwarding.
            SdkLog.logError("", "回调onAdShowFail：code=", errCode, ", msg=", errMsg);
            listener.onAdShowFail(errCode, errMsg);
        }
    }

    @Override
    public void onAdShowed() {
        if (listener != null) {
            SdkLog.logInfo("", "回调onAdShowed");
            listener.onAdShowed();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            SdkLog.logInfo("", "回调onAdClicked");
            listener.onAdClicked();
        }
    }

    @Override
    public void onVideoStart() {
        if (listener != null) {
            SdkLog.logInfo("", "回调onVideoStart");
            listener.onVideoStart();
        }
    }

    @Override
    public void onVideoComplete() {
        if (listener != null) {
            SdkLog.logInfo("", "回调onVideoComplete");
            listener.onVideoComplete();
        }
    }

    @Override
    public void onVideoSkipped() {
        if (listener != null) {
            SdkLog.logInfo("", "回调onVideoSkipped");
            listener.onVideoSkipped();
        }
    }

    @Override
    public void onVideoError(int errCode, String errMsg) {
        if (listener != null) {
            SdkLog.logError("", "回调onVideoError：code=", errCode, ", msg=", errMsg);
            listener.onVideoError(errCode, errMsg);
        }
    }

    @Override
    public void onRewardVerify(boolean valid, Bundle rewardInfo) {
        // Forwarded only when the wrapped listener also implements RewardInteractionListener2;
        // otherwise the call is dropped without logging.
        if (null != listener && listener instanceof RewardInteractionListener2) {
            SdkLog.logInfo("", "回调onRewardVerify：isRewardValid=", valid);
            ((RewardInteractionListener2)listener).onRewardVerify(valid, rewardInfo);
        }
    }

    @Override
    public void onTimeOver() {
        // Same rule for time-over: dropped unless the wrapped listener implements
        // TimeOverListener.
        if (null != listener && listener instanceof TimeOverListener) {
            SdkLog.logInfo("", "回调onTimeOver");
            ((TimeOverListener)listener).onTimeOver();
        }
    }
}
