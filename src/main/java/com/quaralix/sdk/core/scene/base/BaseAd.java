/*
 * Every ad gives its AdInfo, accepts any interaction listener, and says whether it can be shown.
 */
package com.quaralix.sdk.core.scene.base;

import com.quaralix.sdk.core.scene.AdInfo;

// 所有广告对象的根类型
public interface BaseAd {
    void setInteractionListener(BaseInteractionListener listener);

    AdInfo getAdInfo();

    boolean isCanShow();
}
