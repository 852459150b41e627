package com.torverel.fit.ui;

public final class SingletonProvider implements Factory<WebViewState> {
    public static WebViewState provide(WebViewHolder webViewHolder) {
        WebViewState state = webViewHolder.getState();
        // Throws with this message if the holder returns a null state.
        Checks.notNull(state, "Cannot return null from a non-@Nullable @Provides method");
        return state;
    }
}
