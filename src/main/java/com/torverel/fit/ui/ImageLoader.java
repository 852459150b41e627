/*
 * Sets a resource id directly on an ImageView; loadImage just forwards to load.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows an image resource in an ImageView.
 */
public class ImageLoader {

    public static void load(Context context, ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void loadImage(Context context, ImageView view, int resId) {
        load(context, view, resId);
    }
}
