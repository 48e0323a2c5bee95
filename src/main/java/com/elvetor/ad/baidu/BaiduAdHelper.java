/*
 * Holds the Baidu app id in a static field that the whole app shares.
 */
package com.elvetor.ad.baidu;

/** The Baidu app id the SDK was started with, for Baidu ad requests. */
public class BaiduAdHelper {
    public static String appId = "";
}
