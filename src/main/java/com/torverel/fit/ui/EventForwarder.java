/*
 * Passes each received Event on to the EventDispatcher given at construction.
 */
package com.torverel.fit.ui;

public final class EventForwarder implements EventCallback {
    public final EventDispatcher bus;

    public EventForwarder(EventDispatcher bus) {
        this.bus = bus;
    }

    @Override
    public final void onEvent(Event event) {
        bus.dispatch(event);
    }
}
