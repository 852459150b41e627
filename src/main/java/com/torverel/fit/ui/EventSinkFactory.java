/*
 * Dagger factory that supplies the event sink taken from its provider and rejects a null result.
 */
package com.torverel.fit.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventSinkFactory implements Factory {
    public final EventSinkModule module;
    public final Provider<DefaultEventSink> sinkProvider;

    public EventSinkFactory(EventSinkModule module, Provider<DefaultEventSink> sinkProvider) {
        this.module = module;
        this.sinkProvider = sinkProvider;
    }

    @Override
    public final Object get() {
        DefaultEventSink sink = this.sinkProvider.get();
        // Throws a NullPointerException with this message if the provider yields null, because the
        // binding is non-nullable.
        Preconditions.checkNotNull(sink, "Cannot return null from a non-@Nullable @Provides method");
        return sink;
    }
}
