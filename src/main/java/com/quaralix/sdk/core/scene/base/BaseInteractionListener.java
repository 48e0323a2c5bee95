package com.quaralix.sdk.core.scene.base;

// 所有广告交互监听的根类型
public interface BaseInteractionListener {
}
