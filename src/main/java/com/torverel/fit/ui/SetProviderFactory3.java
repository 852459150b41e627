package com.torverel.fit.ui;

import java.util.Set;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetProviderFactory3 implements Factory {
    public final Provider<Set<ListenerWrapper<StateListener>>> provider;

    public SetProviderFactory3(Provider<Set<ListenerWrapper<StateListener>>> provider) {
        this.provider = provider;
    }

    public static SetProviderFactory3 create(Provider<Set<ListenerWrapper<StateListener>>> provider) {
        return new SetProviderFactory3(provider);
    }

    /**
     * Each call wraps the provider's current listener set in a new BundleRegistry. No registry is
     * shared between calls.
     */
    @Override
    public final Object get() {
        return new BundleRegistry(this.provider.get());
    }
}
