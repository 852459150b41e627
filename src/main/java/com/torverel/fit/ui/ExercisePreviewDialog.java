/*
 * Dialog fragment that shows one exercise's picture and name, looked up by resource name from the
 * exercise id. setExercise must be called before the view is created.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;

/**
 * A look at one exercise: its image and name.
 */
public class ExercisePreviewDialog extends DialogFragment {
    public WorkoutInfo.WorkoutItem exercise;

    public void setExercise(WorkoutInfo.WorkoutItem exercise) {
        this.exercise = exercise;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exercise_preview, container, false);
        Context context = inflater.getContext();
        // Resource names are built from the id, e.g. id 12 looks up mipmap female_12 and string
        // female_name_12; getIdentifier gives 0 when no such resource exists.
        int imageId = context.getResources().getIdentifier("female_" + exercise.getId(), "mipmap", context.getPackageName());
        int nameId = context.getResources().getIdentifier("female_name_" + exercise.getId(), "string", context.getPackageName());
        // A missing resource leaves the layout's default content in that view.
        if (imageId != 0) {
            ((ImageView) view.findViewById(R.id.iv_preview_image)).setImageResource(imageId);
        }
        if (nameId != 0) {
            ((TextView) view.findViewById(R.id.tv_preview_name)).setText(nameId);
        }
        return view;
    }
}
