// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();

    void onAdSuccess();

    void onAdFailed(String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
