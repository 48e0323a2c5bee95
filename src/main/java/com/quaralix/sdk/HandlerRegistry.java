package com.quaralix.sdk;

// SdkServiceHub 的设备与任务消息处理器登记处
public final class HandlerRegistry extends DeviceInfoRegistryImpl {
}
