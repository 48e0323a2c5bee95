package com.quaralix.sdk;

// OAID 读取请求的发起方标记
public interface OaidCallback {
}
