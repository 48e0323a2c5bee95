// Stand-in for the TopOn (AnyThink) ad SDK: initialises and answers no ad.
// TTATInitManager: TopOn's adapter for one network; it keeps the app's privacy controller.
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

public final class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private volatile TTCustomController controller;

    private TTATInitManager() {
    }

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setTtCustomController(TTCustomController controller) {
        this.controller = controller;
    }
}
