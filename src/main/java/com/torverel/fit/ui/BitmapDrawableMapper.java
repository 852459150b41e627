package com.torverel.fit.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

/**
 * Turns a loaded Bitmap into an ImageAsset that carries its source URL, scale and size.
 */
public final class BitmapDrawableMapper implements ValueMapper {
    public final String url;
    public final double scale;
    public final int width;
    public final int height;

    public BitmapDrawableMapper(String str, double d, int i, int i2) {
        this.url = str;
        this.scale = d;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.url;
        double d = this.scale;
        int i = this.width;
        int i2 = this.height;
        // The argument must be a Bitmap, or the cast throws. System resources give the drawable
        // the default density, not the app's.
        return new ImageAsset(new BitmapDrawable(Resources.getSystem(), (Bitmap) obj), Uri.parse(str), d, i, i2);
    }
}
