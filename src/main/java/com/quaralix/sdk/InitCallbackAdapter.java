/*
 * Bridges SDK init to ad loading. On success it starts the holder's load with the saved context
 * and callback; on failure the holder gets a load failure carrying the init code and message.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.core.YMInitCallback;

public final class InitCallbackAdapter implements YMInitCallback {
    public final AdHolder2 loader;
    public final AdLoadCallback callback;
    public final Context context;


    public InitCallbackAdapter(AdHolder2 adHolder2, AdLoadCallback adLoadCallback, Context appCtx) {
        loader = adHolder2;
        callback = adLoadCallback;
        context = appCtx;
    }

    @Override
    public final void onSuccess() {
        loader.loadAd(context, callback);
    }

    @Override
    public final void onFailure(int code, String msg) {
        loader.onLoadFailed(callback, code, msg);
    }

}
