package com.torverel.fit.ui;

public final class ProviderFactory implements Factory {
    public final Provider2<ConfigData> provider;

    public ProviderFactory(Provider2<ConfigData> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider2<ConfigData> provider) {
        return new ProviderFactory(provider);
    }

    /**
     * Each call parses whatever the provider returns. This factory keeps no parsed result between
     * calls.
     */
    @Override
    public final Object get() {
        return ConfigParser.parse(this.provider.get());
    }
}
