package com.vallaria.ad.ads.adapter;

import android.text.TextUtils;

import com.elvetor.ad.utils.XSystemUtil;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.ISdkInitListener;

/** What the network adapters share when the mediation starts them: their SDK must be packaged and an app id given. */
public final class NetworkStarter {
    private NetworkStarter() {
    }

    /** The init code (GmConstant.CODE_*) for a network whose SDK has the class sdkClass. */
    public static int check(String sdkClass, String appId) {
        if (!XSystemUtil.hasClass(sdkClass)) {
            return GmConstant.CODE_NOT_HAVE_SDK;
        } else if (TextUtils.isEmpty(appId)) {
            return GmConstant.CODE_CONFIG_EMPTY;
        }
        return GmConstant.CODE_SUCCESS;
    }

    /** Tells listener (if any) the outcome of check for the network named network. */
    public static void tell(int code, String network, ISdkInitListener listener) {
        if (listener == null) {
            return;
        }
        if (code == GmConstant.CODE_NOT_HAVE_SDK) {
            listener.onFailed("没有集成" + network + "广告SDK");
        } else if (code == GmConstant.CODE_CONFIG_EMPTY) {
            listener.onFailed("广告AppId为空");
        } else {
            listener.onSuccess();
        }
    }
}
