/*
 * Holds one Event and, when called, casts the callback to EventCallback and passes that event to
 * it.
 */
package com.torverel.fit.ui;

public final class SourceConsumer implements ListenerCall {
    public final Event source;

    @Override
    public final void call(Object callback) {
        ((EventCallback) callback).onEvent(this.source);
    }

    public SourceConsumer(Event event) {
        this.source = event;
    }
}
