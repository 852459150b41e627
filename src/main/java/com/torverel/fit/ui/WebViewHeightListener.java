/*
 * Takes the "height" entry of an event, stores it as the ad web view's content height and requests
 * a new layout. A null map, a missing or empty height, or an unparsable one changes nothing; a
 * failed parse is logged as a warning.
 */
package com.torverel.fit.ui;

import android.text.TextUtils;

import java.util.Map;

public final class WebViewHeightListener implements EventListener {
    public final AdWebView webView;

    public WebViewHeightListener(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final void onEvent(Object target, Map map) {
        if (map != null) {
            String heightText = (String) map.get("height");
            if (!TextUtils.isEmpty(heightText)) {
                try {
                    int height = Integer.parseInt(heightText);
                    // Locking on the web view makes the read, compare and set one step for any
                    // thread that synchronizes on the same view. Layout is requested only on a
                    // change, so receiving "300" twice triggers one layout.
                    synchronized (this.webView) {
                        if (AdWebView.contentHeight(this.webView) != height) {
                            AdWebView.setContentHeight(this.webView, height);
                            this.webView.requestLayout();
                        }
                    }
                } catch (Exception e) {
                    LogUtils.warn("Exception occurred while getting webview content height", e);
                }
            }
        }
    }
}
