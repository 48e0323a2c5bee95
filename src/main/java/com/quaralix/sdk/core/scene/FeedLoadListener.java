/*
 * Joins the request result (onLoaded, onFail) with the optional ready and prepare-fail callbacks,
 * all typed to FeedAd.
 */
package com.quaralix.sdk.core.scene;

import com.quaralix.sdk.core.scene.base.BaseLoadListener;
import com.quaralix.sdk.core.scene.base.CommonLoadListener;

public interface FeedLoadListener extends CommonLoadListener<FeedAd>, BaseLoadListener<FeedAd> {
}
