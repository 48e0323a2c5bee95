/*
 * Typed POST variant of ApiTask that only passes the request and handler on to ApiTask.
 */
package com.quaralix.sdk;

// JSON POST request (JSON answer); the work is ApiTask's, chosen by the request's method
public final class PostRequestTask<T> extends ApiTask<T> {
    public PostRequestTask(ApiRequest request, JsonResponseHandler<T> handler) {
        super(request, handler);
    }
}
