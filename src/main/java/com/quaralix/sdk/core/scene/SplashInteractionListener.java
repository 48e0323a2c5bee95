/*
 * Splash listener built on TimeOverListener rather than CommonInteractionListener; it declares
 * nothing of its own.
 */
package com.quaralix.sdk.core.scene;

import com.quaralix.sdk.TimeOverListener;

public interface SplashInteractionListener extends TimeOverListener {
}
