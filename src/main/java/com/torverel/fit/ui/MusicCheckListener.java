package com.torverel.fit.ui;

import android.widget.CompoundButton;

public class MusicCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MusicSettings host;

    public MusicCheckListener(MusicSettings host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means music on: the session reads "tag_music_off" as music on. host is not touched.
        AppPrefs.getInstance().put("tag_music_off", isChecked);
    }
}
