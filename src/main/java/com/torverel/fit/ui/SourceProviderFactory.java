/*
 * Dagger factory that passes each get call to SourceHolder.provide and returns that result without
 * keeping it.
 */
package com.torverel.fit.ui;

import dagger.internal.Factory;

public final class SourceProviderFactory
        implements
        Factory {
    public final SourceHolder source;

    public SourceProviderFactory(
            SourceHolder source) {
        this.source = source;
    }
    public static SourceProviderFactory of(
            SourceHolder source) {
        return new SourceProviderFactory(source);
    }
    @Override
    public final Object get() {
        return this.source.provide();
    }

}
