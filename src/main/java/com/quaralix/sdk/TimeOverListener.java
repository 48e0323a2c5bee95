/*
 * Interaction listener told when the splash countdown has run out.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

// 开屏倒计时结束
public interface TimeOverListener extends CommonInteractionListener {
    void onTimeOver();
}
