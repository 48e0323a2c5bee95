/*
 * Every load* method funnels into load with the kind's number and a constructor reference for the
 * matching AdHolder; both feed-native and interstitial-native use kind 6 and NativeAdImpl. load
 * checks the slot id, then posts SdkInfo2's base info plus slot, kind, count and size to the ad
 * endpoint under SdkInfo2's base URL. On a code-0 answer it builds one holder per parsed, eligible
 * ad. The same listener object serves as both the list listener and the readiness listener.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.BannerLoadListener;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;
import com.quaralix.sdk.core.scene.NativeLoadListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.SplashLoadListener;
import com.quaralix.sdk.core.scene.base.BaseLoadListener;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonLoadListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The SDK's own ad loader (the "keyYALoader" route): asks the SDK server for ads of one kind at
 * one slot, turns each answered ad into the kind's ad object, starts preparing its creative and
 * answers the listener with the list, or with a failure when the request fails or no ad is left.
 * Ad kinds: 1 splash, 2 feed, 3 reward video, 4 interstitial, 5 banner, 6 native.
 */
public final class DefaultAdProvider implements AdProvider {

    /**
     * Lets load create a fresh holder for each ad without knowing the concrete class.
     */
    interface AdFactory<A> {
        AdHolder<?, ?> create();
    }

    @Override public void loadSplashAd(Context context, AdParams params, SplashLoadListener listener) { load(context, params, 1, listener, listener, SplashAdImpl::new); }
    @Override public void loadBannerAd(Context context, AdParams params, BannerLoadListener listener) { load(context, params, 5, listener, listener, BannerAdImpl::new); }
    @Override public void loadFeedAd(Context context, AdParams params, FeedLoadListener listener) { load(context, params, 2, listener, listener, FeedAdImpl::new); }
    @Override public void loadFeedNativeAd(Context context, AdParams params, NativeLoadListener listener) { load(context, params, 6, listener, listener, NativeAdImpl::new); }
    @Override public void loadInterstitialAd(Context context, AdParams params, InterstitialLoadListener listener) { load(context, params, 4, listener, listener, InterstitialAdImpl::new); }
    @Override public void loadInterstitialNativeAd(Context context, AdParams params, NativeLoadListener listener) { load(context, params, 6, listener, listener, NativeAdImpl::new); }
    @Override public void loadRewardVideoAd(Context context, AdParams params, RewardLoadListener listener) { load(context, params, 3, listener, listener, RewardVideoAdImpl::new); }

    private <T extends CommonAd<?>> void load(final Context context, final AdParams params, final int adType,
                                              final CommonLoadListener<T> listener, final BaseLoadListener<?> readyListener,
                                              final AdFactory<T> factory) {
        // A null or empty slot id fails at once with code 803, and no request is sent.
        if (params == null || params.getAdId() == null || params.getAdId().isEmpty()) {
            CallbackDispatcher.notifyFailure(listener, 803, "广告位ID不能为空");
            return;
        }
        JSONObject body = SdkInfo2.buildBaseInfo(ContextUtil.getContext(context));
        try {
            body.put("adId", params.getAdId());
            body.put("adType", adType);
            // At least one ad is always requested; a count of 0 or less becomes 1.
            body.put("adCount", Math.max(1, params.getAdCount()));
            body.put("width", params.getAcceptedWidth());
            body.put("height", params.getAcceptedHeight());
        } catch (Exception ignored) {
        }
        ApiRequest.Builder builder = ApiRequest.newBuilder(SdkInfo2.getBaseUrl() + "ssp-aggregate/sdk/ad");
        builder.body = body;
        builder.send(new JsonResponseHandler<Object>() {
            @Override
            public void onSuccess(Object response) {
                JSONObject json = (JSONObject) response;
                // A missing code counts as -1, so an answer without one is reported as a failure
                // with its msg.
                if (json.optInt("code", -1) != 0) {
                    CallbackDispatcher.notifyFailure(listener, json.optInt("code", -1), json.optString("msg"));
                    return;
                }
                JSONObject data = json.optJSONObject("data");
                JSONArray array = data != null ? data.optJSONArray("ads") : null;
                // Without a server sessionId a random UUID is used, so the ads of one answer share
                // one session id either way.
                String sessionId = data != null ? data.optString("sessionId", UUID.randomUUID().toString())
                        : UUID.randomUUID().toString();
                List<T> ads = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    AdData ad = AdData.parse(array.optJSONObject(i));
                    // Entries that fail to parse and ads rejected by AdUtils.checkAppInstalled are
                    // skipped silently, not reported.
                    if (ad == null || !AdUtils.checkAppInstalled(context, sessionId, params, ad)) {
                        continue;
                    }
                    // loadAd both builds the ad object and starts preparing its creative;
                    // readiness later reaches readyListener through LoadCallbackImpl.
                    AdHolder<?, ?> holder = factory.create();
                    @SuppressWarnings("unchecked")
                    T item = (T) holder.loadAd(context, sessionId, params, adType, ad,
                            new AdLoader.LoadCallbackImpl<>(readyListener));
                    ads.add(item);
                }
                // If every entry was skipped, the listener gets code 10835 instead of an empty
                // list. For example, three ads of which two fail checkAppInstalled still load one.
                if (ads.isEmpty()) {
                    CallbackDispatcher.notifyFailure(listener, 10835, "未加载到广告");
                } else {
                    CallbackDispatcher.notifyLoaded(listener, ads);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Transport and server errors pass through with their own code and message.
                CallbackDispatcher.notifyFailure(listener, code, message);
            }
        });
    }
}
