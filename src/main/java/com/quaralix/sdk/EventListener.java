/*
 * Callback interface with one method that receives each dispatched Event.
 */
package com.quaralix.sdk;

public interface EventListener {
    void onEvent(Event event);
}
