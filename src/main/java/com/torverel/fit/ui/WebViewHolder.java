/*
 * Pairs a WebHost with an optional Destroyable container, which the one-argument constructor
 * leaves null. getWebView tolerates that null. toSingletonSet puts a token's ListenerWrapper, on
 * the default executor, into an immutable one-element set.
 */
package com.torverel.fit.ui;

import android.view.View;

import java.util.Collections;
import java.util.Set;

/**
 * Holds a host and an optional web container.
 */
public class WebViewHolder {
    public final WebHost host;
    public final Destroyable webContainer;

    public WebViewHolder(WebHost host) {
        this(host, null);
    }

    public WebViewHolder(WebHost host, Destroyable webContainer) {
        this.host = host;
        this.webContainer = webContainer;
    }

    public final Destroyable getWebContainer() {
        return this.webContainer;
    }

    public final WebHost getHost() {
        return this.host;
    }

    public final View getWebView() {
        return webContainer == null ? null : webContainer.getWebView();
    }

    /**
     * Expects a non-null webContainer, as given by the two-argument constructor; nothing happens
     * when the container has no overlay.
     */
    public final void refresh() {
        if (this.webContainer.getOverlay() != null) {
            this.webContainer.getOverlay().refresh();
        }
    }

    public Set<ListenerWrapper<ViewEventListener>> toSingletonSet(Token token) {
        return Collections.singleton(ListenerWrapper.create(token, Scheduler.defaultExecutor));
    }
}
