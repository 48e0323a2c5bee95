/*
 * Runs every ad request of the app's screens. Each public entry builds an Events object from the
 * screen's listener and looks up the place's config. It then hands the mediation a Relay that
 * posts each SDK callback to the Events on the main thread. Reward and interstitial ads are shown
 * over the activity as soon as they arrive. Native ads are either kept in loadedAds for a later
 * getAd or put into a banner container. Relay subclasses override only what their ad kind needs,
 * such as the reward flag or the list callback.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdFactory;
import com.elvetor.ad.interfaces.AdListReceiveListener;
import com.elvetor.ad.interfaces.AdMatchListener;
import com.elvetor.ad.interfaces.AdReceiveListener;
import com.elvetor.ad.interfaces.RewardVideoAdListener;
import com.elvetor.ad.main.YyAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dlkj.cnpx.ssgjjht.data.model.bean.AdConfigBean;
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean;

/**
 * The screens' way to ads. A screen names an ad place; the app's ad config (AdConfigHelper) gives
 * the ad id and type for it, and the request goes to the mediation (AdFactory), which tries its
 * sources in turn. Without a config, when the request is blocked or over quota, or when no source
 * has an ad, the listener hears onError / onFailed2 (or the done-callback runs) so the screen goes
 * on. Listeners are always called on the main thread.
 */
public class AdLoader {
    /** App ad types in the ad config. */
    static final int TYPE_SPLASH = 1;
    static final int TYPE_INTERSTITIAL = 2;
    /**
     * showAd checks only for TYPE_REWARD. Any other type, TYPE_SPLASH included, and a missing
     * config both take the interstitial path.
     */
    static final int TYPE_REWARD = 5;
    /** Set by dialogs while a preloaded native ad may be shown in them. */
    public static boolean adReady;
    /**
     * Preloaded native ads, keyed by ad id. A later loadAd for the same id replaces the earlier
     * ad, and getAd removes it, so one preload serves one showing. Every access holds the map's
     * own lock.
     */
    private static final Map<Integer, YyAd> loadedAds = new HashMap<>();
    /**
     * Handler on the main looper, used by post when a callback arrives on another thread.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** Events of a placement: shown, exposure price, click, error, and done (closed or finished). */
    public interface AdListener {
        void onShow();

        void onClick();

        void onEcpm(EcpmBean bean);

        void onError(String msg);

        void onAdLoaded(EcpmBean bean, boolean done);
    }

    /** Outcome of loading an ad ahead of showing it. */
    public interface AdCallback {
        void onSuccess();

        void onFailed2(String msg);
    }

    /** Every event of one request, for AdLoader's and AdHelper's listeners alike. */
    abstract static class Events {
        /**
         * Each default ignores its event, so an adapter overrides only what its listener hears.
         * failed stays abstract because every adapter must end the screen's wait on an error.
         */
        void loaded(EcpmBean bean) { }
        void shown(EcpmBean bean) { }
        void clicked() { }
        void rewarded() { }
        void closed(EcpmBean bean, boolean byUser) { }
        abstract void failed(String msg);
    }

    /**
     * Maps events to the screen's AdListener. A show becomes onShow and then onEcpm with the same
     * bean, and a close becomes onAdLoaded with the Relay's done flag. loaded and rewarded are
     * dropped.
     */
    static Events of(final AdListener listener) {
        return new Events() {
            @Override void shown(EcpmBean bean) { if (listener != null) { listener.onShow(); listener.onEcpm(bean); } }
            @Override void clicked() { if (listener != null) listener.onClick(); }
            @Override void closed(EcpmBean bean, boolean byUser) { if (listener != null) listener.onAdLoaded(bean, byUser); }
            @Override void failed(String msg) { if (listener != null) listener.onError(text(msg)); }
        };
    }

    /**
     * Used by showAd. The runnable runs when the request reports a close or a failure, so the
     * caller's next step runs after the ad or in its place. Show and click are ignored.
     */
    private static Events of(final Runnable done) {
        return new Events() {
            @Override void closed(EcpmBean bean, boolean byUser) { run(done); }
            @Override void failed(String msg) { run(done); }
        };
    }

