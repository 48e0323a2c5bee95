/*
 * Interstitial-specific name for CommonInteractionListener; it adds no callbacks of its own.
 */
package com.quaralix.sdk.core.scene;

import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

public interface InterstitialInteractionListener extends CommonInteractionListener {
}
