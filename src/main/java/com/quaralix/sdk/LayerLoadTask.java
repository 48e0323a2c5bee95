/*
 * Runs a waterfall load through the chain of layers held in the comparator's secondaryBidder, one
 * layer at a time. run wraps the caller's callback in one that sends a layer's ads to
 * PriceComparator.compare and caches partial results. On failure, the wrapper moves
 * secondaryBidder to the next LayerLoader and loads it with the same wrapper, so every layer
 * reports through one callback instance. secondaryBidder must hold a LayerLoader when run starts.
 */
package com.quaralix.sdk;

import android.content.Context;

import java.util.List;

/**
 * @Desc 广告分层加载线程
 */
public final class LayerLoadTask implements Runnable {

    public final Context context;

    public final AdPlatform request;

    public final AdLoadCallback callback;

    public final PriceComparator source;

    public LayerLoadTask(PriceComparator source, AdPlatform request, AdLoadCallback callback, Context context) {
        super();
        this.source = source;
        this.request = request;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        AdLoadCallback extendCallback = new AdLoadCallback() {
            // Index of the layer in flight, used only in log lines; it is -1 when no secondary
            // bidder is set and is updated as the chain moves on.
            public int layerIndex = PriceComparator.getSecondaryBidder(source) == null
                    ? -1 : ((LayerLoader) PriceComparator.getSecondaryBidder(source)).getLayerIndex();

            @Override
            public void onStart() {
                YmLog.logLoad(request, "(瀑布流", layerIndex, ")回调结束");
                // Each start notification clears the comparator's temporary cache for this
                // request.
                PriceComparator.clearTempCache(source, request);
            }

            @Override
            public void onSuccess(List<AdItem> ads) {
                YmLog.logLoad(request, "(瀑布流", layerIndex, ")当前层加载成功");
                // 得到当前层广告: 直接回调
                PriceComparator.compare(source, request, 11, callback, ads);
            }

            @Override
            public void onFailure(int code, String msg) {
                YmLog.logLoad(request, "(瀑布流", layerIndex, ")当前层加载失败");
                // A comparator state other than 1 means a result was already delivered, so no
                // further layer is loaded.
                if (source.state.get() != 1) {
                    YmLog.logLoad(request, "(瀑布流", layerIndex, ")已回调，无需加载下一层");
                    return;
                }
                // 当前层无广告，加载下一层
                if (source.secondaryBidder == null) {
                    // With no current layer the chain cannot move on, so compare runs with code 14
                    // and no ads.
                    PriceComparator.compare(source, request, 14, callback, null);
                    return;
                }
                AdChain nextLoader = ((LayerLoader) source.secondaryBidder).next;
                if (nextLoader == null) {
                    // 末层加载失败: 直接回调
                    YmLog.logLoad(request, "(瀑布流", layerIndex, ")已是最后一层，回调失败");
                    // On the last layer, secondaryBidder is cleared before compare runs with code
                    // 12.
                    source.secondaryBidder = null;
                    PriceComparator.compare(source, request, 12, callback, null);
                } else {
                    YmLog.logLoad(request, "(瀑布流", layerIndex, ")开始加载下一层");
                    // secondaryBidder always points at the layer in flight, so the next failure
                    // reads that layer's successor; passing this keeps one wrapper and its
                    // layerIndex.
                    source.secondaryBidder = nextLoader;
                    LayerLoader loader = (LayerLoader) nextLoader;
                    layerIndex = loader.layerIndex;
                    loader.load(context, this);
                }
            }

            @Override
            public void onProgress(List<AdItem> ads) {
                YmLog.logLoad(request, "(瀑布流", layerIndex, ")回调超时");
                // Ads delivered before the layer finishes are cached on the comparator and not
                // sent to the callback.
                PriceComparator.cacheAds(source, ads);
            }

            @Override
            public void onLoaded(List<AdItem> ads) {
                PriceComparator.cacheAds(source, ads);
            }
        };

        ((LayerLoader) source.secondaryBidder).load(context, extendCallback);
    }
}
