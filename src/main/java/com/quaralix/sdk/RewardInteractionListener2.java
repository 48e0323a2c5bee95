/*
 * Interaction listener that adds a reward verdict, with its details in a Bundle.
 */
package com.quaralix.sdk;

import android.os.Bundle;

import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

// 激励结果
public interface RewardInteractionListener2 extends CommonInteractionListener {
    void onRewardVerify(boolean valid, Bundle rewardInfo);
}
