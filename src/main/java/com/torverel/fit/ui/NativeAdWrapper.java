/*
 * Adapts a loaded native ad to the NativeAdMapper interface. User actions (click, impression,
 * touch and destroy) go to the AdController. Content such as the headline, body, images, icon and
 * attribution is read from the AdModel on each call, so the wrapper itself stores no ad content.
 * The id is fixed at construction.
 */
package com.torverel.fit.ui;

import android.os.Bundle;

import java.util.List;

public final class NativeAdWrapper extends NativeAdMapper {
    public final String id;
    public final AdController controller;
    public final AdModel model;

    public NativeAdWrapper(String id, AdController adController, AdModel adModel) {
        this.id = id;
        this.controller = adController;
        this.model = adModel;
    }

    @Override
    public final void performClick(Bundle bundle) {
        this.controller.performClick(bundle);
    }

    @Override
    public final boolean recordImpression(Bundle bundle) {
        // Returns whatever the controller reports for the impression.
        return this.controller.recordImpression(bundle);
    }

    @Override
    public final void reportTouchEvent(Bundle bundle) {
        this.controller.reportTouchEvent(bundle);
    }

    @Override
    public final void destroy() {
        this.controller.destroy();
    }

    @Override
    public final String getAdId() {
        return this.id;
    }

    @Override
    public final Bundle getExtras() {
        return this.model.getExtras();
    }

    @Override
    public final VideoController getVideoController() {
        return this.model.getVideoController();
    }

    @Override
    public final ObjectWrapper getMediaObject() {
        return this.model.getMediaObject();
    }

    @Override
    public final ObjectWrapper getControllerObject() {
        // The controller, not the model, is what gets wrapped here for the caller.
        return ViewUtil.wrap(this.controller);
    }

    @Override
    public final AdAttribution getAttribution() {
        return this.model.getAttribution();
    }

    @Override
    public final String getHeadline() {
        return this.model.getHeadline();
    }

    @Override
    public final String getBody() {
        return this.model.getBody();
    }

    @Override
    public final String getCallToAction() {
        return this.model.getCallToAction();
    }

    @Override
    public final List getImages() {
        return this.model.getImages();
    }

    @Override
    public final String getAdvertiser() {
        return this.model.getAdvertiser();
    }

    @Override
    public final NativeAdImage getIcon() {
        return this.model.getIcon();
    }
}
