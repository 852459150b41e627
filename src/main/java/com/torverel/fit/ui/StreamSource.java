package com.torverel.fit.ui;

import java.io.Closeable;
import java.io.IOException;

/**
 * A source of data.
 */
public interface StreamSource extends Closeable {
    /**
     * 从数据源读取数据到 sink
     */
    long read(Buffer sink, long byteCount);
    /**
     * 返回数据流的时间控制
     */
    Timeout timeout();
    /**
     * 关闭数据流
     */
    @Override
    void close() throws IOException;
}
