// Stand-in for the Kuaishou ad SDK: initialises and answers no ad.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
