package com.torverel.fit.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Holds the last ByteBuffer passed to storeData by reference, not as a copy.
 */
public final class DataBuffer extends ContentBox {

    public ByteBuffer buffer;

    public DataBuffer(String streamId) {
        super(streamId);
    }

    // Keeps the buffer and moves its position past the remaining bytes.
    @Override
    public final void storeData(ByteBuffer buffer) {
        this.buffer = buffer;
        ((Buffer) buffer).position(buffer.position() + buffer.remaining());
    }
}
