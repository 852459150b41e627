/*
 * Wraps Android Base64 encoding and decoding; URL-safe mode also drops padding and line breaks,
 * and plain mode only drops line breaks.
 */
package com.torverel.fit.ui;

import android.util.Base64;

public final class Base64Codec {
    public static String encode(byte[] data, boolean urlsafe) {
        return Base64.encodeToString(data, urlsafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
    }

    public static byte[] decode(String base64, boolean urlsafe) {
        byte[] decoded = Base64.decode(base64, urlsafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
        // A non-empty input that decodes to zero bytes is treated as an error rather than returned
        // as empty data.
        if (decoded.length == 0 && base64.length() > 0) {
            throw new IllegalArgumentException("Unable to decode " + base64);
        }
        return decoded;
    }
}
