/*
 * Describes one API request (URL, method code, JSON body, cache flag) and sends it. newBuilder
 * presets method 2. send copies the builder into an ApiRequest and runs it on the shared ApiClient
 * executor, choosing the task class by method code. It reports failure to the handler when the URL
 * is empty or no executor exists.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * 接口请求封装
 */
public final class ApiRequest {
    public final String url;
    public final JSONObject body; //请求参数
    public final int method;   //请求方法

    // 是否使用缓存
    public boolean cacheable;

    public static Builder newBuilder(String url) {
        Builder builder = new Builder();
        builder.url = url;
        // Method 2 makes send use PostRequestTask unless the caller changes it.
        builder.method = 2;
        return builder;
    }

    public ApiRequest(String url, int method, JSONObject body, boolean cacheable) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.cacheable = cacheable;
    }

    public static final class Builder {
        // 是否使用缓存
        public boolean cacheable = true;
        //请求路径
        public String url;
        //请求方法
        public int method;
        //请求参数
        public JSONObject body;

        public <T> void send(JsonResponseHandler<T> handler) {
            ApiRequest request = new ApiRequest(this.url, method, this.body, cacheable);
            ApiClient client = ApiClient.Holder.INSTANCE;
            // An empty URL is reported as code 810 through ApiCallbacks. A missing executor is
            // reported as 811 directly, and only when a handler was given.
            if (url == null || TextUtils.isEmpty(url)) {
                ApiCallbacks.notifyFailure(handler, 810, "接口请求参数异常");
            } else {
                ThreadPoolExecutor executor = client.executor;
                // Method 2 selects PostRequestTask, 3 selects ExtendedRequestTask, and any other
                // value selects DefaultRequestTask.
                if (executor != null) {
                    // 按请求方法选择执行的任务
                    executor.execute(method != 2 ? method != 3 ? new DefaultRequestTask<>(request, handler)
                            : new ExtendedRequestTask<>(request, handler)
                            : new PostRequestTask<>(request, handler));
                } else if (handler != null) {
                    handler.onFailure(811, "接口服务异常");
                }
            }
        }
    }
}
