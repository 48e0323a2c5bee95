// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onLoad();

    void onAdSuccess();

    void onAdFail(String msg);

    void onError(int code, String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoPlay();

    void onVideoComplete();

    void onReward();
}
