// Stand-in for the WindMill (ToBid) ad SDK: initialises and answers no ad.
// WindMillAd: one shared instance; startWithAppId reports success on the main thread.
package com.windmill.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();

    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    // The stand-in shows no ads, so the settings below steer nothing.
    public void setWxOpenAppId(String wxAppId) {
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setIsAgeRestrictedUser(WindMillUserAgeStatus status) {
    }

    public void setUserGDPRConsentStatus(WindMillConsentStatus status) {
    }

    public void initCustomMap(Map<String, Object> customMap) {
    }

    public void setLocalStrategyAssetPath(Context context, String assetPath) {
    }

    /**
     * Always reports success here and ignores the app id and config that the ToBid SDK starts
     * with.
     */
    public void startWithAppId(Context context, String appId, WMAdConfig config, final WindMillAdInitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
        }
    }

    public interface WindMillAdInitListener {
        default void onInitSuccess() {
        }
    }
}
