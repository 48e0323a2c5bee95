package com.quaralix.sdk;

// 下载任务的消息处理器登记处
public interface DeviceInfoRegistry {
}
