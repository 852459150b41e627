/*
 * Handles a click by opening a new ExercisePreviewDialog for the host fragment's exercise. The
 * dialog is shown through the host's fragment manager under a fixed tag.
 */
package com.torverel.fit.ui;

import android.view.View;

public class PreviewClickListener  implements View.OnClickListener {
    public final ExerciseFragment host;

    public PreviewClickListener(ExerciseFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        ExercisePreviewDialog preview = new ExercisePreviewDialog();
        preview.setExercise(ExerciseFragment.getExercise(host));
        preview.show(host.getFragmentManager(), "privew");
    }
}
