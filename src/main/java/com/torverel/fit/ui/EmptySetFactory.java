/*
 * Provides the JDK's shared immutable empty set on every get(), whatever SetModule it holds;
 * adding to the returned set throws UnsupportedOperationException.
 */
package com.torverel.fit.ui;

import java.util.Collections;
import java.util.Set;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmptySetFactory implements Provider {
  public final SetModule module;

  public EmptySetFactory(SetModule module) {
    this.module = module;
  }

  public static EmptySetFactory create(SetModule module) {
    return new EmptySetFactory(module);
  }

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
