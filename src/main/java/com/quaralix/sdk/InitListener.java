/*
 * Two-outcome callback for SDK initialization: success, or a code with a message.
 */
package com.quaralix.sdk;

// 初始化结果
public interface InitListener {
    void onSuccess();

    void onFailure(int code, String message);
}
