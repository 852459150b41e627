/*
 * Decides when a media player should keep loading and when it may start playback. It uses
 * buffered-duration thresholds in microseconds and a byte target checked against a pooled
 * allocator. Track selection sets the byte target as a sum over the selected tracks. Every
 * lifecycle callback clears it, and stop and release also reset the allocator. The setters take
 * milliseconds and store microseconds under the object lock, and both decision methods hold that
 * lock too.
 */
package com.torverel.fit.ui;

@ClassMarker
public final class BufferController implements LoadPolicy {

  public final PooledAllocator allocator = new PooledAllocator(true, 65536);

  public long minBufferUs = 15000000L;
  public long maxBufferUs = 30000000L;
  public long bufferForPlaybackUs = 2500000L;
  public long bufferForPlaybackAfterRebufferUs = 5000000L;

  public boolean isBuffering;
  public int targetBufferSize;

  public BufferController() {
    this(
            15000,
            30000,
            2500,
            5000);
  }


  // The arguments are not used; the durations keep their field defaults.
  public BufferController(
          int minBufferMs,
          int maxBufferMs,
          long bufferForPlaybackMs,
          long bufferForPlaybackAfterRebufferMs) {
  }

  public final synchronized void setBufferForPlaybackAfterRebufferMs(int bufferForPlaybackAfterRebufferMs) {
    // Multiplying by 1000L widens to long before the multiply, so large millisecond values cannot
    // overflow int; for example, 5000 ms becomes 5000000 us.
    bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebufferMs * 1000L;
  }

  public final synchronized void setMinBufferMs(int minBufferMs) {
    minBufferUs = minBufferMs * 1000L;
  }

  public final synchronized void setMaxBufferMs(int maxBufferMs) {
    maxBufferUs = maxBufferMs * 1000L;
  }

  public final synchronized void setBufferForPlaybackMs(int bufferForPlaybackMs) {
    bufferForPlaybackUs = bufferForPlaybackMs * 1000L;
  }

  @Override
  public final void onPrepared() {
    reset(false);
  }

  @Override
  public final void onTracksSelected(MediaRenderer[] renderers, TrackGroupList trackGroups,
                               SelectionArray trackSelections) {
    targetBufferSize = 0;
    for (int i = 0; i < renderers.length; i++) {
      if (trackSelections.get(i) != null) {
        // Only renderers that have a selected track add their type's default size; the index i
        // pairs each renderer with its selection.
        targetBufferSize += MediaUtil.getDefaultBufferSize(renderers[i].getTrackType());
      }
    }
    allocator.setTargetBufferSize(targetBufferSize);
  }

  @Override
  public final void onStopped() {
    reset(true);
  }

  @Override
  public final void onReleased() {
    reset(true);
  }

  @Override
  public final MemoryAllocator getAllocator() {
    return allocator;
  }

  @Override
  public final synchronized boolean shouldContinueLoading(long bufferedDurationUs) {
    // The state is 0 above the maximum, 2 below the minimum and 1 in between. With the defaults,
    // 20 s buffered gives 1 and 10 s gives 2.
    int bufferTimeState =
            bufferedDurationUs > maxBufferUs
                    ? 0 : (bufferedDurationUs < minBufferUs ? 2 : 1);
    boolean targetBufferSizeReached = allocator.getTotalBytesAllocated() >= targetBufferSize;
    // This is hysteresis: below the minimum it always loads. Between the bounds it keeps loading
    // only if it was already loading and the byte target is not yet reached. Above the maximum it
    // stops.
    isBuffering = bufferTimeState == 2
                    || (bufferTimeState == 1 && isBuffering && !targetBufferSizeReached);
    return isBuffering;
  }

  @Override
  public final boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering) {
    synchronized (this) {
      // Rebuffering uses bufferForPlaybackAfterRebufferUs (5 s by default), otherwise
      // bufferForPlaybackUs (2.5 s). A non-positive threshold starts playback at once.
      long minBufferDurationUs
              = rebuffering ? bufferForPlaybackAfterRebufferUs : bufferForPlaybackUs;
      return minBufferDurationUs <= 0 || bufferedDurationUs >= minBufferDurationUs;
    }
  }

  public final void reset(boolean resetAllocator) {
    targetBufferSize = 0;
    isBuffering = false;
    if (resetAllocator) {
      allocator.reset();
    }
  }

}
