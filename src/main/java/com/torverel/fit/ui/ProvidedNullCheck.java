/*
 * Dagger factory that hands out a new ProvidedService on each get, through one shared factory
 * instance.
 */
package com.torverel.fit.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedNullCheck implements Factory {

    public static final ProvidedNullCheck INSTANCE = new ProvidedNullCheck();

    public static ProvidedNullCheck create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        ProvidedService service = new ProvidedService();
        // A constructed object is never null, so this check passes for this provision.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
