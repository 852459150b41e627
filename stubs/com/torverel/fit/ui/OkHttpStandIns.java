// Stand-in for the OkHttp 3 / Okio internals that the renamed copies in this package use
// (okhttp3, okhttp3.internal.*, okio). OkHttp is not bundled: nothing here opens a connection, a
// call's enqueue() never answers, and the members that would need the library itself throw.
package com.torverel.fit.ui;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import javax.net.ssl.SSLSocket;

/**
 * Imitates OkHttp and Okio types with empty or minimal members: builders and calls keep nothing,
 * pool lookups throw, and ByteString, Segment and Buffer hold just enough state to store, compare
 * and encode bytes.
 */
abstract class ConnectionAdapter {
    public abstract void addHeaderLenient(Headers.Builder builder, String line);

    public abstract void addHeaderLenient(Headers.Builder builder, String name, String value);

    public abstract void apply(ConnectionSpec spec, SSLSocket sslSocket, boolean isFallback);

    public abstract boolean addressEquals(Address a, Address b);

    public abstract int code(Response.Builder responseBuilder);

    public abstract RealConnection newStream(ConnectionPool pool, Address address, StreamAllocation allocation, Route route);

    public abstract boolean isReusable(ConnectionPool pool, RealConnection connection);

    public abstract void releaseConnection(ConnectionPool pool, RealConnection connection);

    public abstract Socket deduplicate(ConnectionPool pool, Address address, StreamAllocation allocation);

    public abstract RouteDatabase getPool(ConnectionPool pool);

    public abstract IOException unwrap(Call call, IOException e);
}

final class Headers {
    static final class Builder {
        /**
         * Returns this without storing the header, unlike OkHttp, which parses the line and adds
         * its name and value.
         */
        Builder addLenient(String line) {
            return this;
        }

        Builder addLenient(String name, String value) {
            return this;
        }
    }
}

class ConnectionSpec {
    void apply(SSLSocket sslSocket, boolean isFallback) {
    }
}

class Address {
    boolean equalsNonHost(Address other) {
        // Compares by identity, unlike OkHttp, which compares the addresses' fields.
        return this == other;
    }
}

class Route {
}

class RouteDatabase {
}

class StreamAllocation {
}

class RealConnection {
}

class ConnectionPool {
    final RouteDatabase routeDatabase = new RouteDatabase();

    RealConnection get(Address address, StreamAllocation allocation, Route route) {
        throw new UnsupportedOperationException("OkHttp is not bundled");
    }

    boolean connectionBecameIdle(RealConnection connection) {
        throw new UnsupportedOperationException("OkHttp is not bundled");
    }

    void put(RealConnection connection) {
    }

    Socket deduplicate(Address address, StreamAllocation allocation) {
        throw new UnsupportedOperationException("OkHttp is not bundled");
    }
}

interface Call {
    void enqueue(ResponseCallback callback);
}

class RealCall implements Call {
    @Override
    public void enqueue(ResponseCallback callback) {
    }

    IOException timeoutExit(IOException cause) {
        return cause;
    }
}

final class Request {
    static final class Builder {
        /**
         * Ignores the URL and the body, and build() always succeeds, whereas OkHttp's build()
         * throws when no URL was set.
         */
        Builder url(String url) {
            return this;
        }

        Builder post(RequestBody body) {
            return this;
        }

        Request build() {
            return new Request();
        }
    }
}

final class Response {
    static final class Builder {
        int code = -1;
    }
}

final class HttpClient {
    Call newCall(Request request) {
        return new RealCall();
    }
}

final class ResponseCallback {
    ResponseCallback(JsonPostTask task) {
    }
}

final class ParamsHelper {
    String buildParams(Context context) {
        throw new UnsupportedOperationException("OkHttp is not bundled");
    }
}

final class MediaType {
    final String value;
    final Charset charset;

    MediaType(String value, Charset charset) {
        this.value = value;
        this.charset = charset;
    }

    /**
     * Accepts any string, where OkHttp gives null for a malformed type; an unsupported charset
     * name makes Charset.forName throw here.
     */
    static MediaType parse(String value) {
        Charset charset = null;
        int i = value.toLowerCase(java.util.Locale.US).indexOf("charset=");
        if (i >= 0) {
            charset = Charset.forName(value.substring(i + 8).split(";")[0].trim());
        }
        return new MediaType(value, charset);
    }

    Charset charset() {
        return charset;
    }

