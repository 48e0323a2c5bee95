/*
 * Typed ApiTask that hands its request and JSON handler to the parent constructor and adds nothing
 * else.
 */
package com.quaralix.sdk;

// GET request (JSON answer); the work is ApiTask's, chosen by the request's method
public final class DefaultRequestTask<T> extends ApiTask<T> {
    public DefaultRequestTask(ApiRequest request, JsonResponseHandler<T> handler) {
        super(request, handler);
    }
}
