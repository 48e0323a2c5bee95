package com.quaralix.sdk.core;

import com.quaralix.sdk.InitListener;

// 初始化结果回调（YoYoAd 入口）
public interface InitCallback extends InitListener {
}
