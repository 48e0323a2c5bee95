/*
 * Gives empty bodies to the four abstract callbacks; the video ones already default to empty in
 * the interface, so subclasses override only what they use.
 */
package com.quaralix.sdk.core.scene.base;

// CommonInteractionListener with empty callbacks: the base of the *InteractionListenerSimple types
public class CommonInteractionListenerSimple implements CommonInteractionListener {
    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFail(int code, String msg) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }
}
