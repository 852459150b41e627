/*
 * Plain holder of a width, a height and a float array that starts empty rather than null.
 */
package com.torverel.fit.ui;

public class SizeHolder {
    public float[] values;
    public int width;
    public int height;

    public SizeHolder() {
        this.values = new float[0];
    }
}
