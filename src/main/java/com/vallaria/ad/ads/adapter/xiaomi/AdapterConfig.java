package com.vallaria.ad.ads.adapter.xiaomi;

import android.text.TextUtils;

import com.elvetor.ad.utils.XSystemUtil;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.ISdkInitListener;

/** Starts the Xiaomi network for the mediation: needs its SDK packaged and an app id. */
public class AdapterConfig {
    private static int sInitCode = GmConstant.CODE_NOT_INIT;

    public static void init(String appId, ISdkInitListener listener) {
        String error = null;
        if (!XSystemUtil.hasClass("com.miui.zeus.mimo.sdk.BuildConfig")) {
            sInitCode = GmConstant.CODE_NOT_HAVE_SDK;
            error = "没有集成Xiaomi广告SDK";
        } else if (TextUtils.isEmpty(appId)) {
            sInitCode = GmConstant.CODE_CONFIG_EMPTY;
            error = "广告AppId为空";
        } else {
            sInitCode = GmConstant.CODE_SUCCESS;
        }
        if (listener != null) {
            if (error == null) {
                listener.onSuccess();
            } else {
                listener.onFailed(error);
            }
        }
    }

    public static int getInitCode() {
        return sInitCode;
    }
}
