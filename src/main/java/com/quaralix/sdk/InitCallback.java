/*
 * Default-method adapter over InitListener, so callers implement only the outcome they need;
 * overriding onFailure directly bypasses onComplete.
 */
package com.quaralix.sdk;

/**
 * Init or load result with defaults: a failure is passed on to onComplete, so a caller that only
 * cares about the outcome code overrides onComplete.
 */
public interface InitCallback extends InitListener {
    @Override
    default void onSuccess() {
    }

    @Override
    default void onFailure(int code, String message) {
        onComplete(code, message);
    }

    default void onComplete(int code, String message) {
    }
}
