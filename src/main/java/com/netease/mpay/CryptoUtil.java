package com.netease.mpay;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts call parameters with the device key (AES, ECB, PKCS5 padding). */
class CryptoUtil {
    static byte[] encrypt(byte[] data, byte[] key) {
        try {
            // ECB uses no IV, so the same data and key always give the same output.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Any failure, such as a key that is not 16, 24 or 32 bytes long, becomes an unchecked
            // exception.
            throw new IllegalArgumentException("device key unusable", e);
        }
    }
}
