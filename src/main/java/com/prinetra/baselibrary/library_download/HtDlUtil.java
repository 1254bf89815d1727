/*
 * Opens the HTTP GET connection that a download reads from, with fixed timeouts, redirects
 * followed and the caller's headers set; the caller connects and reads.
 */
package com.prinetra.baselibrary.library_download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HTTP helpers for downloads.
 */
public class HtDlUtil {
    /**
     * Milliseconds: 15 s to open the connection, and 30 s of silence on a read before it times
     * out.
     */
    private static final int CONNECT_TIMEOUT = 15 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;

    /**
     * A GET connection to url with the given request headers, not yet connected.
     */
    public static HttpURLConnection createGetConn(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setInstanceFollowRedirects(true);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            conn.setRequestProperty(header.getKey(), header.getValue());
        }
        return conn;
    }
}
