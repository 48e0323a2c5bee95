/*
 * LoadCallbackImpl only keeps the listener in a final field; it implements LoadCallback without
 * adding any method.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.base.BaseLoadListener;

// 加载回调的承载
public final class AdLoader {

    /**
     * Carries the caller's load listener to AdHolder, which calls its onAdReady once the creative
     * is ready.
     */
    public static final class LoadCallbackImpl<Ad> implements LoadCallback<Ad> {
        public final BaseLoadListener loadListener;

        public LoadCallbackImpl(BaseLoadListener loadListener) {
            this.loadListener = loadListener;
        }
    }
}
