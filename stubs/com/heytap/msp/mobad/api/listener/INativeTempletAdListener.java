// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeTempletAdView;

import java.util.List;

public interface INativeTempletAdListener {
    void onAdReady();

    void onAdSuccess();

    void onAdSuccess(List<INativeTempletAdView> list);

    void onAdFaild(String msg);

    void onAdFailed(int code, String msg);

    void onNoAd(String msg);
}
