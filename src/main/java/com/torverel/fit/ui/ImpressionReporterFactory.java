/*
 * Dagger factory that builds a new ImpressionReporter on each get call, using an ad model and an
 * event sink from their providers.
 */
package com.torverel.fit.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImpressionReporterFactory implements Factory {
    public final Provider<AdModel> adModelProvider;
    public final Provider<EventSink> eventSinkProvider;

    public ImpressionReporterFactory(Provider<AdModel> adModelProvider, Provider<EventSink> eventSinkProvider) {
        this.adModelProvider = adModelProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public final Object get() {
        // Each call asks both providers, so a fresh reporter is built every time.
        return new ImpressionReporter(this.adModelProvider.get(), this.eventSinkProvider.get());
    }
}
