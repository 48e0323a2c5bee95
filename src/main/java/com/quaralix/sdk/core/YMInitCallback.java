/*
 * Redeclares InitListener's two callbacks with the same signatures, for implementers to see here.
 */
package com.quaralix.sdk.core;

import com.quaralix.sdk.InitListener;

// 初始化结果回调（聚合入口）
public interface YMInitCallback extends InitListener {
    @Override
    void onSuccess();

    @Override
    void onFailure(int code, String msg);
}
