/*
 * Dagger factory that builds a CompositeListener from the set of wrapped SessionListener objects.
 * Each get call reads the provider again and wraps the result in a new CompositeListener, so no
 * instance is kept here.
 */
package com.torverel.fit.ui;

import java.util.Set;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeListenerFactory
        implements Factory {

    public final Provider<Set<ListenerWrapper<SessionListener>>> setsProvider;

    public CompositeListenerFactory(
            Provider<Set<ListenerWrapper<SessionListener>>> setsProvider) {
        this.setsProvider = setsProvider;
    }

    public static CompositeListenerFactory of(
            Provider<Set<ListenerWrapper<SessionListener>>> setsProvider) {
        return new CompositeListenerFactory(setsProvider);
    }

    @Override
    public final Object get() {
        return new CompositeListener(this.setsProvider.get());
    }

}
