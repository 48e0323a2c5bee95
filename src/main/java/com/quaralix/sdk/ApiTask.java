/*
 * run does the whole request on whichever thread calls it, so the handler's callbacks arrive on
 * that thread too. Every path ends in a handler call: onSuccess, or notifyFailure with the HTTP
 * status, 851 for an undecodable image, or -1 for anything thrown. The connection is disconnected
 * whatever the outcome.
 */
package com.quaralix.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs one ApiRequest on the pool: method 2 posts the JSON body, method 3 fetches an image (the
 * body's imgW/imgH bound its size), anything else is a GET. The handler gets the JSON object or the
 * bitmap, or the HTTP code / -1 and a message on failure.
 */
public class ApiTask<T> implements Runnable {

    public final ApiRequest request;
    public final JsonResponseHandler<T> handler;

    public ApiTask(ApiRequest request, JsonResponseHandler<T> handler) {
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            // 10 s to connect and 15 s to read; a timeout throws and ends as failure -1.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            // The request decides whether cached responses may be used.
            connection.setUseCaches(request.cacheable);
            // Only method 2 sets a method and a body; every other value, image fetches included,
            // keeps HttpURLConnection's default GET.
            if (request.method == 2) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // A null body is sent as an empty JSON object.
                byte[] body = (request.body != null ? request.body.toString() : "{}").getBytes(StandardCharsets.UTF_8);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // Any status other than 200, even another 2xx, goes to the handler as a failure
            // carrying that status code.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                ApiCallbacks.notifyFailure(handler, code, "接口请求失败");
                return;
            }
            byte[] bytes;
            // The whole body is buffered before it is decoded or parsed.
            try (InputStream in = connection.getInputStream()) {
                bytes = readAll(in);
            }
            if (request.method == 3) {
                Bitmap bitmap = decode(bytes);
                // A body that cannot be decoded as an image gives failure 851.
                if (bitmap == null) {
                    ApiCallbacks.notifyFailure(handler, 851, "图片加载异常");
                } else if (handler != null) {
                    handler.onSuccess(bitmap);
                }
            } else if (handler != null) {
                // Non-image responses must be a JSON object; an array or malformed text throws and
                // is reported as -1.
                handler.onSuccess(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
            }
        } catch (Throwable e) {
            // Catches every Throwable, including one thrown by the handler's own onSuccess; a null
            // message becomes the text "null".
            ApiCallbacks.notifyFailure(handler, -1, String.valueOf(e.getMessage()));
        } finally {
            // Disconnect runs on every path, including the early return on a bad status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private Bitmap decode(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The size hint is read from the request body, which for an image fetch is never sent and
        // is only read here.
        int reqW = request.body != null ? request.body.optInt("imgW", 0) : 0;
        int reqH = request.body != null ? request.body.optInt("imgH", 0) : 0;
        // Both values must be positive to downsample; otherwise the image is decoded at full size.
        if (reqW > 0 && reqH > 0) {
            // The first pass reads only the dimensions, without pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            // Doubles the sample size while halving once more would still cover the requested
            // size. E.g. 1080x1920 with imgW 300 and imgH 500: sample 2 gives 540x960, still large
            // enough, so sample becomes 2; sample 4 would give a width of 270, below 300, so it
            // stays at 2.
            while (options.outWidth / (sample * 2) >= reqW && options.outHeight / (sample * 2) >= reqH) {
                sample *= 2;
            }
            // Fresh options so the second pass decodes pixels, with only the sample size set.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * Reads to the end of the stream in 8 KB chunks; an empty stream gives an empty array.
     */
    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
