/*
 * Provides a set that holds at most one ListenerWrapper, built from an active view and an
 * executor. The set is empty when the config provider returns null and holds one element
 * otherwise. The view and executor providers are called on every get, even when the set ends up
 * empty. create is a static factory that does the same as the constructor.
 */
package com.torverel.fit.ui;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListenerSetProvider implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<JSONObject> configProvider;
    public final Provider<ActiveView> activeViewProvider;

    public ListenerSetProvider(Provider<ActiveView> activeViewProvider, Provider<Executor> executorProvider, Provider<JSONObject> configProvider) {
        this.activeViewProvider = activeViewProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new wrapper, so wrappers are not shared between calls.
        ActiveView activeView = this.activeViewProvider.get();
        Executor executor = this.executorProvider.get();
        // Without a config there is nothing to listen with.
        Set singleton = this.configProvider.get() == null ? Collections.emptySet() : Collections.singleton(new ListenerWrapper<>(activeView, executor));
        // Both branches yield a non-null set, so this check states the provides contract and does
        // not fail here.
        Preconditions.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }

    public static ListenerSetProvider create(Provider<ActiveView> activeViewProvider, Provider<Executor> executorProvider, Provider<JSONObject> configProvider) {
        return new ListenerSetProvider(activeViewProvider, executorProvider, configProvider);
    }
}
