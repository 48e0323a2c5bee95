/*
 * Handler-provider type that adds nothing beyond DeviceInfoRegistry's contract.
 */
package com.quaralix.sdk;

public interface HandlerProvider extends DeviceInfoRegistry {
}
