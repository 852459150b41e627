/*
 * Declares only a callback interface for playback events.
 */
package com.torverel.fit.ui;

import android.media.MediaPlayer;

public class AudioPlayer {

    public interface PlaybackListener {
        void onPlaybackHidden();

        void onPrepared(MediaPlayer player);
    }
}
