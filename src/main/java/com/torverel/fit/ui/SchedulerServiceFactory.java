package com.torverel.fit.ui;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new ListenerWrapper pairing the provided listener with the provided
 * executor.
 */
public final class SchedulerServiceFactory implements Factory {
    public final Provider2<AdLoadListener> listenerProvider;
    public final Provider2<Executor> executorProvider;

    public static SchedulerServiceFactory create(Provider2<AdLoadListener> listener, Provider2<Executor> executor) {
        return new SchedulerServiceFactory(listener, executor);
    }

    @Override
    public final Object get() {
        AdLoadListener listener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        ListenerWrapper wrapper = new ListenerWrapper<>(listener, executor);
        // A just-constructed object is never null, so this check always passes.
        Checks.notNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }

    public SchedulerServiceFactory(Provider2<AdLoadListener> listener, Provider2<Executor> executor) {
        this.listenerProvider = listener;
        this.executorProvider = executor;
    }
}
