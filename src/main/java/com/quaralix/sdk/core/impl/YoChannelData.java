/*
 * Immutable pair that YoChannelDataManager stores under a key: the ad data a page renders, plus an
 * optional listener travelling with it.
 */
package com.quaralix.sdk.core.impl;

import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

// 交给展示页面的一条广告数据及其额外监听
public class YoChannelData {

    private final YoDataProxy data;
    /**
     * Null when the entry was stored through YoChannelDataManager.addDataProxy, so readers must
     * check it before calling.
     */
    private final CommonInteractionListener extraInteractionListener;

    public YoChannelData(YoDataProxy data, CommonInteractionListener extraInteractionListener) {
        this.data = data;
        this.extraInteractionListener = extraInteractionListener;
    }

    public YoDataProxy getData() {
        return data;
    }

    public CommonInteractionListener getExtraInteractionListener() {
        return extraInteractionListener;
    }
}
