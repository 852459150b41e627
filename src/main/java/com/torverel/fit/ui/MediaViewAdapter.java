/*
 * Implements every MediaViewListener callback as an empty method. It can be registered where a
 * listener is required, and play, pause, volume, completion and fullscreen events are then
 * ignored.
 */
package com.torverel.fit.ui;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

public final class MediaViewAdapter implements MediaViewListener {
    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onComplete(MediaView mediaView) {
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }
}
