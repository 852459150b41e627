/*
 * Dagger factory whose get() fetches a ConfigData from its provider and returns what
 * ConfigParser.parse makes of it, anew on each call; create wraps the constructor.
 */
package com.torverel.fit.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    public final Provider<ConfigData> provider;

    public ProviderFactory(Provider<ConfigData> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<ConfigData> provider) {
        return new ProviderFactory(provider);
    }

    @Override
    public final Object get() {
        return ConfigParser.parse(this.provider.get());
    }
}
