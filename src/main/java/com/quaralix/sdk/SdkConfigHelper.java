/*
 * Reads the OAID, Android ID and IMEI through DeviceInfo, passing the custom controller from the
 * SDK's YoBaseConfig. It stores them in SdkConfig2 after initialising AppContext. initialized is
 * set only once a non-empty OAID is read, so later calls read all three again until that happens.
 * getProvider lazily creates one DefaultAdProvider.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.YoBaseConfig;
import com.quaralix.sdk.core.YoCustomController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkConfigHelper {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static DefaultAdProvider provider;

    /**
     * The config is read again before each getter, so a controller set during the call is used by
     * the later reads. Any Throwable ends the remaining steps silently: if getAndroidId throws,
     * deviceId and appKey keep their old values.
     */
    public static void initConfig(boolean isInitComplete) {
        if (initialized.get()) {
            return;
        }
        Context context = ContextUtil.getContext();
        try {
            YoBaseConfig ymConfig = SdkInitializer.Holder.INSTANCE.ymConfig;
            YoCustomController ymCustomController = null;
            if (ymConfig != null) {
                ymCustomController = ymConfig.getCustomController();
            }
            String oaid = DeviceInfo.getOaid(isInitComplete, ymCustomController);
            if (!TextUtils.isEmpty(oaid)) {
                initialized.set(true);
                AppContext.init(context);
                // The OAID is stored in SdkConfig2.channel.
                SdkConfig2.channel = oaid;
            }

            ymConfig = SdkInitializer.Holder.INSTANCE.ymConfig;
            String androidId = DeviceInfo.getAndroidId(isInitComplete, ymConfig != null ? ymConfig.getCustomController() : null);
            AppContext.init(context);
            SdkConfig2.deviceId = androidId;

            ymConfig = SdkInitializer.Holder.INSTANCE.ymConfig;
            String imei = DeviceInfo.getImei(isInitComplete, ymConfig != null ? ymConfig.getCustomController() : null);
            AppContext.init(context);
            SdkConfig2.appKey = imei;
            SdkLog.logVerbose(new Object[]{"init：YAnalytics配置 oaid=", oaid, ", androidId=", androidId, ", imei=", imei});
        } catch (Throwable ignored) {
        }
    }

    public static AdProvider getProvider() {
        if (provider == null) {
            provider = new DefaultAdProvider();
        }
        return provider;
    }

}
