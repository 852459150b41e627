/*
 * Dagger factory that builds a new Config each time get is called, taking one instance from each
 * of its eight providers. The constructor and create store the providers. get passes them in the
 * order the Config constructor expects: source, context, cache store, loader, options, state,
 * parser, observer. The fields are declared in a different order, so argument order in get must
 * follow the constructor, not the field list.
 */
package com.torverel.fit.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<CacheStore> cacheStoreProvider;
    public final Provider<ConfigOptions> configOptionsProvider;
    public final Provider<ConfigState> configStateProvider;
    public final Provider<ConfigLoader> configLoaderProvider;
    public final Provider<ConfigSource> configSourceProvider;
    public final Provider<ConfigObserver> configObserverProvider;
    public final Provider<ConfigParser> configParserProvider;

    public ConfigFactory(Provider<ConfigSource> configSourceProvider, Provider<Context> contextProvider, Provider<CacheStore> cacheStoreProvider, Provider<ConfigLoader> configLoaderProvider, Provider<ConfigOptions> configOptionsProvider, Provider<ConfigState> configStateProvider, Provider<ConfigParser> configParserProvider, Provider<ConfigObserver> configObserverProvider) {
        this.configSourceProvider = configSourceProvider;
        this.contextProvider = contextProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.configLoaderProvider = configLoaderProvider;
        this.configOptionsProvider = configOptionsProvider;
        this.configStateProvider = configStateProvider;
        this.configParserProvider = configParserProvider;
        this.configObserverProvider = configObserverProvider;
    }

    /**
     * Static creation entry point; takes the providers in the same order as the constructor.
     */
    public static ConfigFactory create(Provider<ConfigSource> configSourceProvider, Provider<Context> contextProvider, Provider<CacheStore> cacheStoreProvider, Provider<ConfigLoader> configLoaderProvider, Provider<ConfigOptions> configOptionsProvider, Provider<ConfigState> configStateProvider, Provider<ConfigParser> configParserProvider, Provider<ConfigObserver> configObserverProvider) {
        return new ConfigFactory(configSourceProvider, contextProvider, cacheStoreProvider, configLoaderProvider, configOptionsProvider, configStateProvider, configParserProvider, configObserverProvider);
    }

    @Override
    public final Object get() {
        // No caching here: every call asks every provider, so whether dependencies are shared
        // between Configs depends on how those providers are scoped.
        return new Config(this.configSourceProvider.get(), this.contextProvider.get(), this.cacheStoreProvider.get(), this.configLoaderProvider.get(), this.configOptionsProvider.get(), this.configStateProvider.get(), this.configParserProvider.get(), this.configObserverProvider.get());
    }
}
