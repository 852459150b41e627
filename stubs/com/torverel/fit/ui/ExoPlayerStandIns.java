// Stand-in for the ExoPlayer load-control types (com.google.android.exoplayer2) that the renamed
// BufferController copy uses. ExoPlayer is not bundled with this app.
package com.torverel.fit.ui;

interface LoadPolicy {
    void onPrepared();

    void onTracksSelected(MediaRenderer[] renderers, TrackGroupList trackGroups, SelectionArray trackSelections);

    void onStopped();

    void onReleased();

    MemoryAllocator getAllocator();

    boolean shouldContinueLoading(long bufferedDurationUs);

    boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering);
}

interface MemoryAllocator {
    int getTotalBytesAllocated();
}

final class PooledAllocator implements MemoryAllocator {
    final boolean trimOnReset;
    final int segmentSize;
    int targetBufferSize;
    int allocated;

    PooledAllocator(boolean trimOnReset, int segmentSize) {
        this.trimOnReset = trimOnReset;
        this.segmentSize = segmentSize;
    }

    synchronized void setTargetBufferSize(int size) {
        targetBufferSize = size;
    }

    @Override
    public synchronized int getTotalBytesAllocated() {
        return allocated;
    }

    synchronized void reset() {
        targetBufferSize = 0;
        allocated = 0;
    }
}

interface MediaRenderer {
    int getTrackType();
}

class TrackGroupList {
}

interface SelectionArray {
    Object get(int index);
}

final class MediaUtil {
    static int getDefaultBufferSize(int trackType) {
        return 0;
    }
}
