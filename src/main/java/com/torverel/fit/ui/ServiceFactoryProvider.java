/*
 * Provider that builds a new ServiceImpl on every get. It resolves the context, cache, executor
 * and config providers at that moment, in that order. Nothing is cached, so each call yields a
 * distinct service, though the underlying providers may hand out shared objects.
 */
package com.torverel.fit.ui;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Factory implementation of {@link ServiceImpl}.
 */
public final class ServiceFactoryProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<CacheStore> cacheProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<Config> configProvider;

    public ServiceFactoryProvider(Provider<Context> contextProvider, Provider<CacheStore> cacheProvider, Provider<Executor> executorProvider, Provider<Config> configProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ServiceImpl(contextProvider.get(), cacheProvider.get(), executorProvider.get(), configProvider.get());
    }
}
