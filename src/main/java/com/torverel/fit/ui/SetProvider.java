/*
 * Provider for a Set of ListenerWrapper<Item>. get resolves the task runner and executor
 * providers, then provideSet asks ProviderModule.buildSet to build the set. provideSet is static
 * and can also be called directly with values already resolved.
 */
package com.torverel.fit.ui;

import java.util.Set;
import java.util.concurrent.Executor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link Set} of {@link ListenerWrapper} objects.
 */
public final class SetProvider implements Provider {
    public final ProviderModule module;
    public final Provider<TaskRunner> taskRunnerProvider;
    public final Provider<Executor> executorProvider;

    public SetProvider(ProviderModule module, Provider<TaskRunner> taskRunnerProvider, Provider<Executor> executorProvider) {
        this.module = module;
        this.taskRunnerProvider = taskRunnerProvider;
        this.executorProvider = executorProvider;
    }

    public static SetProvider create(ProviderModule module, Provider<TaskRunner> taskRunnerProvider, Provider<Executor> executorProvider) {
        return new SetProvider(module, taskRunnerProvider, executorProvider);
    }

    @Override
    public final Object get() {
        return provideSet(module, taskRunnerProvider.get(), executorProvider.get());
    }

    public static Set<ListenerWrapper<Item>> provideSet(ProviderModule module, TaskRunner taskRunner, Executor executor) {
        Set<ListenerWrapper<Item>> itemSet = ProviderModule.buildSet(taskRunner, executor);
        // A null from buildSet becomes a NullPointerException carrying this message instead of
        // reaching the caller.
        Preconditions.checkNotNull(itemSet, "Cannot return null from a non-@Nullable @Provides method");
        return itemSet;
    }
}
