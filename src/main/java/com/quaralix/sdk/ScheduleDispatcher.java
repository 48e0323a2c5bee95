/*
 * Forwards each download message straight to a single listener, on the caller's thread. A null
 * listener or a null message is dropped.
 */
package com.quaralix.sdk;

// 按任务顺序把下载消息交给监听者
public final class ScheduleDispatcher {

    public final MessageDispatcher.MessageListener listener;

    public ScheduleDispatcher(MessageDispatcher.MessageListener listener) {
        this.listener = listener;
    }

    public void dispatch(DispatchMessage message) {
        if (listener != null && message != null) {
            listener.onMessage(message);
        }
    }
}
