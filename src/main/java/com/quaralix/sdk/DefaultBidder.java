/*
 * Passes its holder list to AdChainImpl, which does all the work.
 */
package com.quaralix.sdk;

import java.util.List;

// 竞价组：所有竞价广告源同时加载
public final class DefaultBidder extends AdChainImpl {
    public DefaultBidder(List<AdHolder2> items) {
        super(items);
    }
}
