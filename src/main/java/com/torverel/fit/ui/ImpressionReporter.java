/*
 * When an impression occurs, sends an "onSdkImpression" event with an empty map to the ad's web
 * view, but only if the model has an ad view and impression reporting is enabled.
 */
package com.torverel.fit.ui;

import android.support.v4.util.ArrayMap;

public final class ImpressionReporter implements ImpressionListener {
    public final AdModel model;
    public final AdOptions options;

    public ImpressionReporter(AdModel adModel, AdOptions adOptions) {
        this.model = adModel;
        this.options = adOptions;
    }

    @Override
    public final void onImpression() {
        if (this.model.getAdView() != null) {
            AdWebView webView = this.model.getVideoWebView();
            AdWebView fallbackWebView = this.model.getMediaWebView();
            // The video web view is preferred, and the media web view is used only when there is
            // no video web view.
            if (webView == null) {
                if (fallbackWebView != null) {
                    webView = fallbackWebView;
                } else {
                    webView = null;
                }
            }
            // No event is sent when neither web view is present.
            if (this.options.isImpressionReportingEnabled() && webView != null) {
                webView.dispatchEvent("onSdkImpression", new ArrayMap());
            }
        }
    }
}
