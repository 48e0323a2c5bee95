/*
 * Abstract base that each ad's data extends: views read material and behaviour settings through
 * the getters and report the ad's lifecycle through the notify methods. Only getAdLogoResource,
 * registerViewForInteraction and three logging notify methods have bodies here; every other member
 * is left to the subclass. registerViewForInteraction joins a host's NativeViewProvider lists to
 * notifyClick and notifyClose, so clicks and closes from self-rendered layouts reach the subclass
 * through those two methods.
 */
package com.quaralix.sdk.core.impl.view;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.ActionCallback;
import com.quaralix.sdk.Motion;
import com.quaralix.sdk.core.scene.NativeViewProvider;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;

import java.util.List;

/**
 * The ad data one view shows, and the events the view reports back (show, click, close, video,
 * download, deeplink). AdDataImpl is the implementation.
 */
public abstract class YoDataProxy {

    /**
     * Logo drawn in the ad's corner; 0 draws none.
     */
    public int getAdLogoResource() {
        return 0;
    }

    /**
     * Click views report a click (type 1, at the touch point); close views close the ad.
     */
    public void registerViewForInteraction(ViewGroup container, NativeViewProvider provider) {
        // A null provider leaves every view unwired, so nothing is reported for that layout.
        if (provider == null) {
            return;
        }
        List<View> clickViews = provider.getClickViewList();
        // Null lists and null entries are skipped, so a provider may supply only click views, only
        // close views, or neither.
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    // One array per view, shared by its touch and click listeners, so a click
                    // reports the raw screen position of that view's last ACTION_DOWN; it stays
                    // 0,0 when no press was seen, such as a click fired by keyboard or
                    // accessibility.
                    final float[] touch = new float[2];
                    view.setOnTouchListener((v, event) -> {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            touch[0] = event.getRawX();
                            touch[1] = event.getRawY();
                        }
                        // Returning false leaves the touch unconsumed, so the view still runs its
                        // normal press handling and the click listener below fires.
                        return false;
                    });
                    // Replaces any click listener the host had set on this view.
                    view.setOnClickListener(v -> notifyClick(1, touch[0], touch[1]));
                }
            }
        }
        List<View> closeViews = provider.getCloseViewList();
        if (closeViews != null) {
            for (View view : closeViews) {
                if (view != null) {
                    // A view listed both as click and close ends up with this close listener,
                    // because this loop runs second; its touch listener from the first loop stays.
                    view.setOnClickListener(v -> notifyClose());
                }
            }
        }
    }

    /**
     * The getters from here have no defaults, so every subclass must answer each one, even for
     * material types that never use it.
     */
    public abstract int getAdType();

    public abstract String getSessionId();

    public abstract int getTargetType();

    public abstract int getTargetLandType();

    public abstract int getTargetDownloadType();

    public abstract int getTargetDownloadLocalType();

    public abstract String getImageUrl();

    public abstract String getVideoUrl();

    public abstract YoYoMediaPlayer getMediaPlayer();

    public abstract List<Motion> getMotionList();

    public abstract String getButtonText();

    public abstract int getClickScope();

    public abstract int getSlidePx();

    public abstract double getSensitivity();

    public abstract int getAdStyle();

    public abstract int getAdNativeStyle();

    public abstract long getTargetDeepLinkCheckTime();

    public abstract boolean isCanSkipDeepLink();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getWechatAppId();

    public abstract String getWechatPath();

    public abstract String getWechatSourceId();

    public abstract long getSkipDealy();

    public abstract String getDurationTipText();

    public abstract int getInteractionLimitCount();

    public abstract int getInteractionType();

    public abstract int getNotificationType();

    public abstract long getProductFileSize();

    public abstract String getProductPackageName();

    public abstract int getProductVersionCode();

    public abstract String getProductVersionName();

    public abstract String getProductIcpText();

    public abstract String getProductIcpUrl();

    public abstract String getProductPrivacyText();

    public abstract String getProductPrivacyUrl();

    public abstract String getProductPermissionText();

    public abstract String getProductPermissionUrl();

    public abstract String getProductFunctionText();

    public abstract String getProductFunctionUrl();

    public abstract String getDownloadFilePath();

    public abstract boolean hasNotifyShowResult();

    public abstract String getProductName();

    public abstract String getProductDeveloper();

    public abstract String getProductIconUrl();

    public abstract String getProductDownloadUrl();

    public abstract String getTargetLandPageUrl();

    public abstract String getTargetDeepLink();

    public abstract String getTargetQuickLink();

    public abstract int getMaterialType();

    public abstract int getShowVerifyType();

    /**
     * Base step shared by every ad data: logs the event; AdDataImpl adds the reports.
     */
    public void notifyShowFailure(int errorCode, String errorMessage) {
        com.quaralix.sdk.SdkLog.logVerbose("notifyShowFailure");
    }

    /**
     * The notify methods are the event side: views call them as the ad shows, is clicked or
     * closed, plays video, downloads, installs or opens a deep link.
     */
    public abstract void notifyShow();

    public abstract void notifyClose();

    public abstract void notifyTimeOver();

    /**
     * registerViewForInteraction calls this with type 1 and raw screen coordinates; other callers
     * choose their own values.
     */
    public abstract void notifyClick(int clickType, float touchX, float touchY);

    public abstract void notifyVideoStart();

    public abstract void notifyVideoSkip();

    public abstract void notifyVideoComplete();

    public abstract void notifyVideoProgress(int videoProgress, int videoDuration);

    public abstract void notifyVideoError(int errorCode, String errorMessage);

    public abstract void notifyDownloadStart(int taskId, String filePath);

    public abstract void notifyDownloadPause();

    public abstract void notifyDownloadProgress(int downloadSize, int fileSize);

    public abstract void notifyDownloadComplete();

    public abstract void notifyDownloadError(int errorCode, String errorMessage);

    /**
     * Base step shared by every ad data: logs the event; AdDataImpl adds the reports.
     */
    public void notifyInstallStart() {
        com.quaralix.sdk.SdkLog.logVerbose("notifyInstallStart");
    }

    public abstract void notifyInstallFailure();

    /**
     * Base step shared by every ad data: logs the event; AdDataImpl adds the reports.
     */
    public void notifyActiveSuccess() {
        com.quaralix.sdk.SdkLog.logVerbose("notifyActiveSuccess");
    }

    public abstract void notifyDeeplinkStart();

    public abstract void notifyDeeplinkSuccess();

    public abstract void notifyDeeplinkFailure();

    public abstract void notifyDeeplinkIntervalTime(long interval);

    public abstract long getClickDelay();

    public abstract int getTouchRate();

    public abstract String getWechatExtData();

    public abstract String getRewardRemainText();

    public abstract boolean isNeedRewardRetainType();

    public abstract int getMaterialRetainType();

    public abstract int getDownloadProgress();

    public abstract int getDownloadTaskId();

    public abstract int getCloseType();

    /**
     * This base keeps no callback list; storing and calling ActionCallback objects is wholly up to
     * the subclass.
     */
    public abstract void addActionCallback(ActionCallback callback);

    public abstract void removeActionCallback(ActionCallback callback);

    public abstract void notifyRewardVerify(boolean isValid, Bundle params);

    public abstract void notifyInstallSuccess();
}
