/*
 * Performs one HTTP request and routes the outcome to an HttpClient.HttpCallback. Params are
 * appended to the URL as a query, and a POST body is written when present. A 2xx body is posted
 * through ThreadPool as an HttpResponseTask. A 3xx response starts a new task for the Location
 * header with redirectCount one higher. Other codes and exceptions go to HttpClient.notifyFailure.
 * The connection and output stream are closed in finally on every path.
 */
package com.quaralix.sdk;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.Executor;

public final class HttpRequestTask implements Runnable {
    public final String url;
    public final Map params;
    public final String method;
    public final String body;
    public final HttpClient.HttpCallback callback;
    /**
     * Number of redirects already followed; 0 for the first request.
     */
    public final int redirectCount;

    public HttpRequestTask(String url, Map params, String method, String body, HttpClient.HttpCallback callback, int redirectCount) {
        this.url = url;
        this.params = params;
        this.method = method;
        this.body = body;
        this.callback = callback;
        this.redirectCount = redirectCount;
    }

    @Override
    public final void run() {
        OutputStream outputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            String requestUrl = this.url;
            Map map = this.params;
            if (map != null && !map.isEmpty()) {
                StringBuilder query = HttpClient.buildQuery(this.params);
                // Drops the built query's final character, so a query of "a=1&b=2&" yields
                // url?a=1&b=2.
                requestUrl = this.url.concat("?").concat(query.substring(0, query.length() - 1));
            }
            httpURLConnection = HttpClient.openConnection(requestUrl, this.method);
            // The body is sent only for POST and is ignored for other methods.
            if (this.method.equals(HttpClient.POST) && this.body != null) {
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(this.body.getBytes());
                outputStream.flush();
            }
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode >= 200 && responseCode <= 299) {
                String response = HttpClient.readStream(httpURLConnection.getInputStream());
                // A null response or a missing callback drops the success without notice.
                if (response != null && this.callback != null) {
                    ThreadPool.post(new HttpResponseTask(this.callback, response));
                }
            } else if (this.redirectCount < 5 && responseCode >= 300 && responseCode <= 399) {
                String location = httpURLConnection.getHeaderField("location");
                if (!UrlUtils.isEmpty(location)) {
                    // The redirect target is a complete URL, so the query is not appended again
                    HttpRequestTask redirect = new HttpRequestTask(location, null, this.method, this.body, this.callback, this.redirectCount + 1);
                    Executor executor = ThreadPool.executor;
                    // If ThreadPool.executor is null, the redirect is never run and the callback
                    // is never told.
                    if (executor != null) {
                        executor.execute(redirect);
                    }
                } else {
                    // Unlike the other failure paths, this call does not check callback for null
                    // first.
                    HttpClient.notifyFailure(this.callback, responseCode, new Exception("locationUrl is null"));
                }
            } else {
                HttpClient.HttpCallback httpCallback = this.callback;
                if (httpCallback != null) {
                    HttpClient.notifyFailure(httpCallback, responseCode, new Exception("失败：" + responseCode));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            HttpClient.HttpCallback httpCallback = this.callback;
            if (httpCallback != null) {
                // Code 0 is reported because no response code was obtained.
                HttpClient.notifyFailure(httpCallback, 0, e);
            }
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
