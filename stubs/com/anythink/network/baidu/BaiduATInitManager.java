// Stand-in for the TopOn (AnyThink) ad SDK: initialises and answers no ad.
// BaiduATInitManager: TopOn's adapter for one network; it keeps the app's privacy controller.
package com.anythink.network.baidu;

public final class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    private volatile BaiduATCustomController controller;

    private BaiduATInitManager() {
    }

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBaiduATCustomController(BaiduATCustomController controller) {
        this.controller = controller;
    }
}
