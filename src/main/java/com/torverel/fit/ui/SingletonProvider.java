/*
 * Static provider that returns the WebViewState held by the given module, throwing with this
 * message if the state is null.
 */
package com.torverel.fit.ui;

import dagger.internal.Preconditions;

public final class SingletonProvider {
    public static WebViewState provide(WebViewModule webViewHolder) {
        WebViewState state = webViewHolder.getState();
        Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
        return state;
    }
}
