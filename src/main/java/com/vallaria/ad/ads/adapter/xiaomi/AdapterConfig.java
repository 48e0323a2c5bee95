package com.vallaria.ad.ads.adapter.xiaomi;

import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.ISdkInitListener;
import com.vallaria.ad.ads.adapter.NetworkStarter;

/** Starts the Xiaomi network for the mediation: needs its SDK packaged and an app id. */
public class AdapterConfig {
    private static int sInitCode = GmConstant.CODE_NOT_INIT;

    public static void init(String appId, ISdkInitListener listener) {
        sInitCode = NetworkStarter.check("com.miui.zeus.mimo.sdk.BuildConfig", appId);
        NetworkStarter.tell(sInitCode, "Xiaomi", listener);
    }

    public static int getInitCode() {
        return sInitCode;
    }
}
