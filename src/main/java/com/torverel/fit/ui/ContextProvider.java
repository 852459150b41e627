/*
 * Dagger factory that gets a Context from its provider, passes it through the module's
 * provideContext and returns the result.
 */
package com.torverel.fit.ui;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextProvider implements Factory {

    public final ContextModule module;
    public final Provider<Context> contextProvider;

    public ContextProvider(ContextModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Static creator matching the constructor, for callers that build factories through create.
     */
    public static ContextProvider create(ContextModule module, Provider<Context> contextProvider) {
        return new ContextProvider(module, contextProvider);
    }

    @Override
    public final Object get() {
        Context context = this.module.provideContext(this.contextProvider.get());
        // Throws NullPointerException with this message when the module returns null.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
