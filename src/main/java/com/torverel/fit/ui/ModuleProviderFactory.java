/*
 * A provider of the AdModel made by AdModelModule, where each get asks the module for the model
 * again.
 */
package com.torverel.fit.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProviderFactory implements Provider {
    public final AdModelModule module;

    public ModuleProviderFactory(AdModelModule adModelModule) {
        this.module = adModelModule;
    }

    public static ModuleProviderFactory create(AdModelModule adModelModule) {
        return new ModuleProviderFactory(adModelModule);
    }

    /**
     * Being static, this can obtain the model from a module without a factory instance. If the
     * module returns null, a NullPointerException with this message is thrown.
     */
    public static AdModel provideAdModel(AdModelModule adModelModule) {
        AdModel adModel = adModelModule.provideAdModel();
        Preconditions.checkNotNull(adModel, "Cannot return null from a non-@Nullable @Provides method");
        return adModel;
    }

    @Override
    public final Object get() {
        return provideAdModel(this.module);
    }
}
