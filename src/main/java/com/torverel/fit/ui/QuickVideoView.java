package com.torverel.fit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays an exercise's motion clip (setVideoURI, then play).
 */
public class QuickVideoView extends VideoView {

    public QuickVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as start(). The clip must be set with setVideoURI before this.
     */
    public void play() {
        start();
    }
}
