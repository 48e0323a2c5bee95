/*
 * Event with a fixed name that carries the connection state; TaskQueueBase reads it.
 */
package com.quaralix.sdk;

// 下载服务连接状态变化：1 已连接，0 已断开
public final class ServiceStateEvent extends Event {
    public final int state;

    public ServiceStateEvent(int state) {
        super("event.service.connect.changed");
        this.state = state;
    }
}
