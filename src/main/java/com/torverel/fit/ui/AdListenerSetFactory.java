/*
 * Dagger factory that asks its SetModule for the set of wrapped AdListener instances on every
 * get() call and returns that set unchanged.
 */
package com.torverel.fit.ui;

import java.util.Set;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdListenerSetFactory implements Factory {
    public final SetModule module;

    public AdListenerSetFactory(SetModule setModule) {
        this.module = setModule;
    }

    public static AdListenerSetFactory create(SetModule setModule) {
        return new AdListenerSetFactory(setModule);
    }

    @Override
    public final Object get() {
        Set<ListenerWrapper<AdListener>> listeners = this.module.provideListeners();
        // If the module returns a null set, this throws a NullPointerException with this message
        // instead of passing null on to the injection site.
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
