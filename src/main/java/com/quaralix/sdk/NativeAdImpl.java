/*
 * Adapts the request held by PricedAdHolder to the NativeAd interface. Nearly every getter
 * forwards to request and falls back to null, 0 or -1 when request is null. It also owns an
 * optional AdvanceAdController for the SDK-rendered view and forwards pause and resume to the
 * request's media player. When host views are registered, it reports the show once the container
 * is visible.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.core.scene.NativeAd;
import com.quaralix.sdk.core.scene.NativeInteractionListener;
import com.quaralix.sdk.core.scene.NativeViewProvider;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's own self-rendered ad: the host lays out the materials itself and registers its views;
 * the registered click views report clicks and open the target, the close views close the ad, and
 * the show is reported once the container is on screen. getAdvanceView gives the SDK's own
 * creative view (image or video) instead.
 */
public final class NativeAdImpl extends PricedAdHolder<NativeInteractionListener, NativeAd> implements NativeAd {

    /**
     * Created on the first getAdvanceView call and reused afterwards; destroy closes and clears
     * it, so a later call builds a new one.
     */
    public AdvanceAdController advanceController;

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        // Callers must pass a NativeInteractionListener; any other BaseInteractionListener fails
        // this cast with a ClassCastException.
        setListener((NativeInteractionListener) listener);
    }

    @Override
    public boolean isCanShow() {
        // The ad can be shown only while request.closeStatus holds 0; any other value, or no
        // request, gives false.
        return request != null && request.closeStatus.get() == 0;
    }

    @Override
    public int getAdLogoResource() {
        return request != null ? request.getAdLogoResource() : 0;
    }

    @Override
    public int getAdStyle() {
        return request != null ? request.getAdStyle() : 0;
    }

    @Override
    public View getAdvanceView(Context context, ViewGroup group) {
        // The view needs an Activity found from the context; without one, or without a request,
        // null is returned.
        Activity activity = ActivityUtil.getTopActivity(context);
        if (request == null || activity == null) {
            return null;
        }
        if (advanceController == null) {
            advanceController = new AdvanceAdController(request);
        }
        return advanceController.createView(activity, group);
    }

    @Override
    public String getButtonText() {
        return request != null ? request.getButtonText() : null;
    }

    @Override
    public String getDescription() {
        return request != null ? request.getDescription() : null;
    }

    @Override
    public String getImageUrl() {
        return request != null ? request.getImageUrl() : null;
    }

    @Override
    public List<String> getImageUrlList() {
        // Always returns a new list, never null: the primary url first, then the backups, and
        // empty when detail is missing.
        List<String> list = new ArrayList<>();
        if (request != null && request.adInfo != null && request.adInfo.detail != null) {
            if (request.adInfo.detail.url != null) {
                list.add(request.adInfo.detail.url);
            }
            if (request.adInfo.detail.backupUrls != null) {
                list.addAll(request.adInfo.detail.backupUrls);
            }
        }
        return list;
    }

    @Override
    public int getInteractionType() {
        return request != null ? request.getInteractionType() : 0;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Holds the sessionId and the getPrice value only when a request exists; otherwise the map
        // is empty.
        Map<String, Object> map = new HashMap<>();
        if (request != null) {
            map.put("sessionId", request.getSessionId());
            map.put("price", getPrice());
        }
        return map;
    }

    @Override
    public String getProductDeveloper() {
        return request != null ? request.getProductDeveloper() : null;
    }

    @Override
    public long getProductFileSize() {
        // -1, not 0, is the no-request value here and in getProductVersionCode.
        return request != null ? request.getProductFileSize() : -1L;
    }

    @Override
    public String getProductFunctionText() {
        return request != null ? request.getProductFunctionText() : null;
    }

    @Override
    public String getProductFunctionUrl() {
        return request != null ? request.getProductFunctionUrl() : null;
    }

    @Override
    public String getProductIconUrl() {
        return request != null ? request.getProductIconUrl() : null;
    }

    @Override
    public String getProductIcpText() {
        return request != null ? request.getProductIcpText() : null;
    }

    @Override
    public String getProductIcpUrl() {
        return request != null ? request.getProductIcpUrl() : null;
    }

    @Override
    public String getProductName() {
        return request != null ? request.getProductName() : null;
    }

    @Override
    public String getProductPermissionText() {
        return request != null ? request.getProductPermissionText() : null;
    }

    @Override
    public String getProductPermissionUrl() {
        return request != null ? request.getProductPermissionUrl() : null;
    }

    @Override
    public String getProductPrivacyText() {
        return request != null ? request.getProductPrivacyText() : null;
    }

    @Override
    public String getProductPrivacyUrl() {
        return request != null ? request.getProductPrivacyUrl() : null;
    }

    @Override
    public int getProductVersionCode() {
        return request != null ? request.getProductVersionCode() : -1;
    }

    @Override
    public String getProductVersionName() {
        return request != null ? request.getProductVersionName() : null;
    }

    /**
     * The ad's source label: the promoted app's developer when known.
     */
    @Override
    public String getSource() {
        // Same as getProductDeveloper, so it is null without a request.
        return getProductDeveloper();
    }

    @Override
    public String getTitle() {
        return request != null ? request.getTitle() : null;
    }

    @Override
    public long getVideoDuration() {
        // Read straight from the request's field rather than through a getter.
        return request != null ? request.videoDuration : 0L;
    }

    @Override
    public String getVideoUrl() {
        return request != null ? request.getVideoUrl() : null;
    }

    @Override
    public void pause() {
        if (request != null && request.mediaPlayer != null) {
            request.mediaPlayer.pause();
        }
    }

    @Override
    public void resume() {
        // Playback restarts only if it had begun before, so a video that was never started stays
        // idle.
        if (request != null && request.mediaPlayer != null && request.mediaPlayer.isStartPlayed()) {
            request.mediaPlayer.start();
        }
    }

    @Override
    public void destroy() {
        // Only the SDK-rendered controller is torn down, with close argument 0; the request and
        // its player are left as they are.
        if (advanceController != null) {
            advanceController.onClose(0);
            advanceController = null;
        }
    }

    @Override
    public void registerViewForInteraction(final ViewGroup adContainer, NativeViewProvider viewProvider) {
        if (request == null || adContainer == null) {
            return;
        }
        request.registerViewForInteraction(adContainer, viewProvider);
        // Posted so the check runs on the UI thread after the view's pending work. If the
        // container is not shown at that point, no show is reported from here, and an
        // already-reported show is never repeated.
        adContainer.post(() -> {
            if (adContainer.isShown() && !request.hasNotifyShowResult()) {
                request.notifyShow();
            }
        });
    }
}
