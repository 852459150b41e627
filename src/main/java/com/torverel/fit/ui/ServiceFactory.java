/*
 * Provider that builds a new BundleSignalSource on every get() call. It passes in a context, a
 * future Bundle, a signal config and signal settings, each taken fresh from its own provider.
 * create() is a static shortcut to the constructor. No instance is cached, so callers that need
 * one shared source must keep what they receive.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
  public final Provider<Context> context;

  public final Provider<ListenableFuture<Bundle>> bundleFuture;

  public final Provider<SignalConfig> configProvider;

  public final Provider<SignalSettings> settingsProvider;

  public ServiceFactory(Provider<Context> context,
                        Provider<ListenableFuture<Bundle>> bundleFuture,
                        Provider<SignalConfig> configProvider,
                        Provider<SignalSettings> settingsProvider) {
    this.context = context;
    this.bundleFuture = bundleFuture;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ServiceFactory create(Provider<Context> context,
                                      Provider<ListenableFuture<Bundle>> bundleFuture,
                                      Provider<SignalConfig> configProvider,
                                      Provider<SignalSettings> settingsProvider) {
    return new ServiceFactory(context, bundleFuture, configProvider, settingsProvider);
  }

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the context provider is asked first.
    return new BundleSignalSource(context.get(), bundleFuture.get(), configProvider.get(), settingsProvider.get());
  }
}
