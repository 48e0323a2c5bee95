/*
 * Reports ad-load results to a listener on the UI thread, logging each result first even when no
 * listener is set, and also exposes a request id built from the SDK's custom controller.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonLoadListener;

import java.util.List;

/**
 * 加载回调统一在主线程派发
 */
public final class CallbackDispatcher {

    public static <T extends CommonAd<?>> void notifyFailure(CommonLoadListener<T> callback, final int code, final String message) {
        SdkLog.logError(null, new Object[]{"回调onFail：code=", code, ", msg=", message});
        // With a null listener the result is only logged; nothing is posted to the UI thread.
        if (callback == null) return;
        ThreadUtils.runInUIThread(() -> callback.onFail(code, message));
    }

    public static <T extends CommonAd<?>> void notifyLoaded(CommonLoadListener<T> callback, List<T> ads) {
        SdkLog.logVerboseTagged(null, new Object[]{"回调onLoaded"});
        if (callback == null) return;
        // The list is handed over as given, so the listener sees later changes the loader makes to
        // it.
        ThreadUtils.runInUIThread(() -> callback.onLoaded(ads));
    }

    public static String getAppKey() {
        // The custom controller comes from the SDK initializer singleton, so this reflects
        // whatever controller is set when it is called.
        String requestId = DeviceInfo.getRequestId(SdkInitializer.Holder.INSTANCE.getCustomController());
        return requestId;
    }
}
