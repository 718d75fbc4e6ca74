/*
 * Checked exception pairing a message with an integer error code, read back through getErrorCode
 * and fixed at construction.
 */
package com.netease.mpay.widget;

/** A transport failure, with HttpUtil's error code. */
public class HttpException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int errorCode;

    public HttpException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
