package com.netease.mpay;

/**
 * A failed call: the message to show, and its kind. The kinds GameApi gives are 2 (the server no
 * longer knows the device, code 1311), 3 (a payment that may be tried again, code 1700 or a
 * transport failure), 4 (the token has expired, code 1306), 5 and 6 (codes 1312 and 1314 of the
 * guest login); 0 is any other failure.
 */
public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int kind;

    public ApiException(String message) {
        // Kind 0 matches none of the isDeviceInvalid, isRetryable or isTokenExpired checks.
        this(message, 0);
    }

    public ApiException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    /**
     * Returns the same text as getMessage.
     */
    public String getErrorMessage() {
        return getMessage();
    }

    public int getKind() {
        return kind;
    }

    public boolean isDeviceInvalid() {
        return kind == 2;
    }

    public boolean isRetryable() {
        return kind == 3;
    }

    public boolean isTokenExpired() {
        return kind == 4;
    }
}
