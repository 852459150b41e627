/*
 * Builds a new OneShotListener on every get, taking a fresh JsonSource and ListenerConfig from its
 * two providers each time. No listener is cached or shared between calls.
 */
package com.torverel.fit.ui;

import javax.inject.Provider;

public final class OneShotListenerProvider implements Provider {
    public final Provider<JsonSource> uriProvider;
    public final Provider<ListenerConfig> configProvider;

    public OneShotListenerProvider(Provider<JsonSource> uriProvider, Provider<ListenerConfig> configProvider) {
        this.uriProvider = uriProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new OneShotListener(this.uriProvider.get(), this.configProvider.get());
    }
}
