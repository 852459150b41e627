/*
 * Builds an ad loader on each get() call. It pulls a component, a request-spec builder, a set
 * module, an event module and a listener source from the injected providers. It feeds them to the
 * component's loader builder along with new config, listener and extras modules, and returns the
 * built loader. Every call asks all five providers again, so what is shared between loaders
 * depends only on those providers.
 */
package com.torverel.fit.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdComponentFactory implements Provider {
  public final Provider<AdComponent> componentProvider;

  public final Provider<RequestSpec.Builder> optionsProvider;

  public final Provider<SetModule> setModuleProvider;

  public final Provider<AdEventModule> eventModuleProvider;

  public final Provider<ListenerSource> listenerSourceProvider;

  public AdComponentFactory(Provider<AdComponent> componentProvider,
                            Provider<RequestSpec.Builder> optionsProvider,
                            Provider<SetModule> setModuleProvider,
                            Provider<AdEventModule> eventModuleProvider,
                            Provider<ListenerSource> listenerSourceProvider) {
    this.componentProvider = componentProvider;
    this.optionsProvider = optionsProvider;
    this.setModuleProvider = setModuleProvider;
    this.eventModuleProvider = eventModuleProvider;
    this.listenerSourceProvider = listenerSourceProvider;
  }

  @Override
  public final Object get() {
    AdComponent component = componentProvider.get();
    RequestSpec.Builder options = optionsProvider.get();
    SetModule setModule = setModuleProvider.get();
    AdEventModule eventModule = eventModuleProvider.get();
    ListenerSource listenerSource = listenerSourceProvider.get();
    AdLoaderBuilder builder = component.loaderBuilder();
    // The spec is built at this moment, so the loader sees whatever the builder holds when get()
    // runs.
    builder.add(options.build());
    builder.add(setModule);
    builder.add(eventModule);
    builder.add(new ConfigModule(null));
    builder.add(new ListenerModule(listenerSource));
    builder.add(new ExtrasModule(null));
    Loader<LoadedAd> loader = builder.build().loader();
    // A null loader stops here with Dagger's standard message instead of reaching the injected
    // consumer.
    Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    return loader;
  }
}
