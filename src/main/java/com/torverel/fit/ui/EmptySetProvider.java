/*
 * Provider whose get returns the shared immutable empty Set, so adding to the result throws
 * UnsupportedOperationException.
 */
package com.torverel.fit.ui;

import java.util.Collections;
import java.util.Set;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides an empty {@link Set}.
 */
public final class EmptySetProvider implements Provider {
  public final SetModule module;

  public EmptySetProvider(SetModule module) {
    this.module = module;
  }

  public static EmptySetProvider create(SetModule module) {
    return new EmptySetProvider(module);
  }

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    // Keeps the provider contract that get never yields null.
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
