package com.torverel.fit.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NativeAdWrapper on each call.
 */
public final class NativeAdWrapperFactory implements Factory {
    public final Provider<AdController> adControllerProvider;
    public final Provider<AdModel> adModelProvider;
    public final Provider<String> name;

    public NativeAdWrapperFactory(Provider<String> name, Provider<AdController> adControllerProvider, Provider<AdModel> adModelProvider) {
        this.name = name;
        this.adControllerProvider = adControllerProvider;
        this.adModelProvider = adModelProvider;
    }

    public static NativeAdWrapperFactory create(Provider<String> name, Provider<AdController> adControllerProvider, Provider<AdModel> adModelProvider) {
        return new NativeAdWrapperFactory(name, adControllerProvider, adModelProvider);
    }

    @Override
    public final Object get() {
        // The constructor takes name, controller and model in that order; each provider is
        // consulted once per call.
        return new NativeAdWrapper(this.name.get(), this.adControllerProvider.get(), this.adModelProvider.get());
    }
}
