// Stand-in for the OkHttp 3 / Okio internals that the renamed copies in this package use
// (okhttp3, okhttp3.internal.*, okio). OkHttp is not bundled: nothing here opens a connection, and
// a call's enqueue() never answers.
package com.torverel.fit.ui;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;

import javax.net.ssl.SSLSocket;

// ---- okhttp3.internal.Internal and the connection types it reaches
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
        final java.util.List<String> lines = new java.util.ArrayList<>();

        Builder addLenient(String line) {
            lines.add(line);
            return this;
        }

        Builder addLenient(String name, String value) {
            lines.add(name + ": " + value);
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
        return null;
    }

    boolean connectionBecameIdle(RealConnection connection) {
        return true;
    }

    void put(RealConnection connection) {
    }

    Socket deduplicate(Address address, StreamAllocation allocation) {
        return null;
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
    final JsonPostTask task;

    ResponseCallback(JsonPostTask task) {
        this.task = task;
    }
}

final class ParamsHelper {
    String buildParams(Context context) {
        return "{}";
    }
}

// ---- request bodies
final class MediaType {
    final String value;
    final Charset charset;

    MediaType(String value, Charset charset) {
        this.value = value;
        this.charset = charset;
    }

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

    static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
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

// ---- http2 tasks
abstract class BaseTask implements Runnable {
    final String name;

    BaseTask(String format, Object... args) {
        this.name = String.format(format, args);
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

// ---- okio
final class Segment {
    final byte[] data;
    int pos;
    int limit;
    boolean shared;
    boolean owner;
    Segment next;
    Segment prev;

    Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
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
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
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

    String i() {
        return new String(data, HttpUtil.UTF_8);
    }

    String j() {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    ByteString k() {
        return this;
    }

    ByteString l() {
        return this;
    }

    ByteString n() {
        return this;
    }

    String r() {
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
        return other.rangeEquals(otherOffset, data, offset, byteCount);
    }

    boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= data.length - byteCount && otherOffset >= 0
                && otherOffset <= other.length - byteCount
                && ByteUtils.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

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
    public boolean equals(Object o) {
        return o instanceof ByteString && ((ByteString) o).size() == size()
                && ((ByteString) o).rangeEquals(0, data, 0, size());
    }

    @Override
    public int hashCode() {
        return cachedHashCode != 0 ? cachedHashCode : (cachedHashCode = java.util.Arrays.hashCode(data));
    }

    @Override
    public String toString() {
        return "[hex=" + r() + "]";
    }
}

// ---- okhttp3.Authenticator-like view factory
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
