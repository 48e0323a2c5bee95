package com.quaralix.sdk.core.scene;

// NativeInteractionListener with empty callbacks; override the ones needed
public class NativeInteractionListenerSimple implements NativeInteractionListener {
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
