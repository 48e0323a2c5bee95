/*
 * Holds the ad currently bound to one placement and keeps the mediated ad, the listener wiring and
 * an AdInfo snapshot in step with it. checkBeforeShow asks the shared cache for an ad for the same
 * ad id and platform, and if one comes back it installs it through setAd. setAd wires any listener
 * already registered, and setListener wires a listener to whichever ad is current, so the two can
 * be called in either order. The remaining methods forward price, bid support, loss reports and
 * release to the current ad, and do nothing or return -1 or false when none is set.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

import java.lang.ref.WeakReference;

public class AdController<Listener extends CommonInteractionListener, Ad extends CommonAd<?>, MAd extends CommonAd<?>> {

    public AdPlatform adConfig;
    public InteractionStatusListener listenerHolder;

    public AdInfo adInfo;

    public AdItem currentAd;

    public MAd mediatedAd;

    /**
     * Returns true when the cache supplied an ad, which now replaces currentAd, or when the
     * existing ad can still be shown. The request's eCPM range runs from the current ad's value up
     * to Integer.MAX_VALUE, or from 0 when there is no showable ad.
     */
    public final boolean checkBeforeShow() {
        AdItem oldAd = currentAd;

        int ecpm = 0;
        boolean isValid = false;
        if (oldAd != null && oldAd.isCanShow()) {
            isValid = true;
            // The cast truncates the eCPM, so 120.7 becomes a floor of 120.
            ecpm = (int) oldAd.getEcpm();
        }

        YmLog.logShow(adConfig, oldAd, "展示前检测，原广告为：");

        // Without a platform config or its params, the request goes out with a null adId and
        // platformId 0.
        String adId = null;
        int platformId = 0;
        if (adConfig != null && adConfig.adParams != null) {
            adId = adConfig.adParams.getAdId();
            platformId = adConfig.platformId;
        }
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.adId = adId;
        builder.platformId = platformId;
        builder.useCache = true;
        builder.bidding = true;
        builder.minEcpm = ecpm;
        builder.maxEcpm = Integer.MAX_VALUE;
        AdItem newAd = ((AdCache) CacheManager.getInstance()).pollAd(new AdRequest(builder));

        YmLog.logShow(adConfig, newAd, "展示前检测，缓存更高价广告为：");

        // A polled ad always wins, even over an old ad that is still showable, and it is installed
        // before returning so the caller shows the new one.
        if (newAd != null) {
            setAd(newAd);
            return true;
        }
        return isValid;
    }

    @SuppressWarnings("unchecked")
    public final void setAd(AdItem ad) {
        if (ad != null) {
            ad.load();
            // AdShowTask for the new ad runs on the UI thread three seconds after loading has
            // started.
            ThreadUtils.runInUIThreadDelayed(new AdShowTask(ad), 3000L);
        }
        // Release the ad that is being replaced
        AdConfigParser.releaseAd(currentAd);
        currentAd = ad;
        if (ad != null) {
            // The cast is unchecked because of erasure, so a common ad of another type is not
            // caught here and fails only where mediatedAd is used as MAd.
            mediatedAd = (MAd) ad.getCommonAd();

            InteractionStatusListener temp = listenerHolder;
            if (temp != null) {
                ad.setListener(temp);
                // The holder keeps only a weak reference, so it does not keep a replaced ad
                // reachable.
                listenerHolder.adRef = new WeakReference<>(ad);
            }
        }
        //AD INFO
        AdInfo info = new AdInfo();
        if (ad != null) {
            if (ad.getAdInfo() != null) {
                info.sourceAdId = ad.getAdInfo().adId;
                info.sourceName = ad.getAdInfo().adSourceId;
            }
            info.adId = ad.getAdId();
            info.price = ad.getPrice();
            if (ad.getPlatform() != null && ad.getPlatform().adParams != null) {
                info.platformAdId = ad.getPlatform().adParams.getAdId();
            }
        }
        adInfo = info;
    }

    /**
     * A null listener is ignored. The first listener creates the one holder; later listeners only
     * swap the wrapped listener, so ads already wired keep the same holder.
     */
    public final void setListener(Listener listener) {
        if (listener != null) {
            InteractionStatusListener temp = listenerHolder;
            if (temp == null) {
                listenerHolder = new InteractionStatusListener(listener);
                if (currentAd != null) {
                    currentAd.setListener(listenerHolder);
                    listenerHolder.adRef = new WeakReference<>(currentAd);
                }
                // containerRef is set only when the holder is created, so it keeps pointing at the
                // adConfig of that moment.
                listenerHolder.containerRef = new WeakReference<>(adConfig);
            } else {
                temp.listener = listener;
            }
        }
    }

    public final int getPrice() {
        AdItem ad = currentAd;
        // -1 signals that no ad is set.
        if (ad == null) return -1;
        return ad.getPrice();
    }

    public final void reportError(int code, String msg, int ecpm) {
        AdItem ad = currentAd;
        if (ad != null) {
            ad.reportLoss(null, code, msg, ecpm);
        }
    }

    public final void reportErrorMessage(String msg, int ecpm) {
        AdItem ad = currentAd;
        if (ad != null) {
            // Same as reportError, but with the code fixed at -1.
            ad.reportLoss(null, -1, msg, ecpm);
        }
    }

    public final boolean isSupportBid() {
        AdItem ad = currentAd;
        boolean result = false;
        if (ad != null) {
            result = ad.isSupportBid();
        }
        return result;
    }

    public final void notifyDisplay() {
        AdItem item = this.currentAd;
        // Releases the current ad but leaves currentAd set.
        if (item != null) item.release();
    }

}
