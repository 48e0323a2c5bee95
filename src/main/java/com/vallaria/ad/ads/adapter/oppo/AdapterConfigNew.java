package com.vallaria.ad.ads.adapter.oppo;

import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.ISdkInitListener;
import com.vallaria.ad.ads.adapter.NetworkStarter;

/** Starts the OPPO network for the mediation: needs its SDK packaged and an app id. */
public class AdapterConfigNew {
    private static int sInitCode = GmConstant.CODE_NOT_INIT;

    public static void init(String appId, ISdkInitListener listener) {
        sInitCode = NetworkStarter.check("com.heytap.msp.mobad.api.MobAdManager", appId);
        NetworkStarter.tell(sInitCode, "OPPO", listener);
    }

    public static int getInitCode() {
        return sInitCode;
    }
}
