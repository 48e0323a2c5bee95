/*
 * Callback without a result value, called on success only.
 */
package com.quaralix.sdk;

public interface SuccessCallback {
    void onSuccess();
}
