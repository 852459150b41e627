// Stand-in for the ExoPlayer load-control types (com.google.android.exoplayer2) that the renamed
// BufferController copy uses. ExoPlayer is not bundled with this app: what would need it (the
// bytes allocated, a track's default buffer size) throws.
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
}

final class PooledAllocator implements MemoryAllocator {
    PooledAllocator(boolean trimOnReset, int segmentSize) {
    }

    /**
     * Empty here; ExoPlayer's allocator stores the new target and trims free segments when it
     * shrinks.
     */
    void setTargetBufferSize(int size) {
    }

    int getTotalBytesAllocated() {
        throw new UnsupportedOperationException("ExoPlayer is not bundled");
    }

    void reset() {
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
        throw new UnsupportedOperationException("ExoPlayer is not bundled");
    }
}
