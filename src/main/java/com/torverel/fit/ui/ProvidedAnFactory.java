/*
 * A provider that returns the instance from the wrapped ServiceImpl provider unchanged, resolving
 * it again on each get. A null instance throws NullPointerException with the @Provides message.
 */
package com.torverel.fit.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedAnFactory implements Provider {
    public final ServiceModule module;
    public final Provider<ServiceImpl> provider;

    public ProvidedAnFactory(ServiceModule serviceModule, Provider<ServiceImpl> implProvider) {
        this.module = serviceModule;
        this.provider = implProvider;
    }

    @Override
    public final Object get() {
        ServiceImpl impl = this.provider.get();
        Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
