package com.torverel.fit.ui;

public final class FactoryProvider implements Provider {
    public final ValueProvider<JsonSource> uriProvider;
    public final ValueProvider<ListenerConfig> configProvider;

    public FactoryProvider(ValueProvider<JsonSource> uriProvider, ValueProvider<ListenerConfig> configProvider) {
        this.uriProvider = uriProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Builds a new OneShotListener on every call from fresh provider values.
        return new OneShotListener((JsonSource) this.uriProvider.get(), (ListenerConfig) this.configProvider.get());
    }
}
