/*
 * Dagger factory that pairs the provided Network with the provided Executor in a new
 * ListenerWrapper on every get call.
 */
package com.torverel.fit.ui;

import java.util.concurrent.Executor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkListenerFactory implements Factory {
    public final Provider<Network> networkProvider;
    public final Provider<Executor> executorProvider;

    public NetworkListenerFactory(Provider<Network> networkProvider, Provider<Executor> executorProvider) {
        this.networkProvider = networkProvider;
        this.executorProvider = executorProvider;
    }

    public static NetworkListenerFactory create(Provider<Network> networkProvider, Provider<Executor> executorProvider) {
        return new NetworkListenerFactory(networkProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both providers are read once per call, so the wrapper holds whatever instances their
        // scoping yields.
        Network network = this.networkProvider.get();
        Executor executor = this.executorProvider.get();
        ListenerWrapper<Network> wrapper = new ListenerWrapper<>(network, executor);
        // The wrapper is built with new just above, so this check cannot fail here; it keeps the
        // binding's non-null contract.
        Preconditions.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }
}
