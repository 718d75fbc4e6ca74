package com.netease.mpay;

/** The account and payment server: the setting mpay.server, else its address. */
class ServerConfig {
    /**
     * Read once when the class loads; later changes to the property have no effect.
     */
    static String baseUrl = System.getProperty("mpay.server", "https://mpay.service.example/api");
    /** UnionPay runs in its test mode ("01") against a test server. */
    static boolean useTestServer = false;
}
