package com.torverel.fit.ui;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Factory implementation of {@link ServiceImpl}.
 */
public final class ServiceFactoryProvider implements Provider {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<CacheStore> cacheProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<Config> configProvider;

    public ServiceFactoryProvider(InstanceProvider<Context> contextProvider, InstanceProvider<CacheStore> cacheProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<Config> configProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    /**
     * Every call builds a new ServiceImpl and pulls fresh values from all four providers, in
     * argument order. Nothing is cached here, so sharing one instance needs scoping elsewhere.
     */
    @Override
    public final Object get() {
        return new ServiceImpl(contextProvider.get(), cacheProvider.get(), executorProvider.get(), configProvider.get());
    }
}
