package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.widget.GoalViewOrLatestProgressView;

/**
 * "Set a goal": asks weight and height; the card's BmiValueListener takes the answer.
 */
public class GoToClickListener implements View.OnClickListener {
    public final GoalViewOrLatestProgressView view;

    public GoToClickListener(GoalViewOrLatestProgressView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Makes a new PickerDialog on each tap, replacing any earlier one in goalStore.
        view.goalStore = new PickerDialog(view.context);
        // The listener is set before show, so the first confirm reaches it.
        view.goalStore.setListener(view.storeListener);
        view.goalStore.show();
    }
}
