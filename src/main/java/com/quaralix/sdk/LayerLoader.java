/*
 * One indexed waterfall layer over AdChainImpl. load simply forwards to the inherited loadAd, and
 * next is a public link set from outside.
 */
package com.quaralix.sdk;

import java.util.List;

// 瀑布流的一层：本层失败时由 next 接着加载
public final class LayerLoader extends AdChainImpl {
    public final int layerIndex;
    public AdChain next;

    public LayerLoader(int layerIndex, List<AdHolder2> items) {
        super(items);
        this.layerIndex = layerIndex;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public void load(android.content.Context context, AdLoadCallback callback) {
        loadAd(context, callback);
    }
}
