/*
 * Reads screen, app, network, hardware and identifier values on demand, with nothing cached
 * between calls. Every Context-taking method goes through ContextUtil.getContext, so a null
 * argument falls back to the stored application context. Most reads sit in catch-all handlers, so
 * a missing permission, an absent service or no context at all yields 0, null or an empty string
 * rather than an exception. getOAID is the one asynchronous path: it answers from OaidHolder or
 * schedules vendor readers on the ThreadUtils worker pool.
 */
package com.quaralix.sdk.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.quaralix.sdk.MeizuOaidProvider;
import com.quaralix.sdk.OaidHolder;
import com.quaralix.sdk.OaidResultNotifier;
import com.quaralix.sdk.OaidSupplier;
import com.quaralix.sdk.ResultCallback;
import com.quaralix.sdk.VivoOaidReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

// 设备与应用信息读取；读不到时返回空值
public final class DeviceUtil {

    /**
     * With no argument and nothing stored, this returns a fresh DisplayMetrics whose fields are
     * all zero, so the size, dpi and density getters report 0.
     */
    private static DisplayMetrics metrics(Context context) {
        Context ctx = ContextUtil.getContext(context);
        return ctx != null ? ctx.getResources().getDisplayMetrics() : new DisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getPPI(Context context) {
        return metrics(context).densityDpi;
    }

    public static float getPxRatio(Context context) {
        return metrics(context).density;
    }

    /**
     * Divides pixels by physical dpi on each axis and takes the diagonal: 1080×2340 px at 400 dpi
     * gives 2.7 and 5.85 in, and √(7.29+34.22) ≈ 6.44. Zero dpi, as in the empty metrics, returns
     * 0 instead of an infinite result.
     */
    public static double getScreenSizeInInch(Context context) {
        DisplayMetrics m = metrics(context);
        if (m.xdpi <= 0 || m.ydpi <= 0) {
            return 0;
        }
        double w = m.widthPixels / m.xdpi;
        double h = m.heightPixels / m.ydpi;
        return Math.sqrt(w * w + h * h);
    }

    public static int getScreenOrientation(Context context) {
        Context ctx = ContextUtil.getContext(context);
        // Landscape maps to 2; portrait, undefined and no context all map to 1.
        return ctx != null && ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }

    public static String getAppName(Context context) {
        Context ctx = ContextUtil.getContext(context);
        if (ctx == null) {
            return "";
        }
        ApplicationInfo info = ctx.getApplicationInfo();
        CharSequence label = info != null ? ctx.getPackageManager().getApplicationLabel(info) : null;
        // A missing context or a missing label both come back as an empty string, never null.
        return label != null ? label.toString() : "";
    }

    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        Context ctx = ContextUtil.getContext(context);
        try {
            // With a null context the call throws inside the try and comes back as 0, the same as
            // a failed package lookup.
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (Throwable e) {
            return 0;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        Context ctx = ContextUtil.getContext(context);
        // Any failure, including a null context, gives null rather than an exception.
        try {
            return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Device ids behind the phone-state permission are not readable by apps on current Android.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        // A SecurityException for the missing permission, or a null context, lands in the catch
        // and returns null.
        try {
            TelephonyManager tm = (TelephonyManager) ContextUtil.getContext(context).getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null ? tm.getDeviceId() : null;
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) ContextUtil.getContext(context).getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null ? tm.getSubscriberId() : null;
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMac(Context context) {
        try {
            // WifiManager is taken from the application context, as the platform expects for this
            // service; no manager or no connection info gives null.
            WifiManager wm = (WifiManager) ContextUtil.getContext(context).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm != null ? wm.getConnectionInfo() : null;
            return info != null ? info.getMacAddress() : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * {latitude, longitude} of the last known location, or null.
     */
    @SuppressLint("MissingPermission")
    public static double[] getLocation(Context context) {
        try {
            LocationManager lm = (LocationManager) ContextUtil.getContext(context).getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return null;
            }
            // Takes the first enabled provider, in LocationManager's order, that has any stored
            // last location; its age is not checked and no new location is requested.
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null) {
                    return new double[]{location.getLatitude(), location.getLongitude()};
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Returns the first non-loopback address of the requested family, scanning interfaces and then
     * their addresses in enumeration order. Any failure, such as a null interface enumeration,
     * gives null. A scoped IPv6 address prints with a %interface suffix.
     */
    private static String address(boolean v6) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    if (v6 ? address instanceof Inet6Address : address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static String getIP(Context context, boolean canUseWifi) {
        // The context is unused. A false flag returns null without touching the interfaces; true
        // returns the first IPv4 address.
        return canUseWifi ? address(false) : null;
    }

    public static String getIPv6(Context context) {
        return address(true);
    }

    /**
     * 0 unknown, 1 ethernet, 2 wifi, 3 cellular.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ContextUtil.getContext(context).getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            // Only a connected active network counts; VPN, Bluetooth and other types fall to 0, as
            // does any failure.
            if (info == null || !info.isConnected()) {
                return 0;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return 2;
                case ConnectivityManager.TYPE_ETHERNET:
                    return 1;
                case ConnectivityManager.TYPE_MOBILE:
                    return 3;
                default:
                    return 0;
            }
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The SIM operator code (MCC+MNC), or "" without a SIM.
     */
    public static String getOperateType(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) ContextUtil.getContext(context).getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm != null ? tm.getSimOperator() : null;
            // A null operator and any failure both become "", so callers never get null.
            return op != null ? op : "";
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getUserAgentWeb() {
        // Reads the http.agent system property, not any WebView setting, and gives "" when it is
        // unset.
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The highest CPU frequency in kHz from sysfs, or 0.
     */
    public static long getCpuFrequency() {
        // Reads only cpu0's file; a missing file, an empty file or non-numeric text all give 0.
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = reader.readLine();
            return line != null ? Long.parseLong(line.trim()) : 0L;
        } catch (Throwable e) {
            return 0L;
        }
    }

    public static String getBootMark() {
        // boot_id stays the same until the device reboots; the first line is trimmed, and "" is
        // returned when it cannot be read.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/sys/kernel/random/boot_id"))) {
            String line = reader.readLine();
            return line != null ? line.trim() : "";
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getUpdateMark() {
        File file = new File("/data/data");
        // The directory's modification time in milliseconds as decimal text, or "" when
        // File.exists reports it absent.
        return file.exists() ? String.valueOf(file.lastModified()) : "";
    }

    public static long getBootTimeNanos() {
        // Boot moment in wall-clock terms: current millis minus millis since boot, times 1,000,000
        // for nanoseconds. For example, 1,000,000 ms now and 400,000 ms since boot give 600,000
        // ms, or 600,000,000,000 ns. Changing the wall clock shifts the result.
        return (System.currentTimeMillis() - SystemClock.elapsedRealtime()) * 1000000L;
    }

    public static long getSystemUpdateTimeNanos(Context context) {
        File file = new File("/system/build.prop");
        // The context is unused; build.prop's modification time is used, or Build.TIME when the
        // file is absent, and both are scaled from milliseconds to nanoseconds.
        return file.exists() ? file.lastModified() * 1000000L : Build.TIME * 1000000L;
    }

    public static long getDeviceActiveTimeNanos(Context context) {
        try {
            Context ctx = ContextUtil.getContext(context);
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // This is the host app's firstInstallTime, scaled from ms to ns; it is 0 when the
            // lookup fails.
            return info.firstInstallTime * 1000000L;
        } catch (Throwable e) {
            return 0L;
        }
    }

    /**
     * The OAID read so far, or null; a vendor reader that supports it is asked in the background
     * and the callback hears the result.
     */
    public static String getOAID(final Context context, final ResultCallback<String> callback) {
        String cached = OaidHolder.oaid;
        // A non-empty cached value is returned at once, and the callback is then never called.
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        // Every miss starts its own background lookup, since concurrent calls are not merged, and
        // this call returns null without waiting.
        ThreadUtils.runInGlobalWorkThread(() -> {
            OaidSupplier[] suppliers = {new VivoOaidReader(context), new MeizuOaidProvider(context)};
            // Array order sets priority: only the first supplier that reports support is asked,
            // with a null callback, and the loop then stops.
            for (OaidSupplier supplier : suppliers) {
                if (supplier.isSupported()) {
                    supplier.getOaid(null);
                    break;
                }
            }
            // Reads OaidHolder.oaid again after the supplier call and passes that value on. This
            // also runs when no supplier was supported, so the callback may receive null or an
            // empty value.
            OaidResultNotifier.notifyResult(callback, OaidHolder.oaid);
        });
        return null;
    }
}
