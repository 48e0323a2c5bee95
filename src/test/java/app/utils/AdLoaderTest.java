/*
 * Robolectric tests of AdLoader's failure and refusal paths for every ad kind. A fresh
 * BackendServer per test supplies the ad config, no source returns an ad, and each test waits for
 * the listener or callback to report the message. The class also holds helpers that
 * AdLoaderInHouseTest reuses. fetchAdConfig loads the config into AdConfigHelper, waitFor drives
 * the paused main looper until a condition holds, and Heard and outcome record what AdLoader
 * reports.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.elvetor.ad.confusion.AdFactory;
import com.elvetor.ad.confusion.AdSourceInitManager;
import com.elvetor.ad.utils.AdQuotaManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import dlkj.cnpx.ssgjjht.app.App;
import dlkj.cnpx.ssgjjht.data.model.bean.AdConfigBean;
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse;
import dlkj.cnpx.ssgjjht.data.model.bean.ConfigBean;
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean;

/**
 * Each placement kind through AdLoader and the mediation, with the app's ad config from the backend
 * stand-in and the ad sources App started from the mediation config. No source has an ad here, so
 * every request must end in the branch that lets the screen go on; blocked and over-quota requests
 * end there without asking a source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdLoaderTest {
    /** The mediation's answer once every source of the waterfall has said "no ad". */
    private static final String ALL_SOURCES_FAILED = "所有代码位请求失败";
    private BackendServer backend;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        fetchAdConfig(backend.start(0));
        // The block flag is static and outlives a test, so it is cleared before each test as well
        // as after, because one test sets it.
        AdFactory.adRequestsBlocked = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdFactory.adRequestsBlocked = false;
        backend.stop();
    }

    /** Gives AdConfigHelper the app's ad config (getCommonAdConfig) from the stand-in on the port. */
    static void fetchAdConfig(int port) throws Exception {
        // try-with-resources closes the stream once the body has been parsed.
        try (Reader reader = new InputStreamReader(new URL("http://127.0.0.1:" + port + "/yoyo-earn/config/getCommonAdConfig").openStream(), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the full generic type, so Gson builds an
            // ApiResponse whose respData is a ConfigBean rather than a map.
            ApiResponse<ConfigBean> response = new Gson().fromJson(reader, new TypeToken<ApiResponse<ConfigBean>>() { }.getType());
            AdConfigHelper.getInstance().update(response.getRespData());
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 s of real time. Each round moves the looper clock 200 ms and sleeps
        // 20 ms, so a wait can run up to about 750 rounds, or 150 s of looper time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a condition that never holds fails
        // with "timed out" instead of passing.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Records what a screen's AdLoader.AdListener hears. */
    static class Heard implements AdLoader.AdListener {
        /**
         * The references start null, meaning nothing has been heard yet. String.valueOf turns a
         * null message into "null", so even a null message counts as an error heard.
         */
        final AtomicReference<String> error = new AtomicReference<>();
        /** The done flag of onAdLoaded, once the ad is over. */
        final AtomicReference<Boolean> closed = new AtomicReference<>();
        boolean shown;

        @Override public void onShow() { shown = true; }
        @Override public void onClick() { }
        @Override public void onEcpm(EcpmBean bean) { }
        @Override public void onError(String msg) { error.set(String.valueOf(msg)); }
        @Override public void onAdLoaded(EcpmBean bean, boolean done) { closed.set(done); }
    }

    /** A load callback that records "loaded" or the failure message. */
    static AdLoader.AdCallback outcome(AtomicReference<String> into) {
        // Same rule as Heard: the reference stays null until one of the two callbacks runs.
        return new AdLoader.AdCallback() {
            @Override public void onSuccess() { into.set("loaded"); }
            @Override public void onFailed2(String msg) { into.set(String.valueOf(msg)); }
        };
    }

    @Test
    public void adSourcesStartFromTheMediationConfig() {
        // Passes only if starting App left this source initialised.
        assertTrue(AdSourceInitManager.getInstance().isTouTiaoInitSuccess());
    }

    @Test
    public void rewardWithNoAdEndsInTheErrorBranch() throws Exception {
        Heard heard = new Heard();
        AdLoader.showRewardAd(activity, 62, heard);
        waitFor(() -> heard.error.get() != null);
        assertEquals(ALL_SOURCES_FAILED, heard.error.get());
        // A request that failed must never report the ad as shown.
        assertFalse(heard.shown);
    }

    @Test
    public void interstitialWithNoAdEndsInTheErrorBranch() throws Exception {
        Heard heard = new Heard();
        AdLoader.showInsertAd(activity, 112, heard);
        waitFor(() -> heard.error.get() != null);
        assertEquals(ALL_SOURCES_FAILED, heard.error.get());
    }

    @Test
    public void fullScreenAdWithNoAdRunsTheDoneStep() throws Exception {
        // A one-element array is used because the lambda can capture only effectively final
        // locals.
        boolean[] done = {false};
        AdLoader.showAd(activity, 226, () -> done[0] = true);
        waitFor(() -> done[0]);
    }

    @Test
    public void splashWithNoAdEndsInTheErrorBranch() throws Exception {
        Heard heard = new Heard();
        FrameLayout container = new FrameLayout(activity);
        AdLoader.showSplashAd(activity, container, 1, heard);
        waitFor(() -> heard.error.get() != null);
        assertEquals(ALL_SOURCES_FAILED, heard.error.get());
        // A failed splash leaves the container it was given empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerWithNoAdTellsBothListeners() throws Exception {
        AdConfigBean config = AdConfigHelper.getInstance().findAdConfig(128);
        assertNotNull(config);
        FrameLayout container = new FrameLayout(activity);
        AtomicReference<String> failed = new AtomicReference<>();
        Heard heard = new Heard();
        AdLoader.loadBanner(activity, container, config, 600, true, outcome(failed), heard);
        // Both the load callback and the AdListener must hear the failure, so the test waits for
        // both before checking the message.
        waitFor(() -> failed.get() != null && heard.error.get() != null);
        assertEquals(ALL_SOURCES_FAILED, failed.get());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeWithNoAdKeepsNothing() throws Exception {
        AdConfigBean config = AdConfigHelper.getInstance().findAdConfig(391);
        AtomicReference<String> failed = new AtomicReference<>();
        AdLoader.loadAd(activity, config, outcome(failed), 600);
        waitFor(() -> failed.get() != null);
        assertEquals(ALL_SOURCES_FAILED, failed.get());
        // A failed preload keeps nothing under the ad id, so hasAd is false.
        assertFalse(AdLoader.hasAd(config.getAdId()));
    }

    @Test
    public void riskBlockStopsTheRequest() throws Exception {
        // With the block set, the request must end in onError with the block's own message rather
        // than the all-sources-failed one.
        AdFactory.adRequestsBlocked = true;
        Heard heard = new Heard();
        AdLoader.showRewardAd(activity, 62, heard);
        waitFor(() -> heard.error.get() != null);
        assertEquals("不允许请求广告", heard.error.get());
    }

    @Test
    public void usedUpQuotaStopsTheRequest() throws Exception {
        // Sixty recorded actions are enough for the quota check to refuse the next reward request,
        // which then ends in onError with the quota message.
        for (int i = 0; i < 60; i++) {
            AdQuotaManager.recordAdAction(RuntimeEnvironment.getApplication(), 6, 35, 1);
        }
        Heard heard = new Heard();
        AdLoader.showRewardAd(activity, 62, heard);
        waitFor(() -> heard.error.get() != null);
        assertEquals("插屏广告展示次数已达上限", heard.error.get());
    }

}
