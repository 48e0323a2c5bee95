package com.quaralix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YA;
import com.quaralix.sdk.core.YMConfig;
import com.quaralix.sdk.core.YMInitCallback;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.BannerLoadListener;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedInteractionListener;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.InterstitialAd;
import com.quaralix.sdk.core.scene.InterstitialInteractionListener;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;
import com.quaralix.sdk.core.scene.NativeAd;
import com.quaralix.sdk.core.scene.NativeInteractionListener;
import com.quaralix.sdk.core.scene.NativeLoadListener;
import com.quaralix.sdk.core.scene.NativeViewProviderSimple;
import com.quaralix.sdk.core.scene.RewardInteractionListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.RewardVideoAd;
import com.quaralix.sdk.core.scene.SplashAd;
import com.quaralix.sdk.core.scene.SplashInteractionListener;
import com.quaralix.sdk.core.scene.SplashLoadListener;
import com.quaralix.sdk.core.scene.base.BaseAd;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonInteractionListenerSimple;
import com.quaralix.sdk.multi.pack.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.AdSdkHandler;

/**
 * The in-house ad SDK against the backend stand-in's ad SDK handler: init, then each ad kind is
 * loaded, shown in the SDK's own views, clicked and closed, with the reports counted by the handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK alone: no mediation start-up before the test's own init
@LooperMode(LooperMode.Mode.PAUSED)
public class YoAdSdkTest {

    private static AdSdkHandler handler;
    private static String baseUrl;
    private Application app;

    @Before
    public void setUp() throws Exception {
        synchronized (YoAdSdkTest.class) {
            if (handler == null) {
                handler = new AdSdkHandler();
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", handler);
                server.start();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            }
        }
        SdkInfo2.baseUrl = baseUrl;
        app = RuntimeEnvironment.getApplication();
        if (SdkInitializer.Holder.INSTANCE.initState.get() != 3) {
            new YA().create(app);
            AtomicInteger result = new AtomicInteger();
            YoMoreAd.init(app, YMConfig.newBuilder().setAppId("yoappbus").build(), new YMInitCallback() {
                @Override
                public void onSuccess() {
                    result.set(1);
                }

                @Override
                public void onFailure(int code, String msg) {
                    result.set(2);
                }
            });
            waitFor(() -> result.get() != 0);
            assertEquals(1, result.get());
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static AdParams params(String adId) {
        return AdParams.newBuilder().setAdId(adId).setAdCount(1).build();
    }

    private FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Shows a full-screen ad over a new host page, starts the page the ad asked for and returns it.
     */
    private Activity shownPage(Consumer<Activity> show) {
        FragmentActivity from = host();
        show.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("the ad page was not started", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> page = (Class<? extends Activity>) loadClass(intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void initAppliesTheServerConfig() {
        ConfigInfo config = SdkInitializer.Holder.INSTANCE.remoteConfig;
        assertNotNull(config);
        assertTrue(SdkInitializer.Holder.INSTANCE.isSwitchOn());
        assertNotNull(SdkInitializer.Holder.INSTANCE.getAdLoader());
    }

    @Test
    public void failedInitReportsTheServerCode() throws Exception {
        SdkInitializer sdk = SdkInitializer.Holder.INSTANCE;
        YMConfig good = sdk.ymConfig;
        AtomicInteger code = new AtomicInteger();
        sdk.addCallback(new InitListener() {
            @Override
            public void onSuccess() {
                code.set(-1);
            }

            @Override
            public void onFailure(int c, String msg) {
                code.set(c);
            }
        });
        sdk.startInit(app, YMConfig.newBuilder().setAppId("unknown_app").build());
        waitFor(() -> code.get() != 0);
        assertEquals(40001, code.get());
        assertEquals(2, sdk.initState.get());
        sdk.init(app, good, null);
        waitFor(() -> sdk.initState.get() == 3);
    }

    @Test
    public void emptyAdAnswerFailsTheLoad() throws Exception {
        AtomicInteger code = new AtomicInteger();
        YoMoreAd.loadSplashAd(app, params("no_such_slot"), new SplashLoadListener() {
            @Override
            public void onLoaded(List<SplashAd> ads) {
                code.set(-1);
            }

            @Override
            public void onFail(int c, String msg) {
                code.set(c);
            }
        });
        waitFor(() -> code.get() != 0);
        assertEquals(10835, code.get());
    }

    /**
     * Loads one ad of the kind whose load listener type is given and waits for it: the listener keeps
     * the first ad it is handed.
     */
    @SuppressWarnings("unchecked")
    private static <L, A> A loaded(Class<L> listenerType, Consumer<L> load) throws InterruptedException {
        AtomicReference<A> first = new AtomicReference<>();
        load.accept(listenerType.cast(Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[]{listenerType},
                (proxy, method, args) -> {
                    if (method.getName().equals("onLoaded")) {
                        first.set((A) ((List<?>) args[0]).get(0));
                    }
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? proxy == args[0] : type == int.class ? System.identityHashCode(proxy) : null;
                })));
        waitFor(() -> first.get() != null);
        return first.get();
    }

    /** Counts what an ad of any kind reports to its interaction listener. */
    private static class Heard extends CommonInteractionListenerSimple implements SplashInteractionListener,
            InterstitialInteractionListener, RewardInteractionListener, FeedInteractionListener, NativeInteractionListener {
        final AtomicInteger showed = new AtomicInteger();
        final AtomicInteger clicked = new AtomicInteger();
        final AtomicInteger closed = new AtomicInteger();
        final AtomicInteger rewarded = new AtomicInteger();

        @Override public void onAdShowed() { showed.incrementAndGet(); }
        @Override public void onAdClicked() { clicked.incrementAndGet(); }
        @Override public void onAdClosed() { closed.incrementAndGet(); }
        @Override public void onTimeOver() { }
        @Override public void onRewardVerify(boolean valid, Bundle info) { if (valid) rewarded.incrementAndGet(); }
    }

    private static Heard listenTo(BaseAd ad) {
        Heard heard = new Heard();
        ad.setInteractionListener(heard);
        return heard;
    }

    /** An empty container that is the content of a new host page. */
    private FrameLayout hostedContainer() {
        FragmentActivity activity = host();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    @Test
    public void splashShowsInTheHostContainerAndReportsClickAndClose() throws Exception {
        SplashAd ad = loaded(SplashLoadListener.class, l -> YoMoreAd.loadSplashAd(app, params("yo_splash"), l));
        Heard heard = listenTo(ad);
        FrameLayout container = hostedContainer();
        ad.show((Activity) container.getContext(), container);
        shadowOf(Looper.getMainLooper()).idle();
        View creative = container.findViewById(R.id.yo_advance_container);
        assertNotNull(creative);
        creative.performClick();
        waitFor(() -> heard.clicked.get() == 1 && handler.count("click") >= 1);
        View skip = findCountdown(container);
        assertNotNull(skip);
        skip.performClick();
        waitFor(() -> heard.closed.get() == 1 && handler.count("adClose") >= 1);
    }

    private static View findCountdown(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof com.quaralix.sdk.core.view.YoCountDownView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findCountdown((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void interstitialShowsInItsOwnPageAndReportsClickAndClose() throws Exception {
        InterstitialAd ad = loaded(InterstitialLoadListener.class, l -> YoMoreAd.loadInterstitialAd(app, params("yo_interstitial"), l));
        Heard heard = listenTo(ad);
        Activity page = shownPage(ad::show);
        waitFor(() -> heard.showed.get() == 1 && handler.count("show") >= 1);
        page.findViewById(R.id.yo_advance_container).performClick();
        waitFor(() -> heard.clicked.get() == 1 && handler.count("click") >= 1);
        page.findViewById(R.id.yo_owner_close).performClick();
        waitFor(() -> heard.closed.get() == 1 && page.isFinishing());
    }

    @Test
    public void rewardVideoReachesTheRewardCallback() throws Exception {
        RewardVideoAd ad = loaded(RewardLoadListener.class, l -> YoMoreAd.loadRewardVideoAd(app, params("yo_reward"), l));
        Heard heard = listenTo(ad);
        Activity page = shownPage(ad::show);
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.yo_advance_container).performClick();
        waitFor(() -> heard.rewarded.get() == 1);
        page.findViewById(R.id.yo_owner_close).performClick();
        waitFor(() -> heard.closed.get() == 1);
    }

    @Test
    public void feedAdGivesItsViewAndReportsClicks() throws Exception {
        FeedAd ad = loaded(FeedLoadListener.class, l -> YoMoreAd.loadFeedAd(app, params("yo_feed"), l));
        Heard heard = listenTo(ad);
        FrameLayout container = hostedContainer();
        View view = ad.getAdView(container.getContext(), container);
        assertNotNull(view);
        container.addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        int clicksBefore = handler.count("click");
        view.findViewById(R.id.yo_advance_container).performClick();
        waitFor(() -> heard.clicked.get() == 1 && handler.count("click") > clicksBefore);
        assertFalse(((Activity) container.getContext()).isFinishing());
    }

    @Test
    public void nativeAdBindsTheHostViewsAndReportsClicks() throws Exception {
        NativeAd ad = loaded(NativeLoadListener.class, l -> YoMoreAd.loadFeedNativeAd(app, params("yo_native"), l));
        assertEquals("占位广告", ad.getTitle());
        Heard heard = listenTo(ad);
        FrameLayout container = hostedContainer();
        View button = new View(container.getContext());
        container.addView(button);
        ad.registerViewForInteraction(container, new NativeViewProviderSimple() {
            @Override
            public List<View> getClickViewList() {
                return java.util.Collections.singletonList(button);
            }
        });
        button.performClick();
        waitFor(() -> heard.clicked.get() == 1);
    }

    @Test
    public void bannerAndInterstitialBidWithTheServersPrice() throws Exception {
        CommonAd<?> banner = loaded(BannerLoadListener.class, l -> YoMoreAd.loadBannerAd(app, params("yo_banner"), l));
        CommonAd<?> interstitial = loaded(InterstitialLoadListener.class, l -> YoMoreAd.loadInterstitialAd(app, params("yo_interstitial"), l));
        assertEquals(100, banner.getPrice());
        assertEquals(100, interstitial.getPrice());
    }

    @Test
    public void aHolderHandsItsLoadResultToALaterListenerAndAReplacedAdIsReleased() {
        AdHolder2 holder = new AdHolder2(null, null);
        AtomicInteger failure = new AtomicInteger();
        holder.setListener(new AdListenerHolder<AdItem>() {
            @Override
            public void onAdPrepareFail(AdItem item, int code, String msg) {
                failure.set(code);
            }
        });
        AdHolder2.dispatchResult(holder, false, 10835, "未加载到广告");
        assertEquals(10835, failure.get());

        List<String> calls = new ArrayList<>();
        AdItem replaced = (AdItem) Proxy.newProxyInstance(AdItem.class.getClassLoader(), new Class<?>[]{AdItem.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getReturnType() == boolean.class ? false : null;
                });
        AdConfigParser.releaseAd(replaced);
        assertEquals(Arrays.asList("isWinner", "release"), calls);
    }

    @Test
    public void aTaskStartedOnlineKnowsItIsOnline() {
        YoTask task = new YoTask() { };
        task.startListening();
        assertTrue(task.isNetworkAvailable());
        task.release();
    }
}
