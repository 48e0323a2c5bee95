/*
 * Base Application that publishes its own instance statically as soon as the base context is
 * attached. It counts started activities through lifecycle callbacks to tell foreground from
 * background. It also holds per-process state that other code sets and reads: the RTA type, which
 * AppInfoUtil reads, and the last home-press source. Channel and version are read from the package
 * manager and sent to analytics by setSSUserProperties.
 */
package dlkj.cnpx.ssgjjht.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONObject;

import cn.thinkingdata.analytics.i.AnalyticsWrapper;

import app.utils.HomePress;
import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import me.hgj.jetpackmvvm.base.KtxKt;

/**
 * The Application's base and its holder: the running instance for the whole app ({@link #instance}
 * and its aliases), whether the app is in the background, its channel, OAID and RTA type, and where
 * the user last left for the home screen from.
 */
public class AppHolder extends Application {

    /** Meta-data of the manifest's application element that names the channel (an int). */
    public static final String META_CHANNEL_TYPE = "CHANNEL_TYPE";
    /**
     * Key under which updatePermissionSettings stores its flag in SpHelper.
     */
    private static final String KEY_PERMISSION_SETTINGS = "permission_settings_allowed";

    /**
     * Null until attachBaseContext runs; every static accessor below returns it or uses it.
     */
    public static AppHolder instance;

    /** For Kotlin callers that read AppHolder.Companion.appContext. */
    public static final class Companion {
        public static Context appContext;

        private Companion() {
        }
    }

    /** 0 none; 1 or 2: the RTA variant the server picked for this user. */
    public int mRtaType;
    private HomePress homePress;
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped. It changes only on the main
     * thread, where lifecycle callbacks run.
     */
    private int startedActivities;

    public static AppHolder getInstance() {
        return instance;
    }

    public static AppHolder instance() {
        return instance;
    }

    public static AppHolder getApp() {
        return instance;
    }

    public static AppHolder application() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before attachBaseContext has set instance.
        return instance.getApplicationContext();
    }

    public static Context appContext() {
        return getAppContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before Application.onCreate, so code that runs earlier in start-up can already
        // reach the instance and its context.
        instance = this;
        Companion.appContext = this;
        KtxKt.setAppContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered in onCreate, before any activity starts, so every start is counted.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Keeps the count from dropping below zero if a stop arrives without a counted
                // start.
                if (startedActivities > 0) startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** No activity of the app is on screen. */
    public boolean isBackground() {
        return startedActivities == 0;
    }

    /** The channel this build was published to (manifest meta-data {@value #META_CHANNEL_TYPE}), 0 if none. */
    public int getChannelType() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt returns 0 when the key is absent or its value is not an int, such as a
            // string-valued meta-data entry. A manifest value of 3 gives 3.
            return info.metaData == null ? 0 : info.metaData.getInt(META_CHANNEL_TYPE, 0);
        } catch (Exception e) {
            // A package-manager failure also reads as channel 0.
            return 0;
        }
    }

    /** The device's OAID; empty where no OAID provider is present (as here). */
    public String getOAID() {
        return "";
    }

    public int getRtaType() {
        return mRtaType;
    }

    public void setRtaType(int rtaType) {
        mRtaType = rtaType;
    }

    public HomePress getHomePress() {
        return homePress;
    }

    public void setHomePress(HomePress homePress) {
        this.homePress = homePress;
    }

    /** Records whether the ad SDKs may use the permission-bound data (set when the attribution changes). */
    public void updatePermissionSettings(boolean allowed) {
        // Stored in SpHelper under permission_settings_allowed; nothing in this class reads it
        // back.
        SpHelper.INSTANCE.putBoolean(KEY_PERMISSION_SETTINGS, allowed);
    }

    /**
     * Sends the user's properties (channel, RTA type and version) to the analytics service.
     * The analytics wrapper is looked up when called, so the Application does not need the analytics
     * module to start.
     */
    public void setSSUserProperties() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("channel_type", getChannelType());
            properties.put("rta_type", mRtaType);
            // A null versionName removes the key instead of storing null, following org.json's
            // put.
            properties.put("app_version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            // Sent only after all three puts. Any exception before this line skips the whole call,
            // not just one property.
            AnalyticsWrapper.INSTANCE.userSet(properties);
        } catch (Exception ignored) {
            // a property that cannot be read is left unset
        }
    }
}
