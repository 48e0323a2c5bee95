package com.quaralix.sdk.core.scene;

// SplashInteractionListener with empty callbacks; override the ones needed
public class SplashInteractionListenerSimple implements SplashInteractionListener {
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

    @Override
    public void onTimeOver() {
    }
}
