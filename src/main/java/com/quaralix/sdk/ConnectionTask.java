/*
 * Opens a download connection through DownloadManager's singleton and adds headers in this order:
 * caller headers, If-Match from the etag, and Range unless the range is whole. A HEAD method is
 * used when the range is unset and the config allows it. A default User-Agent is added when the
 * caller gave none. The request headers are captured before connecting, and each redirect hop is
 * opened with that same snapshot. The redirect locations are kept in redirects. Builder refuses to
 * build without an id, a range and a url.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 建立下载连接：附加请求头、If-Match、Range 与 User-Agent，并跟随最多 10 次重定向。
 */
public final class ConnectionTask {
    public final int downloadId;
    public final String url;
    public String etag;

    public final RequestHeaders headers;

    public ByteRange range;

    // 重定向经过的地址
    public ArrayList redirects;

    public Map<String, List<String>> requestHeaders;


    /**
     * Each cast assumes that the manager returns an HttpConnection.
     */
    public final Connection openConnection() throws IOException, IllegalAccessException {
        Connection connection = DownloadManager.Holder.INSTANCE.openConnection(url);
        if (headers != null) {
            HashMap<String, List<String>> map = headers.values;
            if (map != null) {
                for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                    String key = entry.getKey();
                    List<String> value = entry.getValue();
                    if (value != null) {
                        for (String str : value) {
                            ((HttpConnection) connection).connection.addRequestProperty(key, str);
                        }
                    }
                }
            }
        }

        String ifMatch = etag;      // IF_MATCH
        if (!TextUtils.isEmpty(ifMatch)) {
            ((HttpConnection) connection).connection.addRequestProperty("If-Match", ifMatch);
        }

        // A whole range skips both the HEAD switch and the Range header.
        if (!range.whole) {
            // An unset range has offset 0 and end 0, so it produces "bytes=0-0" together with
            // HEAD.
            if (range.unset && DownloadConfig.Holder.INSTANCE.headMethodEnabled) {
                URLConnection delegate = ((HttpConnection) connection).connection;
                if (delegate instanceof HttpURLConnection) {
                    ((HttpURLConnection) delegate).setRequestMethod("HEAD");
                }
            }

            String rangeProperty;
            // With offset 500, an end of -1 gives "bytes=500-", and an end of 999 gives
            // "bytes=500-999".
            if (range.end == -1L) {
                rangeProperty = String.format(Locale.ENGLISH, "bytes=%d-", range.offset);
            } else {
                rangeProperty = String.format(Locale.ENGLISH, "bytes=%d-%d", range.offset, range.end);
            }

            ((HttpConnection) connection).connection.addRequestProperty("Range", rangeProperty);
        }

        // The default User-Agent is added only when the caller's headers have no "User-Agent" key.
        if (headers == null || headers.values.get("User-Agent") == null) {
            ((HttpConnection) connection).connection.addRequestProperty("User-Agent", String.format(Locale.ENGLISH, "FileDownloader/%s", "2.0.3.0"));
        }

        HttpConnection autoConnection = (HttpConnection) connection;
        // The snapshot is taken before connect(), because HttpURLConnection refuses to return its
        // request properties once it is connected.
        requestHeaders = autoConnection.connection.getRequestProperties();
        autoConnection.connection.connect();
        // The list is reset before redirects are followed, so it stays empty if any hop throws.
        ArrayList redirects = this.redirects = new ArrayList<>();

        Map<String, List<String>> header = requestHeaders;
        int code = autoConnection.getResponseCode();
        String location = autoConnection.connection.getHeaderField("Location");

        ArrayList<String> locations = new ArrayList<>();
        int redirectCount = 0;

        // Any of the codes 300, 301, 302, 303, 307 and 308 starts another hop.
        while (code == 301
                || code == 302
                || code == 303
                || code == 300
                || code == 307
                || code == 308) {               // 是重定向
            // A redirect with no Location header fails, and the message includes the response
            // headers.
            if (location == null) {
                throw new IllegalAccessException(String.format(Locale.ENGLISH, "receive %d (redirect) but the location is null with response [%s]", code, ((HttpConnection) connection).connection.getHeaderFields()));
            }

            ((HttpConnection) connection).disconnect();
            connection = DownloadManager.Holder.INSTANCE.openConnection(location);
            // Every hop reuses the first request's header snapshot, including Range, If-Match and
            // User-Agent.
            for (Map.Entry<String, List<String>> entry : header.entrySet()) {
                String key = entry.getKey();
                List<String> value = entry.getValue();
                if (value != null) {
                    for (String str : value) {
                        ((HttpConnection) connection).connection.addRequestProperty(key, str);
                    }
                }
            }
            locations.add(location);
            ((HttpConnection) connection).connection.connect();
            code = ((HttpConnection) connection).getResponseCode();
            location = ((HttpConnection) connection).connection.getHeaderField("Location");
            // The count is checked after each hop's response has been read, so a tenth hop throws
            // even when its own response is not a redirect.
            if (++redirectCount >= 10) {
                throw new IllegalAccessException(String.format(Locale.ENGLISH, "redirect too many times! %s", locations));
            }
        }

        redirects.addAll(locations);

        return connection;
    }

    public ConnectionTask(ByteRange range, int downloadId, String url, String etag, RequestHeaders headers) {
        this.downloadId = downloadId;
        this.url = url;
        this.etag = etag;

        this.headers = headers;
        this.range = range;
    }


    public static final class Builder {
        public Integer downloadId;
        public String url;
        public String etag;
        public RequestHeaders headers;
        public ByteRange range;

        public final ConnectionTask build() {
            Integer id = downloadId;
            if (id != null) {
                ByteRange range = this.range;
                if (range != null && url != null) {
                    return new ConnectionTask(range, id, url, etag, headers);
                }
            }
            // Thrown when downloadId, range or url is null. etag and headers may be null.
            throw new IllegalArgumentException();
        }
    }
}
