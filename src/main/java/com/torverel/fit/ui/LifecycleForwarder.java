/*
 * Fans lifecycle callbacks out to two receivers. Start and stop go to the page lifecycle first and
 * then the session tracker. Pause and resume reach only the page lifecycle.
 */
package com.torverel.fit.ui;

public final class LifecycleForwarder implements LifecycleCallbacks {
    public final PageLifecycle lifecycle;
    public final SessionTracker tracker;

    public LifecycleForwarder(PageLifecycle lifecycle, SessionTracker tracker) {
        this.lifecycle = lifecycle;
        this.tracker = tracker;
    }

    @Override
    public final void onStart() {
        lifecycle.onStart();
        tracker.onStart();
    }

    @Override
    public final void onStop() {
        lifecycle.onStop();
        tracker.onStop();
    }

    @Override
    public final void onPause() {
        lifecycle.onPause();
    }

    @Override
    public final void onResume() {
        lifecycle.onResume();
    }
}
