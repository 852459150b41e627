/*
 * Once created, looks up the exercise's name and description strings by building resource names
 * from its id, sets each one only if found, and closes on the OK button.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;

/**
 * The exercise's name and how to do it (its female_desc_ text).
 */
public class TipsDialog extends Dialog {
    public final WorkoutInfo.WorkoutItem exercise;

    public TipsDialog(Context context, WorkoutInfo.WorkoutItem exercise) {
        super(context, R.style.dialog);
        this.exercise = exercise;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        Context context = getContext();
        // getIdentifier returns 0 when no string of that name exists, for example an id with no
        // female_desc_ entry, so each label is set only when found and otherwise keeps its layout
        // text.
        int nameId = context.getResources().getIdentifier("female_name_" + exercise.getId(), "string", context.getPackageName());
        int descId = context.getResources().getIdentifier("female_desc_" + exercise.getId(), "string", context.getPackageName());
        if (nameId != 0) {
            ((TextView) findViewById(R.id.tv_tips_name)).setText(nameId);
        }
        if (descId != 0) {
            ((TextView) findViewById(R.id.tv_tips_desc)).setText(descId);
        }
        findViewById(R.id.bt_tips_ok).setOnClickListener(new DismissClickListener(this));
    }
}
