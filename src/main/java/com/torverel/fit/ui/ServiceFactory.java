package com.torverel.fit.ui;

import android.content.Context;
import android.os.Bundle;

/**
 * Supplies a BundleSignalSource built from four providers.
 */
public final class ServiceFactory implements Provider {
  public final Provider2<Context> context;

  public final Provider2<ListenableFuture<Bundle>> bundleFuture;

  public final Provider2<SignalConfig> configProvider;

  public final Provider2<SignalSettings> settingsProvider;

  public ServiceFactory(Provider2<Context> context,
                        Provider2<ListenableFuture<Bundle>> bundleFuture,
                        Provider2<SignalConfig> configProvider,
                        Provider2<SignalSettings> settingsProvider) {
    this.context = context;
    this.bundleFuture = bundleFuture;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ServiceFactory create(Provider2<Context> context,
                                      Provider2<ListenableFuture<Bundle>> bundleFuture,
                                      Provider2<SignalConfig> configProvider,
                                      Provider2<SignalSettings> settingsProvider) {
    return new ServiceFactory(context, bundleFuture, configProvider, settingsProvider);
  }

  @Override
  public final Object get() {
    // Each call builds a separate source from all four providers read at that moment. The bundle
    // is passed on as a future, not awaited.
    return new BundleSignalSource(context.get(), bundleFuture.get(), configProvider.get(), settingsProvider.get());
  }
}
