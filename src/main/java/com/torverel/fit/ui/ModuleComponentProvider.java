/*
 * A Provider that asks the module for its component on every get call. It throws through Dagger's
 * Preconditions if the module returns null.
 */
package com.torverel.fit.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleComponentProvider implements Provider {

    public final ComponentModule module;

    public ModuleComponentProvider(ComponentModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ModuleComponent component = this.module.provideComponent();
        Preconditions.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }
}
