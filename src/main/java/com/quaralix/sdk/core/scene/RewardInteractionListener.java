/*
 * Reward-format name for RewardInteractionListener2; it declares nothing of its own.
 */
package com.quaralix.sdk.core.scene;

import com.quaralix.sdk.RewardInteractionListener2;

public interface RewardInteractionListener extends RewardInteractionListener2 {
}
