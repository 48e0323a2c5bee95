package com.vallaria.ad.ads.adapter.huawei;

import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.ISdkInitListener;
import com.vallaria.ad.ads.adapter.NetworkStarter;

/** Starts the Huawei network for the mediation: needs its SDK packaged and an app id. */
public class AdapterConfig {
    private static int sInitCode = GmConstant.CODE_NOT_INIT;

    public static void init(String appId, ISdkInitListener listener) {
        sInitCode = NetworkStarter.check("com.huawei.hms.ads.HwAds", appId);
        NetworkStarter.tell(sInitCode, "Huawei", listener);
    }

    public static int getInitCode() {
        return sInitCode;
    }
}
