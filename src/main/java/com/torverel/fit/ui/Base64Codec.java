package com.torverel.fit.ui;

import android.util.Base64;

public final class Base64Codec {
    public static String encode(byte[] data, boolean urlsafe) {
        // 2 is NO_WRAP; 11 adds URL_SAFE and NO_PADDING.
        return Base64.encodeToString(data, urlsafe ? 11 : 2);
    }

    public static byte[] decode(String base64, boolean urlsafe) {
        byte[] decoded = Base64.decode(base64, urlsafe ? 11 : 2);
        // Empty output from non-empty input counts as failure; empty input returns an empty array.
        if (decoded.length == 0 && base64.length() > 0) {
            String valueOf = String.valueOf(base64);
            throw new IllegalArgumentException(valueOf.length() != 0 ? "Unable to decode ".concat(valueOf) : new String("Unable to decode "));
        }
        return decoded;
    }
}
