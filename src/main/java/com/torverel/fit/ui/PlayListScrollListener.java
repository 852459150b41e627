package com.torverel.fit.ui;

import android.support.v7.widget.RecyclerView;

import com.torverel.fit.activitys.PlayListFemActivity_nali;

/**
 * Fades the preview's top bar in as the list scrolls down (fully opaque after 255 px).
 */
public class PlayListScrollListener extends RecyclerView.OnScrollListener {
    public final PlayListFemActivity_nali activity;

    public PlayListScrollListener(PlayListFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Each dy adds to a running offset, so scrolling back up lowers it again.
        int scrolled = PlayListFemActivity_nali.setScrollOffset(activity, PlayListFemActivity_nali.getScrollOffset(activity) + dy);
        // mutate keeps the alpha change off other views that share the drawable. The offset is
        // clamped to 0..255, so 300 gives 255 and -10 gives 0.
        PlayListFemActivity_nali.getTopBar(activity).getBackground().mutate().setAlpha(Math.max(0, Math.min(255, scrolled)));
    }
}
