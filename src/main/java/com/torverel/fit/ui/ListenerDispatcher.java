/*
 * Relays lifecycle callbacks to each listener held by ListenerSet through forEachListener. It is
 * itself a LifecycleEventListener, so it can stand in wherever a single listener is expected.
 */
package com.torverel.fit.ui;

import java.util.Set;

public final class ListenerDispatcher extends ListenerSet<LifecycleEventListener> implements LifecycleEventListener {
    public ListenerDispatcher(Set<ListenerWrapper<LifecycleEventListener>> set) {
        super(set);
    }

    @Override
    public final void onStart() {
        forEachListener(LifecycleEventListener::onStart);
    }

    @Override
    public final synchronized void onStop() {
        forEachListener(LifecycleEventListener::onStop);
    }

    @Override
    public final void dispatchEvent(LifecycleEvent event) {
        // The event is wrapped once, so every listener receives the same LifecycleEvent object.
        forEachListener(new LifecycleEventNotifier(event));
    }
}
