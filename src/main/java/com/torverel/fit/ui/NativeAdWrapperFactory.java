/*
 * Dagger factory that builds a new NativeAdWrapper on each get call from an id string, an ad
 * controller and an ad model taken from providers.
 */
package com.torverel.fit.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NativeAdWrapperFactory implements Factory {
    public final Provider<AdController> adControllerProvider;
    public final Provider<AdModel> adModelProvider;
    public final Provider<String> idProvider;

    /**
     * The constructor takes the id provider first, which differs from the field declaration order.
     */
    public NativeAdWrapperFactory(Provider<String> idProvider, Provider<AdController> adControllerProvider, Provider<AdModel> adModelProvider) {
        this.idProvider = idProvider;
        this.adControllerProvider = adControllerProvider;
        this.adModelProvider = adModelProvider;
    }

    /**
     * Passes the providers through in the constructor's parameter order.
     */
    public static NativeAdWrapperFactory create(Provider<String> idProvider, Provider<AdController> adControllerProvider, Provider<AdModel> adModelProvider) {
        return new NativeAdWrapperFactory(idProvider, adControllerProvider, adModelProvider);
    }

    @Override
    public final Object get() {
        // The constructor takes id, controller and model in that order; each provider is
        // consulted once per call.
        return new NativeAdWrapper(this.idProvider.get(), this.adControllerProvider.get(), this.adModelProvider.get());
    }
}
