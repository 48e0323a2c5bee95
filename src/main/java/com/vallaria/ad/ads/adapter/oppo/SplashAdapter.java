package com.vallaria.ad.ads.adapter.oppo;

/** Text of the OPPO splash's bottom bar. */
public class SplashAdapter {
    private static String desc = "";

    public static String getDesc() {
        return desc;
    }

    public static void setDesc(String value) {
        desc = value == null ? "" : value;
    }
}
