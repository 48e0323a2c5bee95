package com.vallaria.ad.ads;

/** The outcome of starting one ad network's SDK. */
public interface ISdkInitListener {
    void onSuccess();

    void onFailed(String errMsg);
}
