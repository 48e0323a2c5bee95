/*
 * Static logging helpers gated by static flags: verbose controls logVerbose and logVerboseTagged,
 * enabled controls logInfo and logError. Each message joins its arguments with no separator.
 * getSystemProperty reads a system property by reflection.
 */
package com.quaralix.sdk;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

public final class SdkLog {
  public static boolean enabled;
  public static boolean debug;
  public static boolean verbose;

  public static String getSystemProperty(String key) {
    try {
      Class<?> systemProperties = Class.forName("android.os.SystemProperties");
      Method get = systemProperties.getMethod("get", String.class, String.class);
      // "0" is passed as the default, so a missing key and any failure both yield "0".
      return (String) get.invoke(null, key, "0");
    } catch (Throwable ignored) {
    }
    return "0";
  }

  public static String join(Object... parts) {
    StringBuilder sb = new StringBuilder();
    for (Object p : parts) {
      // Null parts are appended as "null".
      sb.append(p);
    }
    return sb.toString();
  }

  public static void logVerbose(Object... args) {
    if (verbose) {
      logVerboseTagged("Example", args);
    }
  }

  public static void logVerboseTagged(String tag, Object... args) {
    if (!verbose) {
      return;
    }
    // Calls with no arguments log nothing.
    if (args == null || args.length <= 0) {
      return;
    }
    Log.i(tag, join(args));
  }

  public static void logInfo(String label, Object... args) {
    if (!enabled) {
      return;
    }
    if (args == null || args.length <= 0) {
      return;
    }
    String tag = "ExampleSDK";
    // A label such as "net" gives "ExampleSDK_net". A null or empty label keeps the base tag.
    if (!TextUtils.isEmpty(label)) {
      tag += "_" + label;
    }
    Log.i(tag, join(args));
  }

  public static void logError(String label, Object... args) {
    if (!enabled) {
      return;
    }
    if (args == null || args.length <= 0) {
      return;
    }
    String tag = "ExampleSDK";
    if (!TextUtils.isEmpty(label)) {
      tag += "_" + label;
    }
    Log.e(tag, join(args));
  }
}
