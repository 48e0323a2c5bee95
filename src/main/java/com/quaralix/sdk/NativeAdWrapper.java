/*
 * Adapts a loaded YMNativeAd to the public NativeAd interface. Nearly every accessor reads the
 * inherited commonAd field, casts it to YMNativeAd and forwards the call, returning null for
 * objects or -1 for numbers when no ad is held. Pricing, show eligibility, bid win/loss notices
 * and listener binding go to BaseNativeAd helpers rather than to the wrapped ad. getAdvanceView
 * runs the inherited beforeShow step before asking the ad for its view, and destroy releases the
 * AdTracker entry for adKey before destroying the wrapped ad.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.adapter.YMNativeAd;
import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.NativeAd;
import com.quaralix.sdk.core.scene.NativeInteractionListener;
import com.quaralix.sdk.core.scene.NativeViewProvider;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;
import com.quaralix.sdk.core.scene.base.CommonAd;

import java.util.List;
import java.util.Map;

/**
 * commonAd is declared as CommonAd, so every forwarding method casts it; storing any other
 * CommonAd implementation makes those calls throw ClassCastException.
 */
public final class NativeAdWrapper extends BaseNativeAd<NativeInteractionListener, NativeAd, YMNativeAd> implements NativeAd {

    @Override
    public void destroy() {
        // The tracker entry is released first and whether or not an ad is held, so a wrapper whose
        // ad is already null still frees its key.
        AdTracker.release(adKey);
        // The field is read once into a local, so the null check and the call use the same
        // reference even if commonAd changes in between; every forwarding method below repeats
        // this pattern.
        CommonAd ad = commonAd;
        if (ad != null) {
            ((YMNativeAd) ad).destroy();
        }
    }

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        // A listener that is not a NativeInteractionListener fails this cast with
        // ClassCastException instead of being ignored.
        bindInteractionListener((NativeInteractionListener) listener);
    }

    @Override
    public void bidLoss(int price, String reason, int winnerType) {
        // Bid outcomes go to the inherited helpers rather than the wrapped ad, so this call is
        // made even when commonAd is null.
        notifyBidLoss(price, reason, winnerType);
    }

    @Override
    public void bidWin(String winInfo, int price) {
        notifyBidWin(winInfo, price);
    }

    @Override
    public AdInfo getAdInfo() {
        // Returns the inherited adInfo field directly, without consulting the wrapped ad.
        return adInfo;
    }

    @Override
    public int getAdLogoResource() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getAdLogoResource();
        }
        // -1 is the no-ad value for this and every other int or long accessor here: interaction
        // type, file size, version code and video duration.
        return -1;
    }

    @Override
    public int getAdStyle() {
        // Always 0, whatever ad is wrapped; the underlying ad's style is never queried.
        return 0;
    }

    @Override
    public View getAdvanceView(Context context, ViewGroup group) {
        // beforeShow runs before the null check, so it is invoked even when no ad is held and null
        // is returned.
        beforeShow();
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getAdvanceView(context, group);
        }
        return null;
    }

    @Override
    public String getButtonText() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getButtonText();
        }
        // Object-valued accessors fall back to null with no ad held, so each text, URL, list and
        // map result here may be null.
        return null;
    }

    @Override
    public String getDescription() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getDescription();
        }
        return null;
    }

    @Override
    public String getImageUrl() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getImageUrl();
        }
        return null;
    }

    @Override
    public List<String> getImageUrlList() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getImageUrlList();
        }
        return null;
    }

    @Override
    public int getInteractionType() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getInteractionType();
        }
        return -1;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getMediaExtraInfo();
        }
        return null;
    }

    @Override
    public int getPrice() {
        // Price comes from the inherited resolvePrice helper, not from the wrapped ad.
        return resolvePrice();
    }

    @Override
    public String getProductDeveloper() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductDeveloper();
        }
        return null;
    }

    @Override
    public long getProductFileSize() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductFileSize();
        }
        return -1L;
    }

    @Override
    public String getProductFunctionText() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductFunctionText();
        }
        return null;
    }

    @Override
    public String getProductFunctionUrl() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductFunctionUrl();
        }
        return null;
    }

    @Override
    public String getProductIconUrl() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductIconUrl();
        }
        return null;
    }

    @Override
    public String getProductIcpText() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductIcpText();
        }
        return null;
    }

    @Override
    public String getProductIcpUrl() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductIcpUrl();
        }
        return null;
    }

    @Override
    public String getProductName() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductName();
        }
        return null;
    }

    @Override
    public String getProductPermissionText() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductPermissionText();
        }
        return null;
    }

    @Override
    public String getProductPermissionUrl() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductPermissionUrl();
        }
        return null;
    }

    @Override
    public String getProductPrivacyText() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductPrivacyText();
        }
        return null;
    }

    @Override
    public String getProductPrivacyUrl() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductPrivacyUrl();
        }
        return null;
    }

    @Override
    public int getProductVersionCode() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductVersionCode();
        }
        return -1;
    }

    @Override
    public String getProductVersionName() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getProductVersionName();
        }
        return null;
    }

    @Override
    public String getSource() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getSource();
        }
        return null;
    }

    @Override
    public String getTitle() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getTitle();
        }
        return null;
    }

    @Override
    public long getVideoDuration() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getVideoDuration();
        }
        return -1L;
    }

    @Override
    public String getVideoUrl() {
        CommonAd ad = commonAd;
        if (ad != null) {
            return ((YMNativeAd) ad).getVideoUrl();
        }
        return null;
    }

    @Override
    public boolean isCanShow() {
        // Show eligibility and the real-price flag are both answered by inherited checks, never by
        // the wrapped ad.
        return checkCanShow();
    }

    @Override
    public boolean isRealPrice() {
        return checkRealPrice();
    }

    @Override
    public void pause() {
        CommonAd ad = commonAd;
        if (ad != null) {
            ((YMNativeAd) ad).pause();
        }
    }

    @Override
    public void registerViewForInteraction(ViewGroup adContainer, NativeViewProvider viewProvider) {
        CommonAd ad = commonAd;
        // With no ad held, the container and provider are ignored without any exception to tell
        // the caller that registration did not happen.
        if (ad != null) {
            ((YMNativeAd) ad).registerViewForInteraction(adContainer, viewProvider);
        }
    }

    @Override
    public void resume() {
        // pause and resume likewise do nothing once commonAd is null.
        CommonAd ad = commonAd;
        if (ad != null) {
            ((YMNativeAd) ad).resume();
        }
    }
}
