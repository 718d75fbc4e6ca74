package com.netease.mpay;

/** The registered device as stored: the phone's IMEI, the server's device id, its key and URS id. */
class UserInfo {
    /**
     * No constructor fills these, so each field starts null until assigned.
     */
    String imei;
    String deviceId;
    byte[] deviceKey;
    String deviceUdid;
}
