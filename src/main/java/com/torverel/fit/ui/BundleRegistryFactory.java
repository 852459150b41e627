/*
 * Dagger factory that makes a new BundleRegistry on every get(), from the set of wrapped
 * StateListeners that the provider returns at that moment; create is a static shorthand for the
 * constructor.
 */
package com.torverel.fit.ui;

import java.util.Set;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BundleRegistryFactory implements Factory {
    public final Provider<Set<ListenerWrapper<StateListener>>> provider;

    public BundleRegistryFactory(Provider<Set<ListenerWrapper<StateListener>>> provider) {
        this.provider = provider;
    }

    public static BundleRegistryFactory create(Provider<Set<ListenerWrapper<StateListener>>> provider) {
        return new BundleRegistryFactory(provider);
    }

    @Override
    public final Object get() {
        return new BundleRegistry(this.provider.get());
    }
}