    @Override
    public String toString() {
        return value;
    }
}

final class HttpUtil {
    static final Charset UTF_8 = Charset.forName("UTF-8");

    /** Throws unless offset..offset + count lies within 0..size. */
    static void checkOffsetAndCount(long size, long offset, long count) {
        if (offset < 0 || count < 0 || offset + count > size) {
            throw new IndexOutOfBoundsException(offset + "+" + count + " outside " + size);
        }
    }
}

interface OutputSink {
    void write(byte[] data, int offset, int count);
}

final class ByteArrayRequestBody extends RequestBody {
    final MediaType mediaType;
    final int byteCount;
    final byte[] content;
    final int offset;

    ByteArrayRequestBody(MediaType mediaType, int byteCount, byte[] content, int offset) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(OutputSink sink) {
        sink.write(content, offset, byteCount);
    }
}

abstract class BaseTask implements Runnable {
    BaseTask(String format, Object... args) {
    }

    @Override
    public final void run() {
        execute();
    }

    abstract void execute();
}

enum StreamErrorCode {
    PROTOCOL_ERROR
}

interface HttpStream {
    void close(StreamErrorCode code) throws IOException;
}

class Dispatcher {
    Listener listener;
    String hostname;

    interface Listener {
        void onStream(HttpStream stream) throws IOException;

        void onChanged(Dispatcher connection);
    }

    static class ReaderTask {
        Dispatcher dispatcher;
    }

    static class Reader {
        Dispatcher outer;
    }
}

final class HttpPlatform {
    static HttpPlatform get() {
        return new HttpPlatform();
    }

    void log(int level, String message, Throwable t) {
        android.util.Log.println(level, "OkHttp", message + " " + t);
    }
}

class Http2Connection {
    Writer writer;

    static void handleFailure(Http2Connection connection) {
    }

    interface Writer {
        void windowUpdate(int streamId, long increment) throws IOException;
    }
}

final class Segment {
    final byte[] data;
    int pos;
    int limit;
    boolean shared;
    Segment next;
    Segment prev;

    Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }

    /** Links segment into the ring right after this one, and returns it. */
    Segment push(Segment segment) {
        Segment after = next;
        next = segment;
        after.prev = segment;
        segment.prev = this;
        segment.next = after;
        return segment;
    }
}

class Buffer {
    Segment head;
    long size;
}

class Timeout {
}

final class ByteUtils {
    static void checkOffsetAndCount(long size, long offset, long byteCount) {
        HttpUtil.checkOffsetAndCount(size, offset, byteCount);
    }

    static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        return ByteBuffer.wrap(a, aOffset, byteCount).equals(ByteBuffer.wrap(b, bOffset, byteCount));
    }
}

class ByteString {
    final byte[] data;
    int cachedHashCode;

    ByteString(byte[] data) {
        this.data = data;
    }

    ByteString substring(int beginIndex, int endIndex) {
        return new ByteString(java.util.Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    String utf8() {
        return new String(data, HttpUtil.UTF_8);
    }

    String base64() {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    ByteString k() {
        throw new UnsupportedOperationException("okio is not bundled");
    }

    ByteString l() {
        throw new UnsupportedOperationException("okio is not bundled");
    }

    ByteString n() {
        throw new UnsupportedOperationException("okio is not bundled");
    }

    String hex() {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    int size() {
        return data.length;
    }

    byte[] toByteArray() {
        return data.clone();
    }

    byte getByte(int pos) {
        return data[pos];
    }

    boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        return rangeEquals(offset, other.toByteArray(), otherOffset, byteCount);
    }

    /** False also when either range runs past its array. */
    boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        try {
            return ByteUtils.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Links data itself into the ring as one shared segment, where Okio copies the bytes into the
     * buffer.
     */
    void write(Buffer buffer) {
        Segment segment = new Segment(data, 0, data.length, true, false);
        if (buffer.head == null) {
            segment.prev = segment.next = segment;
            buffer.head = segment;
        } else {
            buffer.head.prev.push(segment);
        }
        buffer.size += data.length;
    }

    @Override
    public String toString() {
        // Gives bare hex, unlike Okio, which wraps its output in brackets with a size, text or hex
        // label.
        return hex();
    }
}

class FactoryRoute {
}

class FactoryResponse {
}

class FactoryResult {
}

final class DefaultViewFactory implements ViewFactory {
    @Override
    public FactoryResult create(FactoryRoute route, FactoryResponse response) {
        return null;
    }
}
