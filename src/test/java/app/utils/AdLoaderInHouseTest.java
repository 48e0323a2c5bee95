/*
 * Robolectric tests that push each AdLoader ad kind through the in-house SDK against a local
 * BackendServer, checking that its ad views appear and its callbacks fire. The server starts once
 * for the class, and its address is published under BaseUrlProvider.KEY as a system property. Each
 * test then loads the ad config from it, waits until the SDK reports it has started, and hosts the
 * ads in a plain FragmentActivity. The main looper is paused, so all async work is driven through
 * AdLoaderTest.waitFor.
 */
package app.utils;

import static app.utils.AdLoaderTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.elvetor.ad.confusion.AdSourceInitManager;
import com.quaralix.sdk.core.InitProvider;
import com.xzy.ssgjjht.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import common.config.env.url.BaseUrlProvider;
import app.ui.activity.BackgroundLaunchActivity;
import app.ui.activity.ForegroundHomeActivity;
import dlkj.cnpx.ssgjjht.app.App;
import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import dlkj.cnpx.ssgjjht.data.model.bean.AdConfigBean;

/**
 * Each ad kind AdLoader serves (the splash through the launcher) reaches the in-house source (first in the mediation config) and
 * shows the placeholder ad of the backend stand-in in the in-house SDK's own views. The stand-in
 * runs before the app starts, so App starts the in-house SDK against it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdLoaderInHouseTest {
    private static BackendServer backend;
    private static int port;
    private FragmentActivity activity;

    @BeforeClass
    public static void startBackend() {
        backend = new BackendServer();
        // start returns the port the server listens on. Both the base URL and each test's config
        // fetch use that port.
        port = backend.start(0);
        System.setProperty(BaseUrlProvider.KEY, "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopBackend() {
        // The property is cleared before the server stops, so the address does not outlive this
        // class.
        System.clearProperty(BaseUrlProvider.KEY);
        backend.stop();
    }

    @Before
    public void setUp() throws Exception {
        // On a device the SDK's start-up provider (InitProvider, in the manifest) registers its ad
        // loader when the process starts; Robolectric installs no manifest providers, so the test does.
        Robolectric.setupContentProvider(InitProvider.class);
        // The ad config must be in AdConfigHelper before any AdLoader call looks up an ad id.
        AdLoaderTest.fetchAdConfig(port);
        // Waits until the in-house source reports a finished start before any request is made.
        waitFor(() -> AdSourceInitManager.getInstance().isQuaraLixInitSuccess());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The SDK's ad page the shown ad started, created. */
    private Activity startedPage() throws Exception {
        // peek leaves the intent queued and getNextStartedActivity then takes it, so a later wait
        // sees only newer starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The page class is loaded by name from the intent's component and built with that same
        // intent, so its extras reach it. asSubclass throws if the class is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the ad view counts down only once it is seen as on screen
    public void theLauncherShowsTheSplashAdAndGoesHomeWhenItEnds() throws Exception {
        // Privacy is agreed first so the launcher takes the path that shows the splash ad.
        SpHelper.setPrivacyAgreed(true);
        Activity launcher = Robolectric.buildActivity(BackgroundLaunchActivity.class).setup().get();
        FrameLayout splash = launcher.findViewById(R.id.splash_view);
        waitFor(() -> splash.findViewById(R.id.yo_advance_container) != null);
        // While the splash ad is on screen the home has not been started. Only after the ad ends
        // does the launcher start ForegroundHomeActivity.
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(ForegroundHomeActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialShowsInItsPageAndCloses() throws Exception {
        AdLoaderTest.Heard heard = new AdLoaderTest.Heard();
        // The interstitial opens in a separate SDK activity, so startedPage builds that page
        // before its close button can be tapped.
        AdLoader.showInsertAd(activity, 112, heard);
        Activity page = startedPage();
        waitFor(() -> heard.shown);
        page.findViewById(R.id.yo_owner_close).performClick();
        waitFor(() -> heard.closed.get() != null);
    }

    @Test
    public void rewardIsReportedWhenTheAdCloses() throws Exception {
        AdLoaderTest.Heard heard = new AdLoaderTest.Heard();
        AdLoader.showRewardAd(activity, 62, heard);
        Activity page = startedPage();
        // The ad is clicked before it is closed. closed then carries the done flag, which must be
        // true for the reward.
        page.findViewById(R.id.yo_advance_container).performClick();
        page.findViewById(R.id.yo_owner_close).performClick();
        waitFor(() -> heard.closed.get() != null);
        assertTrue(heard.closed.get());
    }

    @Test
    public void bannerPutsTheFeedAdIntoTheContainer() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        AtomicReference<String> loaded = new AtomicReference<>();
        // The banner is loaded into a bare container. outcome records "loaded", and the SDK's view
        // must then sit inside the container.
        AdLoader.loadBanner(activity, container, AdConfigHelper.getInstance().findAdConfig(128), 600, true,
                AdLoaderTest.outcome(loaded), new AdLoaderTest.Heard());
        waitFor(() -> loaded.get() != null);
        assertEquals("loaded", loaded.get());
        assertNotNull(container.findViewById(R.id.yo_advance_container));
    }

    @Test
    public void nativePreloadKeepsTheFeedAdForItsId() throws Exception {
        AdConfigBean config = AdConfigHelper.getInstance().findAdConfig(128);
        AtomicReference<String> loaded = new AtomicReference<>();
        AdLoader.loadAd(activity, config, AdLoaderTest.outcome(loaded), 600);
        waitFor(() -> loaded.get() != null);
        assertEquals("loaded", loaded.get());
        // After a preload the ad is kept under its config's ad id and already has a view.
        assertNotNull(AdLoader.getAd(config.getAdId()).getView());
    }
}
