/*
 * Dagger factory that wraps the provided Store in a new ListenerWrapper that uses
 * Scheduler.defaultExecutor.
 */
package com.torverel.fit.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreListenerFactory implements Factory {
    public final WebViewHolder module;
    public final Provider<Store> storeProvider;

    public StoreListenerFactory(WebViewHolder module, Provider<Store> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    public static StoreListenerFactory create(WebViewHolder module, Provider<Store> storeProvider) {
        return new StoreListenerFactory(module, storeProvider);
    }

    @Override
    public final Object get() {
        Store store = this.storeProvider.get();
        // Unlike factories that take an executor provider, this one uses the fixed static default
        // executor, read on each call.
        ListenerWrapper<Store> wrapper = new ListenerWrapper<>(store, Scheduler.defaultExecutor);
        Preconditions.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }
}
