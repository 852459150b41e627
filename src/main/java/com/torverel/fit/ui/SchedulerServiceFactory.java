/*
 * Dagger factory that pairs the provided AdLoadListener with the provided Executor in a new
 * ListenerWrapper on every get(). Both providers are queried each time, so any scoping is up to
 * them.
 */
package com.torverel.fit.ui;

import java.util.concurrent.Executor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SchedulerServiceFactory implements Factory {
    public final Provider<AdLoadListener> listenerProvider;
    public final Provider<Executor> executorProvider;

    public static SchedulerServiceFactory create(Provider<AdLoadListener> listener, Provider<Executor> executor) {
        return new SchedulerServiceFactory(listener, executor);
    }

    @Override
    public final Object get() {
        AdLoadListener listener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        ListenerWrapper wrapper = new ListenerWrapper<>(listener, executor);
        // The wrapper has just been constructed, so this check cannot fail here.
        Preconditions.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }

    public SchedulerServiceFactory(Provider<AdLoadListener> listener, Provider<Executor> executor) {
        this.listenerProvider = listener;
        this.executorProvider = executor;
    }
}
