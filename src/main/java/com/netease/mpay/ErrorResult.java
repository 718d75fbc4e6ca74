package com.netease.mpay;

/** The server's {code, reason} error answer, as GameApi parsed it. */
class ErrorResult {
    final int code;
    final String reason;

    /**
     * The api argument is not kept.
     */
    ErrorResult(GameApi api, int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
