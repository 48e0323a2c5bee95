/*
 * Wraps one ad response (AdData) together with its request parameters and session id. It gives UI
 * code read accessors that fall back to defaults when adInfo or its nested detail or productLink
 * is null. It also turns show, click, video, reward, download, install and deeplink events into
 * tracker URL reports, event reports and listener callbacks. Each kind of event is gated by an
 * AtomicInteger status field, so repeated notifications report only the first time, and a nonzero
 * closeStatus cuts off most later show, click, video and reward callbacks. The button label is
 * first derived in the constructor from the installed package and the download files on disk, then
 * rewritten by download and install notifications and pushed to the registered ActionCallbacks.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;
import com.quaralix.sdk.multi.pack.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 提供广告产品数据和事件上报
 */
public final class AdDataImpl extends YoDataProxy {

    /**
     * Ad type code. Type 3 is the only one for which reward triggers, duration tip templates and
     * reward remain text apply; types 1, 3 and 4 choose the longer default button label.
     */
    public int adType;
    public AdParams adParams;
    public AdData adInfo;
    public String sessionId;
    public String buttonText;
    /**
     * Set by refreshButtonText from the files on disk, and replaced by the path passed to
     * notifyDownloadStart.
     */
    public String downloadFilePath;
    /**
     * Player supplied from outside; when it is null, getMediaPlayer builds a fresh one on every
     * call instead of storing it.
     */
    public YoYoMediaPlayer mediaPlayer;
    public ListenerProxy adListener;
    public int downloadTaskId;
    /**
     * Stays -1 until refreshButtonText runs for a download target. It then holds 0 to 100 as a
     * percentage, or 101 when the package is already installed.
     */
    public int downloadProgress = -1;
    /**
     * Both video values are in milliseconds, fed by notifyVideoProgress, and are used only to
     * compute the remaining seconds shown in the tip texts.
     */
    public int videoProgress = 0;
    public int videoDuration = 0;
    /**
     * Last click type and touch point. They are stored on every notifyClick, even after close, and
     * are substituted into click tracker URLs on the first click.
     */
    public int clickType;
    public float touchX;
    public float touchY;
    /**
     * Created lazily by addActionCallback. Because it is a CopyOnWriteArraySet, the same callback
     * is kept once, and the notify loops can iterate while callbacks are added or removed.
     */
    public CopyOnWriteArraySet<ActionCallback> actionCallbacks;
    /**
     * Event status fields. 0 means not yet seen, and the notify methods move them to 1, 2 or 3
     * only from an expected prior value, which is what keeps tracker reports from repeating.
     */
    public final AtomicInteger showStatus = new AtomicInteger(0);
    public final AtomicInteger closeStatus = new AtomicInteger(0);
    public final AtomicInteger rewardStatus = new AtomicInteger(0);
    public final AtomicInteger clickStatus = new AtomicInteger(0);
    public final AtomicInteger clickValidStatus = new AtomicInteger(0);
    public final AtomicInteger downloadStatus = new AtomicInteger(0);
    public final AtomicInteger installStatus = new AtomicInteger(0);
    public final AtomicInteger activeStatus = new AtomicInteger(0);
    public final AtomicInteger deeplinkStatus = new AtomicInteger(0);
    public final AtomicInteger deeplinkIntervalStatus = new AtomicInteger(0);

