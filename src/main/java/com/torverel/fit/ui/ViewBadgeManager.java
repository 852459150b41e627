/*
 * Keeps one visibility tracker per view and forwards the trackers' events to its registered
 * callbacks. trackView creates a tracker on first use, registers this manager on it and starts it,
 * delayed when both the ad response and the registry flag ask for it. untrackView unregisters and
 * drops it. All three methods synchronize on this manager, so tracking changes and event
 * forwarding do not interleave.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewBadgeManager extends ListenerSet<EventCallback> implements EventCallback {

    public final Context context;
    public final JsonSource jsonSource;
    /**
     * Weak keys let a view's entry vanish once the view is garbage collected, without an
     * untrackView call.
     */
    public Map<View, ViewVisibilityTracker> trackers = new WeakHashMap(1);

    public ViewBadgeManager(Context context, Set<ListenerWrapper<EventCallback>> set, JsonSource jsonSource) {
        super(set);
        this.context = context;
        this.jsonSource = jsonSource;
    }

    @Override
    public final synchronized void onEvent(Event event) {
        dispatch(new SourceConsumer(event));
    }

    public final synchronized void untrackView(View view) {
        if (this.trackers.containsKey(view)) {
            // The listener is removed before the entry is dropped, so a tracker that stays alive
            // no longer calls back.
            this.trackers.get(view).removeListener(this);
            this.trackers.remove(view);
        }
    }

    public final synchronized void trackView(View view) {
        ViewVisibilityTracker tracker = this.trackers.get(view);
        // A view tracked again reuses its tracker, so it is registered only once but still
        // restarted below.
        if (tracker == null) {
            tracker = new ViewVisibilityTracker(this.context, view);
            tracker.addListener(this);
            this.trackers.put(view, tracker);
        }
        // Delay applies only when the response asks for it and the global flag is on; otherwise
        // tracking starts at once.
        if (this.jsonSource != null && this.jsonSource.trackWithDelay
                && FlagRegistry.getInstance().getValue(ConfigFlags.DELAYED_TRACKING_ENABLED).booleanValue()) {
            tracker.startWithDelay(FlagRegistry.getInstance().getValue(ConfigFlags.TRACKING_DELAY_MS).longValue());
        } else {
            tracker.start();
        }
    }
}
