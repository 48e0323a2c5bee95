/*
 * Reports a start outcome: success, or failure with a code and message.
 */
package com.quaralix.sdk.core;

public interface YMStartCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