    /**
     * Picks the button label. For download-style targets (targetType 2 or 4 with download type 2),
     * it checks in order whether the package is installed, the final file exists, or a ".temp"
     * file exists, and records the progress and path. If no label results, it falls back to the
     * server's buttonLabel and then to a fixed default that depends on adType.
     */
    public final void refreshButtonText() {
        final int targetType = adInfo != null ? adInfo.targetType : 1;
        if ((targetType == 2
                || targetType == 4)
                && AdUtils.getAdType(this) == 2) {
            final String packageName = AdUtils.getPackageName(this);
            final String url = adInfo != null && adInfo.detail != null
                    ? adInfo.detail.downloadUrl : null;
            // first: progress (101 installed, 100 downloaded), second: file path
            Pair<Integer, String> pair;
            if (!TextUtils.isEmpty(packageName)
                    && ApkInstaller.isPackageInstalled(ContextUtil.getContext(), packageName)) {
                pair = new Pair<>(101, "");
            } else {
                final String filePath = DownloadPathUtil.getDownloadPath(ContextUtil.getContext(), url);
                if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                    pair = new Pair<>(100, filePath);
                } else {
                    final String tempFilePath = filePath + ".temp";
                    if (!TextUtils.isEmpty(tempFilePath) && new File(tempFilePath).exists()) {
                        // A partial ".temp" download yields a progress value between 50 and 79,
                        // because the random factor spans 0 up to but not including 30. That value
                        // leads to the "continue download" label.
                        pair = new Pair<>(50 + (int) (Math.random() * (100 - 70)), "");
                    } else {
                        // With no file on disk, progress is 0 and the path points at the ".temp"
                        // name, so the chain below sets no label and the plain download label
                        // applies.
                        pair = new Pair<>(0, tempFilePath);
                    }
                }
            }
            downloadProgress = pair.first;
            downloadFilePath = pair.second;
            // The existing buttonText is not cleared first: when progress is 0, a label already
            // set is kept. In the constructor it is still null, so the download label is used.
            if (downloadProgress > 100) {
                buttonText = ResourceStrings.getString(R.string.yo_open);
            } else if (downloadProgress == 100) {
                buttonText = ResourceStrings.getString(R.string.yo_install);
            } else if (downloadProgress > 0) {
                buttonText = ResourceStrings.getString(R.string.yo_download_continue);
            }
            if (TextUtils.isEmpty(buttonText)) {
                buttonText = ResourceStrings.getString(R.string.yo_download);
            }
        }
        // Reached for non-download targets as well. For example, with no buttonLabel and adType 2,
        // the label becomes the shorter default.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = adInfo != null && adInfo.detail != null ? adInfo.detail.buttonLabel : null;
        }
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = adType == 1
                    || adType == 3
                    || adType == 4
                    ? "点击查看详情" : "立即查看";
        }
    }

    /**
     * True only for adType 3 while the ad is neither closed nor already rewarded, and when the
     * server's rewardTriggerTypes list contains triggerType. notifyVideoComplete passes 1 and
     * notifyClick passes 2.
     */
    public final boolean isRewardTriggerValid(final int triggerType) {
        if (adType != 3) {
            return false;
        }
        if (closeStatus.get() != 0) {
            return false;
        }
        if (rewardStatus.get() != 0) {
            return false;
        }
        final List<Integer> triggerTypes = adInfo != null && adInfo.detail != null
                ? adInfo.detail.rewardTriggerTypes : null;
        if (triggerTypes == null || triggerTypes.size() <= 0) {
            return false;
        }
        if (!triggerTypes.contains(triggerType)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are assigned before refreshButtonText because that method reads adInfo and adType.
     */
    public AdDataImpl(final int adType, final String sessionId, final AdParams adParams, final AdData adInfo) {
        this.adType = adType;
        this.adParams = adParams;
        this.adInfo = adInfo;
        this.sessionId = sessionId;
        refreshButtonText();
    }

    @Override
    public int getAdType() {
        return adType;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public int getTargetType() {
        return adInfo != null ? adInfo.targetType : 1;
    }

    @Override
    public int getTargetLandType() {
        return adInfo != null ? adInfo.targetLandType : 1;
    }

    @Override
    public int getTargetDownloadType() {
        // Shares the AdUtils.getAdType value that refreshButtonText compares with 2 to decide
        // whether download progress logic applies.
        return AdUtils.getAdType(this);
    }

    @Override
    public int getTargetDownloadLocalType() {
        return AdUtils.getSubType(this);
    }

    @Override
    public String getImageUrl() {
        return AdUtils.getAdUrl(this);
    }

    @Override
    public String getVideoUrl() {
        return AdUtils.getVideoUrl(this);
    }

    @Override
    public YoYoMediaPlayer getMediaPlayer() {
        // Calls getVideoUrl and creates a new player with a null second argument whenever no
        // player has been assigned; the result is not cached.
        return mediaPlayer != null ? mediaPlayer : AdUtils.createPlayer(getVideoUrl(), null);
    }

    @Override
    public List<Motion> getMotionList() {
        // Returns a copy so callers can't change adInfo.motions, and gives null rather than an
        // empty list when there are no motions.
        final List<Motion> originMotions = adInfo != null ? adInfo.motions : null;
        return originMotions != null && originMotions.size() > 0
                ? new ArrayList<>(originMotions) : null;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public long getClickDelay() {
        return adInfo != null ? adInfo.clickDelay : 0L;
    }

    @Override
    public int getClickScope() {
        return adInfo != null && adInfo.detail != null ? adInfo.detail.clickScope : 0;
    }

    @Override
    public int getTouchRate() {
        return adInfo != null ? adInfo.touchRate : 0;
    }

    @Override
    public int getSlidePx() {
        return adInfo != null ? adInfo.slidePx : 0;
    }

    @Override
    public double getSensitivity() {
        // Defaults to 10.0 when no ad data is present, unlike most numeric accessors here, which
        // default to 0.
        return adInfo != null ? adInfo.sensitivity : 10.0;
    }

    @Override
    public int getAdStyle() {
        return AdUtils.getIntOrDefault(this, 0);
    }

    @Override
    public int getAdNativeStyle() {
        return adParams != null ? adParams.getNativeType() : -1;
    }

    @Override
    public long getTargetDeepLinkCheckTime() {
        return adInfo != null ? adInfo.targetDeepLinkCheckTime : 1000L;
    }

    /**
     * When adInfo is missing or deeplinkCheckSkip is nonzero, the answer depends on whether the
     * ad's package is installed, and an empty package name gives false. When deeplinkCheckSkip is
     * 0, the answer is true without any check.
     */
    @Override
    public boolean isCanSkipDeepLink() {
        final Context context = ContextUtil.getContext();
        if (adInfo == null || adInfo.deeplinkCheckSkip != 0) {
            final String packageName = AdUtils.getPackageName(this);
            if (TextUtils.isEmpty(packageName) || !ApkInstaller.isPackageInstalled(context, packageName)) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    @Override
    public String getTitle() {
        return adInfo != null && adInfo.detail != null ? adInfo.detail.title : null;
    }

    @Override
    public String getDescription() {
        return adInfo != null && adInfo.detail != null ? adInfo.detail.description : null;
    }

    @Override
    public String getWechatAppId() {
        return SdkInitializer.Holder.INSTANCE.getWechatAppId();
    }

    @Override
    public String getWechatPath() {
        return adInfo != null ? adInfo.wechatPath : null;
    }

    @Override
    public String getWechatExtData() {
        return adInfo != null ? adInfo.wechatExtData : null;
    }

    @Override
    public String getWechatSourceId() {
        return adInfo != null ? adInfo.wechatSourceId : null;
    }

    @Override
    public long getSkipDealy() {
        return adInfo != null && adInfo.detail != null ? adInfo.detail.skipDelay : 0;
    }

    @Override
    public String getDurationTipText() {
        // Integer division truncates. For example, duration 15000 and progress 4200 give 10800 /
        // 1000 = 10, and a template "__time__s" becomes "10s". Without a template, only for adType
        // 3, the bare number is returned.
        final int durationTip = (videoDuration - videoProgress) / 1000;
        String text = String.valueOf(durationTip);
        if (adInfo != null && adInfo.detail != null
                && adType == 3
                && !TextUtils.isEmpty(adInfo.detail.durationTipText)) {
            text = adInfo.detail.durationTipText.replace("__time__", text);
        }
        return text;
    }

    @Override
    public String getRewardRemainText() {
        String text = null;
        if (adType == 3
                && adInfo != null
                && adInfo.detail != null
                && !TextUtils.isEmpty(adInfo.detail.rewardRemainText)) {
            // Uses the same remaining-seconds arithmetic as getDurationTipText, but returns null
            // instead of a bare number when there is no template or adType isn't 3.
            text = adInfo.detail.rewardRemainText.replace("__time__", String.valueOf((videoDuration - videoProgress) / 1000));
        }
        return text;
    }

    @Override
    public int getInteractionLimitCount() {
        // The global advanced-interaction block forces the limit to 0 regardless of the ad's own
        // value.
        return !SdkInitializer.Holder.INSTANCE.isAdvanceInteractionBlocked()
                && adInfo != null
                ? adInfo.interactionLimitCount : 0;
    }

    @Override
    public int getInteractionType() {
        return adInfo != null ? adInfo.interactionType : 0;
    }

    @Override
    public int getNotificationType() {
        return adInfo != null ? adInfo.notificationType : 0;
    }

    @Override
    public long getProductFileSize() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.fileSize : -1L;
    }

    @Override
    public String getProductPackageName() {
        return AdUtils.getPackageName(this);
    }

    @Override
    public int getProductVersionCode() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.versionCode : -1;
    }

    @Override
    public String getProductVersionName() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.versionName : null;
    }

    @Override
    public String getProductIcpText() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.icpText : null;
    }

    @Override
    public String getProductIcpUrl() {
        // Returns the AdUtils deep link value rather than a field of productLink.
        return AdUtils.getDeepLink(this);
    }

    @Override
    public String getProductPrivacyText() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.privacyText : null;
    }

    @Override
    public String getProductPrivacyUrl() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.privacyUrl : null;
    }

    @Override
    public String getProductPermissionText() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.permissionText : null;
    }

    @Override
    public String getProductPermissionUrl() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.permissionUrl : null;
    }

    @Override
    public String getProductFunctionText() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.functionText : null;
    }

    @Override
    public String getProductFunctionUrl() {
        return null;
    }

    @Override
    public boolean isNeedRewardRetainType() {
        // Only asks for retention while no reward has been granted yet, so after
        // notifyRewardVerify sets rewardStatus it turns false.
        return rewardStatus.get() == 0
                && adInfo != null
                && adInfo.detail != null
                && adInfo.detail.materialRetainType == 1;
    }

    @Override
    public int getMaterialRetainType() {
        return adInfo != null && adInfo.detail != null
                ? adInfo.detail.materialRetainType : 0;
    }

    @Override
    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    @Override
    public int getDownloadProgress() {
        return downloadProgress;
    }

    @Override
    public int getDownloadTaskId() {
        return downloadTaskId;
    }

    @Override
    public boolean hasNotifyShowResult() {
        // True once the ad has been shown, has failed to show, or has been closed, since
        // notifyClose also counts as a settled outcome.
        return showStatus.get() != 0
                || closeStatus.get() != 0;
    }

    @Override
    public String getProductName() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.name : null;
    }

    @Override
    public String getProductDeveloper() {
        return adInfo != null && adInfo.productLink != null
                ? adInfo.productLink.developer : null;
    }

    @Override
    public String getProductIconUrl() {
        return adInfo != null && adInfo.detail != null
                ? adInfo.detail.iconUrl : null;
    }

    @Override
    public String getProductDownloadUrl() {
        return adInfo != null && adInfo.detail != null
                ? adInfo.detail.downloadUrl : null;
    }

    @Override
    public String getTargetLandPageUrl() {
        return adInfo != null && adInfo.detail != null
                ? adInfo.detail.targetLandPageUrl : null;
    }

    @Override
    public String getTargetDeepLink() {
        return adInfo != null && adInfo.detail != null
                ? adInfo.detail.targetDeepLink : null;
    }

    @Override
    public String getTargetQuickLink() {
        return adInfo != null && adInfo.detail != null
                ? adInfo.detail.quickLink : null;
    }

    @Override
    public int getMaterialType() {
        return adInfo != null && adInfo.detail != null
                ? adInfo.detail.materialType : 1;
    }

    @Override
    public int getShowVerifyType() {
        return adInfo != null
                ? adInfo.showVerifyType : 0;
    }

    @Override
    public int getCloseType() {
        return adInfo != null
                ? adInfo.closeType : 0;
    }


    @Override
    public final void addActionCallback(final ActionCallback callback) {
        // Null callbacks are ignored, so the notify loops never receive one from here.
        if (callback == null) {
            return;
        }

        if (actionCallbacks == null) {
            actionCallbacks = new CopyOnWriteArraySet<>();
        }

        actionCallbacks.add(callback);
    }

    @Override
    public final void removeActionCallback(final ActionCallback callback) {
        if (callback == null) {
            return;
        }

        if (actionCallbacks != null) {
            actionCallbacks.remove(callback);
        }
    }

    /**
     * The superclass runs first. If the ad is already closed, only the listener hears the failure,
     * with code 861, and no impression is reported. Otherwise the first call sets showStatus to 2
     * and reports the impression with the caller's code, and any later show or failure is ignored.
     */
    @Override
    public final void notifyShowFailure(final int errorCode, final String errorMessage) {
        super.notifyShowFailure(errorCode, errorMessage);
        SdkLog.logVerbose("触发notifyShowFailure：closeStatus=", closeStatus.get(), ", showStatus=", showStatus.get());

        if (closeStatus.get() != 0) {
            // Local copy so the null check and the call use the same listener even if the field is
            // reassigned meanwhile.
            final ListenerProxy adListener = this.adListener;
            if (adListener == null) {
                return;
            }
            adListener.onAdShowFail(861, "广告重复展示");
            return;
        }

        if (showStatus.get() != 0) {
            return;
        }
        showStatus.set(2);
        // The last argument tells the report whether an outside listener is attached, as decided
        // by AdUtils.isListenerSet.
        AdRequestHelper.reportImpression(this, errorCode, errorMessage, AdUtils.isListenerSet(adListener));

        final ListenerProxy adListener = this.adListener;
        if (adListener == null) {
            return;
        }
        adListener.onAdShowFail(errorCode, errorMessage);
    }

    /**
     * Showing after close is turned into notifyShowFailure(861, ...), which reaches the listener
     * through that method's closed branch. A first normal show sets showStatus to 3, publishes
     * this sessionId as the shared current session, fires the show tracker URLs and reports a
     * successful impression with code 1.
     */
    @Override
    public final void notifyShow() {
        SdkLog.logVerbose("触发notifyShow：closeStatus=", closeStatus.get(), ", showStatus=", showStatus.get());

        if (closeStatus.get() != 0) {
            notifyShowFailure(861, "广告重复展示");
            return;
        }

        if (showStatus.get() != 0) {
            return;
        }
        showStatus.set(3);
        final String sessionId = this.sessionId;
        // The shared reference is created on first use and reused afterwards, so other holders of
        // it see the latest shown session id.
        final AtomicReference<String> reference = SharedSessionHolder.currentSessionId;
        if (reference == null) {
            SharedSessionHolder.currentSessionId = new AtomicReference<>(sessionId);
        } else {
            reference.set(sessionId);
        }
        final AdTarget extraInfo = AdUtils.getExtraInfo(this);
        if (extraInfo != null) {
            AdRequestHelper.reportUrls(extraInfo.showUrls);
        }
        AdRequestHelper.reportImpression(this, 1, null, AdUtils.isListenerSet(adListener));

        final ListenerProxy adListener = this.adListener;
        if (adListener == null) {
            return;
        }
        adListener.onAdShowed();
    }

    /**
     * Setting closeStatus is what silences later show, click, video, reward and time-over
     * notifications; a second close does nothing.
     */
    @Override
    public final void notifyClose() {
        SdkLog.logVerbose("触发notifyClose：closeStatus=", closeStatus.get());

        if (closeStatus.get() != 0) {
            return;
        }
        closeStatus.set(3);

        final ListenerProxy adListener = this.adListener;
        if (adListener == null) {
            return;
        }
        adListener.onAdClosed();
    }

    /**
     * Unlike the other events, this one has no status field of its own, so it reaches the listener
     * on every call until the ad is closed.
     */
    @Override
    public final void notifyTimeOver() {
        SdkLog.logVerbose("触发notifyTimeOver：closeStatus=", closeStatus.get());

        if (closeStatus.get() != 0) {
            return;
        }

        final ListenerProxy adListener = this.adListener;
        if (adListener == null) {
            return;
        }
        adListener.onTimeOver();
    }

    /**
     * The touch data is recorded before the close check, so the fields reflect the last click even
     * when nothing else happens.
     */
    @Override
    public final void notifyClick(final int clickType, final float touchX, final float touchY) {
        SdkLog.logVerbose("触发notifyClick：closeStatus=", closeStatus.get(), ", clickStatus=", clickStatus.get());
        this.clickType = clickType;
        this.touchX = touchX;
        this.touchY = touchY;

        if (closeStatus.get() != 0) {
            return;
        }

        final boolean isClickValid;
        // Validity is worked out on the first click and cached as 3 (valid) or 2 (invalid). A
        // click is invalid only when clickVerifyType is 0 and its type is in clickIgnoreTypes; for
        // example, type 5 with ignore list [5] gives invalid.
        if (clickValidStatus.get() == 0) {
            isClickValid = !(adInfo != null
                    && adInfo.clickVerifyType == 0
                    && adInfo.clickIgnoreTypes != null
                    && adInfo.clickIgnoreTypes.contains(clickType));
            clickValidStatus.set(isClickValid ? 3 : 2);
        } else {
            isClickValid = clickValidStatus.get() == 3;
        }
        SdkLog.logVerbose("触发notifyClick-va：clickType=", clickType, ", isValid=", isClickValid);

        // Tracker URLs and the adClick event go out only on the first click, because clickStatus
        // becomes 3 afterwards. Later valid clicks still reach the listener below.
        if (clickStatus.get() == 0) {
            final AdTarget extraInfo = AdUtils.getExtraInfo(this);
            if (extraInfo != null) {
                final int clicks = this.clickType;
                final float downX = this.touchX;
                final float downY = this.touchY;
                final int clickVerifyType = adInfo != null ? adInfo.clickVerifyType : -1;
                final List<String> clickTrackers = extraInfo.clickUrls;
                if (clickTrackers != null && !clickTrackers.isEmpty()) {
                    for (String it : clickTrackers) {
                        // Placeholders are filled from the stored click; the up coordinates reuse
                        // the down coordinates, and __DCS__ becomes "1" or "0" from the cached
                        // validity.
                        it = it.replace("__CLKS__", String.valueOf(clicks))
                                .replace("__DOWNX__", String.valueOf(downX))
                                .replace("__DOWNY__", String.valueOf(downY))
                                .replace("__UPX__", String.valueOf(downX))
                                .replace("__UPY__", String.valueOf(downY))
                                .replace("__DC__", String.valueOf(clickVerifyType))
                                .replace("__DCS__", isClickValid ? "1" : "0");
                        TrackUrlSender.send(it);
                    }
                }
            }
            final boolean isExternal = AdUtils.isListenerSet(adListener);
            // The adClick event is built and sent only while the SDK switch is on; cbType is 1
            // with an outside listener and 2 without.
            if (SdkInitializer.Holder.INSTANCE.isSwitchOn()) {
                final AdEventReport.EventBuilder builder = AdEventReport.builder("adClick");
                builder.adRequest = this;
                builder.type = 1;
                builder.cbType = isExternal ? 1 : 2;
                builder.code = 1;
                new AdEventReport(builder);
            }
            clickStatus.set(3);
        }

        // Reads the field directly rather than through a local copy, unlike the other notify
        // methods.
        if (isClickValid && adListener != null) {
            adListener.onAdClicked();
        }
        // A click can grant the reward when trigger type 2 is configured; notifyRewardVerify then
        // blocks any second grant.
        if (isRewardTriggerValid(2)) {
            notifyRewardVerify(true, new Bundle());
        }
    }

    @Override
    public final void notifyVideoStart() {
        SdkLog.logVerbose("触发notifyVideoStart：closeStatus=", closeStatus.get());

        if (closeStatus.get() != 0) {
            return;
        }

        final ListenerProxy adListener = this.adListener;
        if (adListener == null) {
            return;
        }
        adListener.onVideoStart();
    }

    @Override
    public final void notifyVideoSkip() {
        SdkLog.logVerbose("触发notifyVideoSkip：closeStatus=", closeStatus.get());

        if (closeStatus.get() != 0) {
            return;
        }

        final ListenerProxy adListener = this.adListener;
        if (adListener == null) {
            return;
        }
        adListener.onVideoSkipped();
    }

    @Override
    public final void notifyVideoComplete() {
        SdkLog.logVerbose("触发notifyVideoComplete：closeStatus=", closeStatus.get());

        if (closeStatus.get() != 0) {
            return;
        }

        final ListenerProxy adListener = this.adListener;
        // The listener is optional here, because the reward check below must still run without
        // one.
        if (adListener != null) {
            adListener.onVideoComplete();
        }
        // Video completion grants the reward when trigger type 1 is configured.
        if (isRewardTriggerValid(1)) {
            notifyRewardVerify(true, new Bundle());
        }
    }

    /**
     * Only stores values and sends no callbacks; the tip text methods read them later.
     */
    @Override
    public final void notifyVideoProgress(final int videoProgress, final int videoDuration) {
        this.videoDuration = videoDuration;
        this.videoProgress = videoProgress;
    }

    @Override
    public final void notifyVideoError(final int errorCode, final String errorMessage) {
        SdkLog.logVerbose("触发notifyVideoError：closeStatus=", closeStatus.get());

        if (closeStatus.get() != 0) {
            return;
        }

        final ListenerProxy adListener = this.adListener;
        if (adListener == null) {
            return;
        }
        adListener.onVideoError(errorCode, errorMessage);
    }

    /**
     * The first call after show and before close sets rewardStatus to 3 and passes isValid
     * through. Later calls, including those from click and completion triggers, are ignored.
     */
    @Override
    public final void notifyRewardVerify(final boolean isValid, final Bundle params) {
        SdkLog.logVerbose("触发notifyRewardVerify：closeStatus=", closeStatus.get(), ", rewardStatus=", rewardStatus.get());

        if (closeStatus.get() != 0) {
            return;
        }
        if (rewardStatus.get() != 0) {
            return;
        }
        rewardStatus.set(3);

        final ListenerProxy adListener = this.adListener;
        if (adListener == null) {
            return;
        }
        adListener.onRewardVerify(isValid, params);
    }

    /**
     * Callbacks are told on every start, but the start tracker URLs go out only when
     * downloadStatus moves from 0 to 1.
     */
    @Override
    public final void notifyDownloadStart(final int taskId, final String filePath) {
        this.downloadTaskId = taskId;
        this.downloadFilePath = filePath;

        if (actionCallbacks != null) {
            for (ActionCallback callback : actionCallbacks) {
                if (callback != null) {
                    callback.downloadStart();
                }
            }
        }
        SdkLog.logVerbose("触发notifyDownloadStart：status=", downloadStatus.get());

        if (downloadStatus.get() != 0) {
            return;
        }
        downloadStatus.set(1);
        final AdTarget extraInfo = AdUtils.getExtraInfo(this);
        if (extraInfo != null) {
            AdRequestHelper.reportUrls(extraInfo.downloadStartUrls);
        }
    }

    @Override
    public final void notifyDownloadPause() {
        // The button shows the "continue download" label after a pause.
        buttonText = ResourceStrings.getString(R.string.yo_download_continue);

        if (actionCallbacks != null) {
            for (ActionCallback callback : actionCallbacks) {
                if (callback != null) {
                    callback.downloadPause();
                    callback.updateButtonText(buttonText);
                }
            }
        }
    }

    @Override
    public final void notifyDownloadProgress(final int downloadSize, final int fileSize) {
        // Rounds up to whole percent. For example, 512 of 1024 bytes gives 50, and 1 of 1000 gives
        // ceil(0.1) = 1.
        downloadProgress = (int) Math.ceil(downloadSize * 100.0 / fileSize);
        buttonText = ResourceStrings.getString(R.string.yo_download_running);
        if (actionCallbacks != null) {
            for (ActionCallback callback : actionCallbacks) {
                if (callback != null) {
                    // Callbacks get the raw downloaded size rather than the percentage.
                    callback.downloadProgress(downloadSize);
                    callback.updateButtonText(buttonText);
                }
            }
        }
    }

    @Override
    public final void notifyDownloadComplete() {
        buttonText = ResourceStrings.getString(R.string.yo_install);

        if (actionCallbacks != null) {
            for (ActionCallback callback : actionCallbacks) {
                if (callback != null) {
                    callback.downloadComplete();
                    callback.updateButtonText(buttonText);
                }
            }
        }
        SdkLog.logVerbose("触发notifyDownloadComplete：status=", downloadStatus.get());

        // The completion URLs are reported only after a reported start (status 1). After an error
        // has set status 2, a later completion updates the UI but reports nothing.
        if (downloadStatus.get() != 1) {
            return;
        }
        downloadStatus.set(3);
        final AdTarget extraInfo = AdUtils.getExtraInfo(this);
        if (extraInfo != null) {
            AdRequestHelper.reportUrls(extraInfo.downloadCompleteUrls);
        }
    }

    @Override
    public final void notifyDownloadError(final int errorCode, final String errorMessage) {
        buttonText = ResourceStrings.getString(R.string.yo_download_continue);

        if (actionCallbacks != null) {
            for (ActionCallback callback : actionCallbacks) {
                if (callback != null) {
                    callback.downloadError();
                    callback.updateButtonText(buttonText);
                }
            }
        }
        SdkLog.logVerbose("触发notifyDownloadError：status=", downloadStatus.get(),
                ", code=", errorCode, ", msg=", errorMessage);

        // As with completion, only a download in status 1 can be marked failed, so the first of
        // completion or error wins the report.
        if (downloadStatus.get() != 1) {
            return;
        }
        downloadStatus.set(2);
        final AdTarget extraInfo = AdUtils.getExtraInfo(this);
        if (extraInfo != null) {
            AdRequestHelper.reportUrls(extraInfo.downloadErrorUrls);
        }
    }

    /**
     * The superclass runs first. The install start URLs are reported only on the move from 0 to 1.
     */
    @Override
    public final void notifyInstallStart() {
        super.notifyInstallStart();
        SdkLog.logVerbose("触发notifyInstallStart：status=", installStatus.get());

        if (installStatus.get() != 0) {
            return;
        }
        installStatus.set(1);
        final AdTarget extraInfo = AdUtils.getExtraInfo(this);
        if (extraInfo != null) {
            AdRequestHelper.reportUrls(extraInfo.installStartUrls);
        }
    }

    @Override
    public final void notifyInstallSuccess() {
        // The label switches to "open" on every success call, but the success URLs go out only
        // when installStatus is 1.
        buttonText = ResourceStrings.getString(R.string.yo_open);

        if (actionCallbacks != null) {
            for (ActionCallback callback : actionCallbacks) {
                if (callback != null) {
                    callback.updateButtonText(buttonText);
                }
            }
        }
        SdkLog.logVerbose("触发notifyInstallSuccess：status=", installStatus.get());

        if (installStatus.get() != 1) {
            return;
        }
        installStatus.set(3);
        final AdTarget extraInfo = AdUtils.getExtraInfo(this);
        if (extraInfo != null) {
            AdRequestHelper.reportUrls(extraInfo.installSuccessUrls);
        }
    }

    @Override
    public final void notifyInstallFailure() {
        SdkLog.logVerbose("触发notifyInstallFailure：status=", installStatus.get());

        // Records the failure as status 2 from status 1 only; no URLs are reported for it.
        if (installStatus.get() != 1) {
            return;
        }
        installStatus.set(2);
    }

    @Override
    public final void notifyActiveSuccess() {
        super.notifyActiveSuccess();
        SdkLog.logVerbose("触发notifyInstallActive：status=", activeStatus.get());

        // The active URLs are reported only when activeStatus is already 1; it then becomes 3, so
        // they go out at most once through this path.
        if (activeStatus.get() != 1) {
            return;
        }
        activeStatus.set(3);
        final AdTarget extraInfo = AdUtils.getExtraInfo(this);
        if (extraInfo != null) {
            AdRequestHelper.reportUrls(extraInfo.activeUrls);
        }
    }

    @Override
    public final void notifyDeeplinkStart() {
        SdkLog.logVerbose("触发notifyDeeplinkStart：status=", deeplinkStatus.get());

        // Marks a deeplink attempt as 1 only from 0, so a start after success or failure doesn't
        // reset the outcome.
        if (deeplinkStatus.get() != 0) {
            return;
        }

        deeplinkStatus.set(1);
    }

    @Override
    public final void notifyDeeplinkSuccess() {
        SdkLog.logVerbose("触发notifyDeeplinkSuccess：status=", deeplinkStatus.get());

        // Success and failure are both final: whichever arrives first, from status 0 or 1, sets 3
        // or 2 and reports its URLs, and the other is then ignored.
        if (deeplinkStatus.get() == 3
                || deeplinkStatus.get() == 2) {
            return;
        }

        deeplinkStatus.set(3);
        final AdTarget extraInfo = AdUtils.getExtraInfo(this);
        if (extraInfo != null) {
            AdRequestHelper.reportUrls(extraInfo.deeplinkSuccessUrls);
        }
    }

    @Override
    public final void notifyDeeplinkFailure() {
        SdkLog.logVerbose("触发notifyDeeplinkFailure：status=", deeplinkStatus.get());

        if (deeplinkStatus.get() == 3
                || deeplinkStatus.get() == 2) {
            return;
        }

        deeplinkStatus.set(2);
        final AdTarget extraInfo = AdUtils.getExtraInfo(this);
        if (extraInfo != null) {
            AdRequestHelper.reportUrls(extraInfo.deeplinkFailUrls);
        }
    }

    @Override
    public final void notifyDeeplinkIntervalTime(final long interval) {
        SdkLog.logVerbose("触发notifyDeeplinkIntervalTime：time=", interval);

        // The interval is reported once per ad; status 3 blocks later calls even when the switch
        // is off and nothing was sent.
        if (deeplinkIntervalStatus.get() != 0) {
            return;
        }

        deeplinkIntervalStatus.set(3);
        // Snapshots the fields into locals so the event carries one consistent set of session,
        // params and ad data.
        final String sessionId = this.sessionId;
        final AdParams adParams = this.adParams;
        final AdData adInfo = this.adInfo;
        if (SdkInitializer.Holder.INSTANCE.isSwitchOn()) {
            final AdEventReport.EventBuilder builder = AdEventReport.builder("adTime");
            builder.adParams = adParams;
            builder.priceInfo = adInfo;
            builder.requestId = sessionId;
            builder.type = 1;
            builder.code = 1;
            builder.message = null;
            builder.duration = interval;
            new AdEventReport(builder);
        }
    }
}