    /** Screens' listeners take the message as non-null. */
    static String text(String msg) {
        // For example, a null SDK message reaches onError as the empty string.
        return msg == null ? "" : msg;
    }

    private static void run(Runnable r) {
        if (r != null) r.run();
    }

    /**
     * Runs at once when already on the main thread, which keeps callbacks in the order they came.
     * Otherwise the callback is queued on the main looper, so Events methods run only on the main
     * thread.
     */
    private static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    /**
     * Builds the report bean from the app's config (ad id, place and type). When the SDK gave an
     * SdkInfo, it also copies the price, source, platform placement id and request id. With a null
     * info only the config fields are set.
     */
    static EcpmBean ecpm(SdkInfo info, AdConfigBean config) {
        EcpmBean bean = new EcpmBean();
        bean.setAdId(config.getAdId());
        bean.setAdPlacement(config.getAdPlace());
        bean.setAdType(config.getAdType());
        if (info != null) {
            bean.setEcpm(info.getECPM());
            bean.setAdSource(info.getSourceInt());
            bean.setPlatformAdId(info.getAdPlaceId());
            bean.setRequestId(String.valueOf(info.getRequestId()));
        }
        return bean;
    }

    /**
     * Returns null after posting failed when the place has no config, or when its ad id is 0 or
     * negative. Callers return at once on null, so that error is the only event of the request.
     */
    private static AdConfigBean config(int place, Events events) {
        AdConfigBean config = AdConfigHelper.getInstance().findAdConfig(place);
        if (config == null || config.getAdId() <= 0) {
            post(() -> events.failed("no ad config for place " + place));
            return null;
        }
        return config;
    }

    /**
     * Every full-screen and splash request passes width 0, as does loadAd by place. Only loadAd
     * with a width and loadBanner pass the caller's width.
     */
    private static RequestAdInfo request(AdConfigBean config, int width) {
        RequestAdInfo info = new RequestAdInfo(config.getAdId(), config.getAdPlace());
        info.setWidth(width);
        return info;
    }

    /** Reward video for the place; the listener hears onAdLoaded(bean, rewarded) when it closes. */
    public static void showRewardAd(Activity activity, int place, AdListener listener) {
        showReward(activity, place, of(listener));
    }

    /** Interstitial for the place. */
    public static void showInsertAd(Activity activity, int place, AdListener listener) {
        showInterstitial(activity, place, of(listener));
    }

    /** The place's full-screen ad (reward or interstitial, as configured); done runs when it is over or there is none. */
    public static void showAd(Activity activity, int place, Runnable done) {
        // The config is read here only to choose the ad kind. The chosen method reads it again and
        // reports a missing config through events, so with no config the interstitial path still
        // runs done.
        AdConfigBean config = AdConfigHelper.getInstance().findAdConfig(place);
        if (config != null && config.getAdType() == TYPE_REWARD) {
            showReward(activity, place, of(done));
        } else {
            showInterstitial(activity, place, of(done));
        }
    }

    /**
     * Hands the mediation's events of one request on to the screen's Events on the main thread; a
     * received full-screen ad is shown over the activity at once. Each request overrides what its
     * kind needs.
     */
    static class Relay implements RewardVideoAdListener, AdReceiveListener, AdMatchListener, AdListReceiveListener {
        private final Activity activity;
        private final Events events;
        private final AdConfigBean config;

        Relay(Activity activity, Events events, AdConfigBean config) {
            this.activity = activity;
            this.events = events;
            this.config = config;
        }

        /** What the close reports as "done" (onAdLoaded's flag). */
        boolean done(boolean byUser) {
            // In the base case, used by interstitial and splash, done reports whether the user
            // closed the ad. The reward and banner relays replace this.
            return byUser;
        }

