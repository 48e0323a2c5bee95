/*
 * Runs the SDK's setup steps once InitCallback reports success. It opens the "YoAdSdk"
 * preferences, starts ConfigFetcher with GlobalRuleCallback, records the application context and
 * initialises ImageHelper. Inside a guarded block it reports event 101, starts SdkStartTask and
 * fills device identifiers. A failure is only logged.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;

public final class SdkInitListener implements InitCallback {

    @Override
    public void onSuccess() {
        SdkLog.logVerbose(new Object[]{"init：YAInitHelper-onSuccess, isMain=", Boolean.valueOf(ThreadUtils.isMainThread())});
        // 初始化偏好设置
        Context context = ContextUtil.getContext();
        PrefsManager.init(context, "YoAdSdk");

        ConfigFetcher.fetch(context, new GlobalRuleCallback());

        // Reading INSTANCE forces the holder class to initialise; the value itself is not used.
        Object serviceHub = SdkServiceHub.Holder.INSTANCE;
        AppContextHolder.context = context.getApplicationContext();
        AppContextHolder.appContext = AppContextHolder.context;
        ImageHelper.ImageHelperHolder.INSTANCE.init(context);
        try {
            SdkLog.logVerbose(new Object[]{"init：YAnalytics初始化"});
            // Falls back to the given context when it has no application context.
            AppContext.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // A Throwable from here on skips the remaining steps without notice; the steps before
            // the try are not covered.
            SdkReporter.reportEvent(AppContext.context, 101);
            SdkStarter.start(new SdkStartTask());
            // 配置设备标识（oaid、androidId、imei）
            SdkConfigHelper.initConfig(false);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        SdkLog.logVerbose(new Object[]{"init：YAInitHelper-onFailure"});
    }
}
