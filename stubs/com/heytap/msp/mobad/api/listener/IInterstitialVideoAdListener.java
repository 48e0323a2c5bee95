// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialVideoAdListener {
    void onLoad();

    void onAdSuccess();

    void onAdFail(String msg);

    void onNoAd(String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoPlay();

    void onVideoPause();

    void onVideoStop();

    void onVideoComplete();
}
