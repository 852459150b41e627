/*
 * Base for HTTP request bodies, with static factories that encode strings or wrap byte ranges in a
 * ByteArrayRequestBody.
 */
package com.torverel.fit.ui;

import java.nio.charset.Charset;

public abstract class RequestBody {
    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract void writeTo(OutputSink sink);

    public static RequestBody create(MediaType mediaType, final String content) {
        Charset charset = HttpUtil.UTF_8;
        // A type without a charset is rewritten with utf-8, so "text/plain" becomes "text/plain;
        // charset=utf-8"; a null type keeps UTF-8 encoding and stays null.
        if (mediaType != null) {
            Charset mediaCharset = mediaType.charset();
            if (mediaCharset == null) {
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            } else {
                charset = mediaCharset;
            }
        }
        return create(mediaType, content.getBytes(charset));
    }

    public static RequestBody create(MediaType mediaType, byte[] content) {
        return create(mediaType, content, 0, content.length);
    }

    public static RequestBody create(final MediaType mediaType, byte[] content, int offset, int byteCount) {
        if (content == null) {
            throw new NullPointerException("content == null");
        }
        // The offset and count are checked against the array length before the body is built.
        HttpUtil.checkOffsetAndCount(content.length, offset, byteCount);
        return new ByteArrayRequestBody(mediaType, byteCount, content, offset);
    }
}
