// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
// NoAd: how every load of the stand-in ends: "no ad", told on the main thread, never at once.
package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;

final class NoAd {
    static final int CODE = 10001;
    static final String MESSAGE = "no ad";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoAd() {
    }

    static void answer(Runnable callback) {
        MAIN.post(callback);
    }
}
