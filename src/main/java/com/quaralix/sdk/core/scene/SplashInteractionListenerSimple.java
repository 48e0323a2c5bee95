/*
 * Also extends CommonInteractionListenerSimple, so besides the required onTimeOver it carries
 * empty show, show-fail, click and close callbacks.
 */
package com.quaralix.sdk.core.scene;

import com.quaralix.sdk.core.scene.base.CommonInteractionListenerSimple;

// SplashInteractionListener with empty callbacks; override the ones needed
public class SplashInteractionListenerSimple extends CommonInteractionListenerSimple implements SplashInteractionListener {
    @Override
    public void onTimeOver() {
    }
}
