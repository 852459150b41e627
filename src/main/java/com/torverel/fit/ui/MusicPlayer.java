package com.torverel.fit.ui;

import android.media.MediaPlayer;

import com.torverel.fit.JSApp;
import com.myfitness.beauty.female.gym.R;

/**
 * The background music of a training session, one looping track.
 */
public class MusicPlayer {
    public static MusicPlayer instance;
    public MediaPlayer player;

    /**
     * Created on first use. The MediaPlayer inside stays null until the first state 2.
     */
    public static MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    /**
     * 2 plays the music, 0 stops it.
     */
    public void setState(int state) {
        // Any state other than 2 or 0 does nothing.
        if (state == 2) {
            if (player == null) {
                // create gives null when the track cannot be opened.
                player = MediaPlayer.create(JSApp.getInstance(), R.raw.bg_music);
                if (player == null) {
                    return;
                }
                player.setLooping(true);
            }
            // Keeps a repeated state 2 from calling start again on a track that is already
            // playing.
            if (!player.isPlaying()) {
                player.start();
            }
        } else if (state == 0 && player != null && player.isPlaying()) {
            // pause keeps the player, so a later state 2 resumes the same track where it stopped.
            player.pause();
        }
    }
}
