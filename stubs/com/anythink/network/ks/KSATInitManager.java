// Stand-in for the TopOn (AnyThink) ad SDK: initialises and answers no ad.
// KSATInitManager: TopOn's adapter for one network; it keeps the app's privacy controller.
package com.anythink.network.ks;

public final class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();
    private volatile KSATCustomController controller;

    private KSATInitManager() {
    }

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(KSATCustomController controller) {
        this.controller = controller;
    }
}
