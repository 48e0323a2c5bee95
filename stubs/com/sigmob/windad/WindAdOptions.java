// Stand-in for the Sigmob ad SDK: initialises and answers no ad.
package com.sigmob.windad;

public class WindAdOptions {
    /**
     * Both ids are dropped here, while Sigmob keeps them for init.
     */
    public WindAdOptions(String appId, String appKey) {
    }

    public WindAdOptions setCustomController(WindCustomController controller) {
        return this;
    }
}
