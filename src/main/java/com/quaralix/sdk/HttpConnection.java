/*
 * Wraps a URLConnection with 15-second connect and read timeouts; the nested Factory opens one per
 * URL string for downloads.
 */
package com.quaralix.sdk;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

// 基于 URLConnection 的下载连接
public final class HttpConnection implements Connection {

    public final URLConnection connection;

    public HttpConnection(URL url) throws IOException {
        this.connection = url.openConnection();
        this.connection.setConnectTimeout(15000);
        this.connection.setReadTimeout(15000);
    }

    @Override
    public int getResponseCode() throws IOException {
        // A connection that is not HTTP, such as a file URL, is reported as 200 without any
        // request being made.
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode() : 200;
    }

    public void disconnect() {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
    }

    /**
     * Opens connections for the download manager.
     */
    public static final class Factory {
        public Connection create(String url) throws IOException {
            // A malformed URL string throws from the URL constructor before any connection is
            // opened.
            return new HttpConnection(new URL(url));
        }
    }
}
