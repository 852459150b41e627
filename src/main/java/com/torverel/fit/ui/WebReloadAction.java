/*
 * WebViewAction that reloads the wrapped Destroyable each time execute runs; create is a static
 * shorthand for the constructor.
 */
package com.torverel.fit.ui;

public final class WebReloadAction implements WebViewAction {
    public final Destroyable webView;

    public WebReloadAction(Destroyable webView) {
        this.webView = webView;
    }

    public static WebViewAction create(Destroyable webView) {
        return new WebReloadAction(webView);
    }

    @Override
    public final void execute() {
        webView.reload();
    }
}
