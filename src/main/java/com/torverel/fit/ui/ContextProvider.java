package com.torverel.fit.ui;

import android.content.Context;

public final class ContextProvider implements ProviderFactory {

    public final ContextModule module;
    public final InstanceProvider<Context> contextProvider;

    /**
     * Supplies the Context through the module from an upstream provider on each get.
     */
    public ContextProvider(ContextModule module, InstanceProvider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextProvider create(ContextModule module, InstanceProvider<Context> contextProvider) {
        return new ContextProvider(module, contextProvider);
    }

    @Override
    public final Object get() {
        Context context = this.module.provideContext(this.contextProvider.get());
        // A null from the module fails immediately instead of being injected.
        NullChecks.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
