/*
 * Each row gets its own instance that holds the row's position, so a click needs no lookup in the
 * adapter.
 */
package com.torverel.fit.ui;

import android.view.View;

/** Hands a tapped row's position to the WorkoutPreviewAdapter's ItemSelectListener. */
public class ItemClickListener implements View.OnClickListener {
    public final WorkoutPreviewAdapter adapter;
    public final int position;

    public ItemClickListener(WorkoutPreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Expects adapter.listener to be set before any row is clicked.
        adapter.listener.onSelect(position);
    }
}
