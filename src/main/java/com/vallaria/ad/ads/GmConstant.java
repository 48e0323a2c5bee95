package com.vallaria.ad.ads;

/** Result codes of the mediation adapters' init and load. */
public class GmConstant {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_NOT_INIT = -1;
    public static final int CODE_NOT_HAVE_SDK = -2;
    public static final int CODE_CONFIG_EMPTY = -3;
    public static final int CODE_DISABLE = -4;
    public static final int CODE_EXCEPTION = -5;
    public static final int CODE_NO_AD = -6;
    public static final int CODE_NOT_ACTIVITY = -7;
    public static final int CODE_AD_LIST_EMPTY = -8;
}
