/*
 * Wraps android.util.Base64 with NO_WRAP, so encoded strings carry no line breaks, and adds a
 * helper that drains a stream into bytes.
 */
package com.netease.mpay.widget;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Base64Util {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeString(String text) {
        // Text is turned into UTF-8 bytes before encoding, so decoded bytes must be read as UTF-8
        // to get the text back.
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /** Reads the stream to its end. */
    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // The loop stops when read returns -1 at end of stream; the stream is left open for the
        // caller to close.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
