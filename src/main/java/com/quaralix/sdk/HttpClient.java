package com.quaralix.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Plain text HTTP for the statistics reports: post() runs an HttpRequestTask on ThreadPool; the
 * callback gets the response text on the main thread.
 */
public final class HttpClient {

    public static final String POST = "POST";
    public static final String GET = "GET";

    /**
     * The report endpoint; it is hidden, so it stays in its hidden form.
     */
    public static String endpoint = CryptoUtil.decrypt("6A5C8E0B2F3D7A19C4E1B0D27F6A3C58", CryptoUtil.getKey());

    public interface HttpCallback {
        void onSuccess(Object response);

        void onFailure(int code, Exception e);
    }

    /**
     * Posts body; a non-null data goes along as the "data" query parameter.
     */
    public static void post(String url, String body, String data, HttpCallback callback) {
        Map<String, String> params = null;
        if (data != null) {
            params = new java.util.HashMap<>();
            params.put("data", data);
        }
        ThreadPool.executor.execute(new HttpRequestTask(url, params, POST, body, callback, 0));
    }

    public static void notifyFailure(final HttpCallback callback, final int code, final Exception e) {
        if (callback != null) {
            ThreadPool.post(() -> callback.onFailure(code, e));
        }
    }

    /**
     * "k=v&" for each entry, values URL-encoded; the caller drops the last '&'.
     */
    public static StringBuilder buildQuery(Map params) {
        StringBuilder sb = new StringBuilder();
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            try {
                sb.append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8")).append('&');
            } catch (Exception ignored) {
            }
        }
        return sb;
    }

    public static HttpURLConnection openConnection(String url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setInstanceFollowRedirects(false);
        if (POST.equals(method)) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
        }
        return connection;
    }

    public static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
