package com.torverel.fit.ui;

/**
 * Declares bindings only; subclasses decide how each instance is created.
 */
public abstract class ProviderModule2 {
    public abstract RequestHandler createRequestHandler(HostConfig hostConfig, WebViewHolder webViewHolder);

    public abstract LocalStore provideLocalStore();

    public abstract LazyValue<InterstitialManager> provideInterstitialManager();
}
