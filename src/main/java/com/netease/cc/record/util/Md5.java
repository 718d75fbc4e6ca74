/*
 * Computes MD5 digests of a UTF-8 string or of a file's bytes and writes them as lowercase hex,
 * two digits per byte, so each result is 32 characters long.
 */
package com.netease.cc.record.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lowercase hex.
 */
public class Md5 {
    public static String encode(String text) {
        MessageDigest md = digest();
        return hex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String getFileMD5(String path) throws IOException {
        MessageDigest md = digest();
        InputStream in = new FileInputStream(path);
        try {
            byte[] buffer = new byte[8192];
            // Reads 8 KB at a time; the loop stops once read no longer returns a positive count,
            // as at end of file (-1), and only the first n bytes of each read go into the digest.
            for (int n; (n = in.read(buffer)) > 0; ) {
                md.update(buffer, 0, n);
            }
        } finally {
            // Closes the file even when a read throws, so the IOException propagates without
            // leaving the stream open.
            in.close();
        }
        return hex(md.digest());
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff maps a negative byte into 0..255, so byte -1 prints as ff.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
