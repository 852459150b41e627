/*
 * Keeps one mutable visibility snapshot, updates it from active-view events and pushes it as JSON
 * to a listener through the executor. Each event triggers a push only while the updater is
 * attached, and every attach pushes once; detach only stops later pushes. The window-focus flag
 * makes the snapshot report that it is not shown.
 */
package com.torverel.fit.ui;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewUpdater implements EventCallback {

    public Destroyable listener;
    public boolean attached = false;
    public boolean windowFocused = false;
    public final Executor executor;
    public final StateSerializer jsonConverter;
    public AdPlacementState activeViewInfo;
    public final TimeSource clock;

    public ActiveViewUpdater(Executor executor, StateSerializer jsonConverter, TimeSource clock) {
        this.activeViewInfo = new AdPlacementState();
        this.executor = executor;
        this.jsonConverter = jsonConverter;
        this.clock = clock;
    }

    @Override
    public final void onActiveViewChanged(Event event) {
        AdPlacementState state = this.activeViewInfo;
        // Window focus overrides the event: while focus is set, shown is false even if the event
        // says visible.
        state.shown = this.windowFocused ? false : event.visible;
        state.timestamp = this.clock.elapsedRealtime();
        this.activeViewInfo.event = event;
        if (this.attached) {
            this.notifyActiveView();
        }
    }

    public final void setWindowFocused(boolean windowFocused) {
        this.windowFocused = windowFocused;
    }

    public final void detach() {
        this.attached = false;
    }

    public final void attach() {
        this.attached = true;
        this.notifyActiveView();
    }

    public final void notifyActiveView() {
        try {
            JSONObject json = this.jsonConverter.toJson(this.activeViewInfo);
            // The listener is read once, so the posted task keeps this target even if setListener
            // runs before the task does. With no listener, the JSON is built and then dropped.
            Destroyable target = this.listener;
            if (target != null) {
                this.executor.execute(() -> target.sendEvent("AFMA_updateActiveView", json));
            }

        } catch (JSONException exception) {
            AdLog.error("Failed to call video active view js", exception);
        }
    }

    public final void setListener(Destroyable listener) {
        this.listener = listener;
    }
}