        /**
         * loaded is reported before the show is tried. If the ad is null or show returns false,
         * failed follows, so one request can hear loaded and then failed.
         */
        @Override public void onAdReceived(SdkInfo info, YyAd yyAd) {
            post(() -> {
                events.loaded(ecpm(info, config));
                if (yyAd == null || !yyAd.show(activity)) {
                    events.failed("ad cannot be shown");
                }
            });
        }
        /**
         * These are left empty. Only the relay whose ad kind needs one of these callbacks
         * overrides it.
         */
        @Override public void onRewardVerify(SdkInfo info) { }
        /**
         * Returning true accepts every ad the mediation offers. The splash relay answers false
         * once its activity is finishing.
         */
        @Override public boolean isAdAvailable(SdkInfo info) { return true; }
        @Override public void onAdMatched(SdkInfo info, YyAd yyAd) { }
        @Override public void onAdListReceived(SdkInfo info, List<YyAd> list) { }
        @Override public void onAdShow(SdkInfo info) { post(() -> events.shown(ecpm(info, config))); }
        @Override public void onAdClick(SdkInfo info) { post(events::clicked); }
        /**
         * The bean and the done flag are computed when the close arrives. For example, a reward ad
         * closed after onRewardVerify reports true, while the same close without a verify reports
         * false.
         */
        @Override public void onAdClose(SdkInfo info, boolean byUser) { post(() -> events.closed(ecpm(info, config), done(byUser))); }
        /**
         * The raw message is posted. The Events adapter turns a null message into the empty
         * string.
         */
        @Override public void onAdError(SdkInfo info, String msg) { post(() -> events.failed(msg)); }
        @Override public void onAdLoaded(SdkInfo info) { }
        @Override public void onAdRequest(SdkInfo info) { }
        @Override public void onAdLoadFailed(SdkInfo info, boolean success, String error) { }
    }

    static void showReward(final Activity activity, int place, final Events events) {
        final AdConfigBean config = config(place, events);
        if (config == null || activity == null) {
            return;
        }
        // Each request gets its own AdFactory and Relay, so the rewarded flag belongs to this one
        // showing.
        new AdFactory(activity).loadRewardVideoAd(request(config, 0), new Relay(activity, events, config) {
            // Set when the SDK verifies the reward and read at the close. The screen's done flag
            // therefore means the reward was earned, not how the ad was closed.
            boolean rewarded;
            @Override public void onRewardVerify(SdkInfo info) { rewarded = true; post(events::rewarded); }
            @Override boolean done(boolean byUser) { return rewarded; }
        });
    }

    static void showInterstitial(final Activity activity, int place, final Events events) {
        final AdConfigBean config = config(place, events);
        if (config == null || activity == null) {
            return;
        }
        new AdFactory(activity).requestInteractionAd(request(config, 0), new Relay(activity, events, config), 4);
    }

    /** Splash for the place into the container; onAdLoaded(bean, byUser) when it is over. */
    public static void showSplashAd(final Activity activity, ViewGroup container, int place, AdListener listener) {
        final Events events = of(listener);
        final AdConfigBean config = config(place, events);
        if (config == null || activity == null) {
            return;
        }
        new AdFactory(activity).loadSplashAd(activity, request(config, 0), container, new Relay(activity, events, config) {
            // Once the activity is finishing, this tells the mediation that no ad is wanted for
            // it.
            @Override public boolean isAdAvailable(SdkInfo info) { return !activity.isFinishing(); }
        });
    }

    /** Preloads the place's native ad, kept by its ad id for hasAd/getAd. */
    public static void loadAd(Context context, int place, AdCallback callback) {
        AdConfigBean config = AdConfigHelper.getInstance().findAdConfig(place);
        // Same check as config(). The error goes to callback.onFailed2 because a preload has no
        // screen listener.
        if (config == null || config.getAdId() <= 0) {
            if (callback != null) post(() -> callback.onFailed2("no ad config for place " + place));
            return;
        }
        loadAd(context, config, callback, 0);
    }

