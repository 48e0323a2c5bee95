package com.quaralix.sdk;

// 需要立即派发、不排队的下载消息
public interface UrgentMessage {
}
