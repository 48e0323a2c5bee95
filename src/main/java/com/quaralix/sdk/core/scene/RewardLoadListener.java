/*
 * Unlike the other load listeners, its ready and prepare-fail callbacks receive a CommonAd rather
 * than a RewardVideoAd.
 */
package com.quaralix.sdk.core.scene;

import com.quaralix.sdk.core.scene.base.BaseLoadListener;
import com.quaralix.sdk.core.scene.base.CommonLoadListener;

public interface RewardLoadListener extends CommonLoadListener<RewardVideoAd>, BaseLoadListener<com.quaralix.sdk.core.scene.base.CommonAd> {
}
