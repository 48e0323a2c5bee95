/*
 * Holder idiom: the shared EventBus is created when Holder is first used.
 */
package com.quaralix.sdk;

public final class EventBusHolder {
    public static final class Holder {
        public static final EventBus instance = new EventBus();
    }
}
