/*
 * Exposes an ImageView's image matrix as a named Property: set installs the given matrix on the
 * view, and get copies the view's current one.
 */
package com.torverel.fit.ui;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    /**
     * Reused by every get, so the next call overwrites an earlier result; callers that keep it
     * must copy it.
     */
    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }

    @Override
    public Matrix get(ImageView object) {
        matrix.set(object.getImageMatrix());
        return matrix;
    }
}
