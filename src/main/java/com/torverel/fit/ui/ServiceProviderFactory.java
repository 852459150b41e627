/*
 * Builds the item listener wrapper. On each call, get resolves the context, config, JSON source
 * and cache store from their providers and hands them to provide. provide then wraps a new
 * ItemLoader with the default scheduler.
 */
package com.torverel.fit.ui;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<CacheStore> cacheStoreProvider;
    public final Provider<ServiceConfig> configProvider;
    public final ListenerModule module;
    public final Provider<JsonSource> jsonSourceProvider;

    public ServiceProviderFactory(ListenerModule listenerModule, Provider<Context> contextProvider, Provider<ServiceConfig> configProvider, Provider<JsonSource> jsonSourceProvider, Provider<CacheStore> cacheStoreProvider) {
        this.module = listenerModule;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.jsonSourceProvider = jsonSourceProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    /**
     * Being static, this can build the wrapper from plain values without a factory instance. Every
     * call makes a new ItemLoader, and a null wrapper throws NullPointerException with this
     * message.
     */
    public static ListenerWrapper<Item> provide(ListenerModule listenerModule, Context context, ServiceConfig config, JsonSource jsonSource, CacheStore cacheStore) {
        ListenerWrapper<Item> listenerWrapper = new ListenerWrapper<Item>(new ItemLoader(context, config, jsonSource, cacheStore), Scheduler.DEFAULT);
        Preconditions.checkNotNull(listenerWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return listenerWrapper;
    }

    @Override
    public final Object get() {
        return provide(this.module, this.contextProvider.get(), this.configProvider.get(), this.jsonSourceProvider.get(), this.cacheStoreProvider.get());
    }
}
