// Stand-in for the Baidu Mobads ad SDK: initialises and answers no ad.
// BDAdConfig: the init settings; init() reports success to the init listener on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class BDAdConfig {
    private final BDAdInitListener initListener;

    private BDAdConfig(BDAdInitListener initListener) {
        this.initListener = initListener;
    }

    public void init() {
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(initListener::success);
        }
    }

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    /** The stand-in shows no ads, so only the init listener is kept. */
    public static class Builder {
        private BDAdInitListener initListener;

        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setWXAppid(String wxAppid) {
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.initListener = listener;
            return this;
        }

        public Builder putExtraParam(String key, String value) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(initListener);
        }
    }
}
