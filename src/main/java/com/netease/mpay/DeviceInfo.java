package com.netease.mpay;

/** A registered device: the server's id for it, its URS device id and its key. */
class DeviceInfo {
    String deviceId;
    String deviceUdid;
    /**
     * The key CryptoUtil.encrypt uses for call parameters.
     */
    byte[] deviceKey;
}
