/*
 * Plain event value: an immutable type string used to route it.
 */
package com.quaralix.sdk;

// 事件总线上的一个事件，按 type 分发
public class Event {
    public final String type;

    public Event(String type) {
        this.type = type;
    }
}
