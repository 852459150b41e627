/*
 * Turns a decoded Bitmap into an ImageAsset that carries the source url, scale and pixel size
 * given at construction.
 */
package com.torverel.fit.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableMapper implements ValueMapper {
    public final String url;
    public final double scale;
    public final int width;
    public final int height;

    public BitmapDrawableMapper(String url, double scale, int width, int height) {
        this.url = url;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    /**
     * Casts its input to Bitmap, so any other type throws ClassCastException, and wraps it with
     * the system Resources, so density comes from the system rather than from an app context.
     */
    @Override
    public final Object apply(Object bitmap) {
        return new ImageAsset(new BitmapDrawable(Resources.getSystem(), (Bitmap) bitmap), Uri.parse(url), scale, width, height);
    }
}
