/*
 * Declares, without bodies, three bindings: a RequestHandler built from a HostConfig and a
 * WebViewHolder, a LocalStore, and an InterstitialManager obtained lazily.
 */
package com.torverel.fit.ui;

import dagger.Lazy;

public abstract class InterstitialBindingsModule {
    public abstract RequestHandler createRequestHandler(HostConfig hostConfig, WebViewHolder webViewHolder);

    public abstract LocalStore provideLocalStore();

    public abstract Lazy<InterstitialManager> provideInterstitialManager();
}
