/*
 * Passes video playback events on to the data proxy and toggles the owner's mask view: the mask is
 * hidden while the video plays and shown again on completion or error.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.AdVideoInteractionListenerSimple;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

// 自渲染视频的播放事件：报告给广告数据，播完后露出封面
public final class VideoEventListener extends AdVideoInteractionListenerSimple {
    public final YoAdvanceUi owner;
    public final YoDataProxy proxy;

    public VideoEventListener(YoAdvanceUi owner, YoDataProxy proxy) {
        this.owner = owner;
        this.proxy = proxy;
    }

    @Override
    public void onVideoStart() {
        ViewUtil.hideView(owner.maskView);
        // The proxy may be null; the mask is toggled in any case.
        if (proxy != null) {
            proxy.notifyVideoStart();
        }
    }

    @Override
    public void onVideoComplete() {
        ViewUtil.showView(owner.maskView);
        if (proxy != null) {
            proxy.notifyVideoComplete();
        }
    }

    @Override
    public void onVideoSkipped() {
        // Skipping only notifies the proxy and leaves the mask as it is.
        if (proxy != null) {
            proxy.notifyVideoSkip();
        }
    }

    @Override
    public void onVideoError(int errCode, String errMsg) {
        ViewUtil.showView(owner.maskView);
        if (proxy != null) {
            proxy.notifyVideoError(errCode, errMsg);
        }
    }
}
