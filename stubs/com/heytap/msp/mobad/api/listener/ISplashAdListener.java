// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    void onAdReady();

    void onAdSuccess();

    void onAdFail(String msg);

    void onAdShow();

    void onAdClick();

    void onAdDismissed();
}