    /** Preloads a native ad for the config at the given width, kept by its ad id for hasAd/getAd. */
    public static void loadAd(Context context, final AdConfigBean config, final AdCallback callback, int width) {
        // Only failed is adapted. Success comes from the list override below, and SDK errors reach
        // onFailed2 through the base onAdError.
        Events events = new Events() {
            @Override void failed(String msg) { if (callback != null) callback.onFailed2(text(msg)); }
        };
        // No activity is given, because this relay only stores the ad and shows nothing.
        loadNative(context, config, width, new Relay(null, events, config) {
            @Override public void onAdListReceived(SdkInfo info, List<YyAd> list) {
                post(() -> {
                    // Only the first ad is kept; for example, a list of three keeps list.get(0)
                    // and drops the other two. An empty list or a null first entry counts as a
                    // failure.
                    if (list != null && !list.isEmpty() && list.get(0) != null) {
                        synchronized (loadedAds) {
                            loadedAds.put(config.getAdId(), list.get(0));
                        }
                        if (callback != null) callback.onSuccess();
                    } else if (callback != null) {
                        callback.onFailed2("ad list is empty");
                    }
                });
            }
        });
    }

    /**
     * Without a context or a config, nothing is requested and no callback is made.
     */
    private static void loadNative(Context context, AdConfigBean config, int width, AdListReceiveListener listener) {
        if (context == null || config == null) {
            return;
        }
        new AdFactory(context).loadNativeAd(request(config, width), listener);
    }

    /**
     * True from a successful preload until getAd takes the ad.
     */
    public static boolean hasAd(int adId) {
        synchronized (loadedAds) {
            return loadedAds.containsKey(adId);
        }
    }

    /** Hands out (and forgets) the preloaded ad of the ad id; null when there is none. */
    public static YyAd getAd(int adId) {
        synchronized (loadedAds) {
            return loadedAds.remove(adId);
        }
    }

    /**
     * Banner/feed ad of the config into the container. loadCallback hears whether one loaded;
     * listener hears show, exposure price, click, errors and onAdLoaded(bean, refresh) when closed.
     */
    public static void loadBanner(Activity activity, final ViewGroup container, final AdConfigBean config, int width,
                                  final boolean refresh, final AdCallback loadCallback, AdListener listener) {
        final Events events = of(listener);
        // The no-config error goes to both loadCallback and the listener, in that order, on the
        // main thread.
        if (config == null || config.getAdId() <= 0) {
            post(() -> {
                if (loadCallback != null) loadCallback.onFailed2("no ad config");
                events.failed("no ad config");
            });
            return;
        }
        loadNative(activity, config, width, new Relay(activity, events, config) {
            @Override public void onAdListReceived(SdkInfo info, List<YyAd> list) {
                post(() -> {
                    // Only the first ad is used. An ad without a view, or a null container, fails
                    // both callbacks with the same message.
                    YyAd ad = list == null || list.isEmpty() ? null : list.get(0);
                    View view = ad == null ? null : ad.getView();
                    if (view == null || container == null) {
                        if (loadCallback != null) loadCallback.onFailed2("ad has no view");
                        events.failed("ad has no view");
                        return;
                    }
                    // addView throws if the view still has a parent, so the view is detached
                    // first. The container is then emptied so that it holds only this ad.
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    container.removeAllViews();
                    container.addView(view);
                    // Exposure is reported and the click is bound only after the view is in the
                    // container.
                    ad.exposure(view);
                    ad.onAdClicked(container, view);
                    if (loadCallback != null) loadCallback.onSuccess();
                });
            }
            // SDK errors also reach loadCallback, so the caller hears the failure on both
            // channels.
            @Override public void onAdError(SdkInfo info, String msg) {
                post(() -> {
                    if (loadCallback != null) loadCallback.onFailed2(text(msg));
                    events.failed(msg);
                });
            }
            // The banner's close reports the caller's refresh choice as done, whatever the user
            // did.
            @Override boolean done(boolean byUser) { return refresh; }
        });
    }
}
