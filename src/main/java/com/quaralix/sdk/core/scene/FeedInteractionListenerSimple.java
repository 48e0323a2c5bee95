package com.quaralix.sdk.core.scene;

// FeedInteractionListener with empty callbacks; override the ones needed
public class FeedInteractionListenerSimple implements FeedInteractionListener {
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
