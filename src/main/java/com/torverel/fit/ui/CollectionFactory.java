/*
 * Provider that returns the set of wrapped ad event listeners built by ProviderModule from a
 * TaskRunner and an Executor, both fetched fresh from their providers on each get().
 */
package com.torverel.fit.ui;

import java.util.Set;
import java.util.concurrent.Executor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CollectionFactory implements Provider {
  public final ProviderModule module;

  public final Provider<TaskRunner> source;

  public final Provider<Executor> executor;

  public CollectionFactory(ProviderModule module,
                           Provider<TaskRunner> source,
                           Provider<Executor> executor) {
    this.module = module;
    this.source = source;
    this.executor = executor;
  }

  /**
   * Static shortcut equal to calling the constructor.
   */
  public static CollectionFactory create(ProviderModule module,
                                         Provider<TaskRunner> source,
                                         Provider<Executor> executor) {
    return new CollectionFactory(module, source, executor);
  }

  @Override
  public final Object get() {
    Set<ListenerWrapper<AdEventListener>> set = ProviderModule.provideListeners(source.get(), executor.get());
    // A null set from provideListeners stops here with an exception instead of being injected.
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
