/*
 * Mutable holder of an HTTP response's status code, raw body bytes and header map.
 */
package com.netease.mpay.widget;

import java.util.HashMap;

public class HttpResponse2 {
    public int statusCode;
    public byte[] body;
    public HashMap<String, String> headers;
}
