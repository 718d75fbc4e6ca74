/*
 * Sends one HTTP request with Apache HttpClient and returns the status, body and headers in an
 * HttpResponse2, reporting each failure as an HttpException with a numeric code. request turns the
 * parameter list into a form body for method 1 or a query string for method 0, then hands off to
 * executeRequest, which builds a client with the given timeouts, sends the request and shuts the
 * client down. A certificate failure runs isClockAccurate, a separate date check that picks
 * between codes 6 and 8.
 */
package com.netease.mpay.widget;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class HttpUtil {

    /**
     * Only method codes 1 and 0 are accepted; any other value fails with code 5 before any network
     * work. A null or empty postes list sends no data in either case.
     */
    public static HttpResponse2 request(int method, String url, HashMap<String, String> headers,
                                 ArrayList<? extends NameValuePair> postes, int connTimeoutMills, int soTimeoutMills) throws HttpException {
        byte[] data = null;
        if (method == 1) {
            //POST请求填表单 或者 GET请求把数据附加到url
            if (postes != null && postes.size() != 0) {
                try {
                    // The form is encoded as UTF-8 and its content read into bytes, which
                    // executeRequest sends as the raw POST body.
                    data = Base64Util.toByteArray(new UrlEncodedFormEntity(postes, "UTF-8").getContent());
                } catch (UnsupportedEncodingException e) {
                    throw new HttpException(1, e.getMessage());
                } catch (IOException e) {
                    throw new HttpException(4, e.getMessage());
                }
            }
        } else if (method == 0) {
            if (postes != null && postes.size() != 0) {
                // Parameters are only appended to a url without its own query string; a url that
                // already has one fails with code 4 rather than merging the two.
                if (!url.contains("?")) {
                    url = url + "?" + buildQueryString(postes);
                } else {
                    throw new HttpException(4, "data and query string are exclusive " +
                            "in GET method");
                }
            }
        } else {
            throw new HttpException(5, method + " is not a valid request method");
        }

        return executeRequest(method, url, headers, data, connTimeoutMills, soTimeoutMills);
    }

    /**
     * Can be called directly with a prebuilt body; data is ignored for GET, and a null or empty
     * array for POST sends no entity.
     */
    public static HttpResponse2 executeRequest(int method, String url, HashMap<String, String> headers, byte[]
            data, int connTimeoutMills, int soTimeoutMills)
            throws HttpException {
        final BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, connTimeoutMills);
        HttpConnectionParams.setSoTimeout(httpParams, soTimeoutMills);
        final HttpClient httpClient = new DefaultHttpClient(httpParams);
        final HttpUriRequest req;
        try {
            if (method == 1) {
                final HttpPost p = new HttpPost(url);
                if (data != null && data.length != 0) {
                    p.setEntity(new ByteArrayEntity(data));
                }
                req = p;
            } else if (method == 0) {
                req = new HttpGet(url);
            } else {
                throw new HttpException(5, method + " is not a valid request method");
            }
        } catch (IllegalArgumentException e) {
            // The HttpGet and HttpPost constructors reject a malformed url with
            // IllegalArgumentException, which is reported here as code 7.
            throw new HttpException(7, "Illegal character in url address: " + url);
        }
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // setHeader replaces any header of the same name, so each key in headers yields
                // exactly one request header.
                req.setHeader(entry.getKey(), entry.getValue());
            }
        }
        try {
            // ClientProtocolException and SSLPeerUnverifiedException both extend IOException, so
            // their catch blocks must stay ahead of the IOException one or they would never be
            // reached.
            final HttpResponse httpResp = httpClient.execute(req);

            final int statusCode = httpResp.getStatusLine().getStatusCode();
            byte[] body = null;
            // With no entity (a no-content status) or a null stream, body stays null rather than
            // becoming an empty array.
            final InputStream is = httpResp.getEntity() == null ? null : httpResp.getEntity().getContent();
            if (is != null) {
                body = Base64Util.toByteArray(is);
            }

            final HttpResponse2 ret = new HttpResponse2();
            ret.statusCode = statusCode;
            ret.body = body;
            ret.headers = new HashMap<>();
            Header[] headerArray = httpResp.getAllHeaders();
            for (Header header : headerArray) {
                // Repeated response header names collapse into one map entry holding the last
                // value seen.
                ret.headers.put(header.getName(), header.getValue());
            }

            return ret;
        } catch (ClientProtocolException e) {
            throw new HttpException(4, e.getMessage());
        } catch (SSLPeerUnverifiedException e) {
            // a wrong local clock also breaks certificate checks
            throw new HttpException(isClockAccurate() ? 6 : 8, e.getMessage());
        } catch (IOException e) {
            throw new HttpException(3, e.getMessage());
        } finally {
            // the client is used once: its connections are closed here
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Joins pairs as name=value with & between them, URL-encoding both sides as UTF-8; for example
     * ("a","1 2") and ("b","x&y") give "a=1+2&b=x%26y", and an empty list gives an empty string.
     */
    public static String buildQueryString(ArrayList<? extends NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        NameValuePair p;
        for (int i = 0; i < params.size(); i++) {
            p = params.get(i);
            if (i != 0) {
                sb.append("&");
            }
            try {
                sb.append(URLEncoder.encode(p.getName(), "UTF-8"));
                sb.append("=");
                sb.append(URLEncoder.encode(p.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }

        return sb.toString();
    }

    /**
     * Returns false only when the time server sends a nonzero Date header that differs from the
     * local clock by at least the threshold; a failed connection or a missing date counts as
     * accurate, so code 6 is the default.
     */
    private static boolean isClockAccurate() {
        // 6 × 3600 × 1000 = 21,600,000 ms; a local clock 7 hours off differs by 25,200,000 ms and
        // returns false, while one 5 hours off returns true.
        final long kClockErrorThreshold = 6 * 3600 * 1000; // 6 hour
        try {
            URL u = new URL("http://time.service.example/static/date.json");
            URLConnection conn = u.openConnection();
            conn.connect();
            long serverDate = conn.getDate();
            ((HttpURLConnection) conn).disconnect();
            if (serverDate != 0) {
                long now = Calendar.getInstance().getTimeInMillis();
                if (Math.abs(serverDate - now) >= kClockErrorThreshold) {
                    return false;
                }
            }
        } catch (Exception e) {
        }
        return true;
    }
}
