/*
 * Mutable holder for one placement's ad flags, timestamp and last event, all starting unset.
 */
package com.torverel.fit.ui;

public final class AdPlacementState {
    public boolean loaded = false;
    public boolean shown = false;
    public boolean rewarded = false;
    public long timestamp = 0L;
    public String placement;
    public Event event = null;
}
