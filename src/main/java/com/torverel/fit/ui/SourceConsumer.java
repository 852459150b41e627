package com.torverel.fit.ui;

import com.torverel.fit.ui.MR;

public final class SourceConsumer implements MR {
    public final Event source;

    @Override
    public final void a(Object callback) {
        ((EventCallback) callback).onEvent(this.source);
    }

    public SourceConsumer(Event event) {
        this.source = event;
    }
}
