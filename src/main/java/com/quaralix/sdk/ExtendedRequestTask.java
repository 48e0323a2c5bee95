/*
 * Typed ApiTask that only passes its request and handler to the parent constructor.
 */
package com.quaralix.sdk;

// image request (Bitmap answer); the work is ApiTask's, chosen by the request's method
public final class ExtendedRequestTask<T> extends ApiTask<T> {
    public ExtendedRequestTask(ApiRequest request, JsonResponseHandler<T> handler) {
        super(request, handler);
    }
}
