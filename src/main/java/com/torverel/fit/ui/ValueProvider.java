/*
 * Provider that wraps the current Model in a new ListenerWrapper on Scheduler.defaultExecutor for
 * every get, so each caller receives its own wrapper.
 */
package com.torverel.fit.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides a {@link ListenerWrapper} around the provided {@link Model}.
 */
public final class ValueProvider implements Provider {
    public final ProvidersModule module;
    public final Provider<Model> provider;

    public ValueProvider(ProvidersModule module, Provider<Model> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ValueProvider create(ProvidersModule module, Provider<Model> provider) {
        return new ValueProvider(module, provider);
    }

    @Override
    public final Object get() {
        ListenerWrapper listenerWrapper = new ListenerWrapper<>(provider.get(), Scheduler.defaultExecutor);
        // A freshly constructed wrapper is never null, so this check keeps the provider contract
        // without throwing here.
        Preconditions.checkNotNull(listenerWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return listenerWrapper;
    }
}
