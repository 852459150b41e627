/*
 * Fills the plan list with one inflated row per entry of ExerciseIcons.programmeKeys, each showing
 * that programme's home image and name and opening SevenDayFemActivity_nali with the key as
 * type_name. On every resume the goal card is refreshed for the programme index stored under
 * tag_latest_course_index.
 */
package com.torverel.fit.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torverel.fit.activitys.SevenDayFemActivity_nali;
import com.torverel.fit.widget.GoalViewOrLatestProgressView;
import com.myfitness.beauty.female.gym.R;

/**
 * The training-plans page: the goal card, then the four programmes of ExerciseIcons; a tap opens
 * that programme's schedule.
 */
public class TrainingPlansFragment extends BaseFragment {
    public GoalViewOrLatestProgressView goalView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_training_plans;
    }

    @Override
    public void initViews() {
        goalView = rootView.findViewById(R.id.goalView);
        LinearLayout planList = rootView.findViewById(R.id.planList);
        // Index i is shared across programmeKeys, homeImageIds and nameResIds, so the two resource
        // arrays must be at least as long as the keys and in the same order.
        for (int i = 0; i < ExerciseIcons.programmeKeys.length; i++) {
            // The key is copied into a final local so each row's click listener keeps its own
            // programme.
            final String key = ExerciseIcons.programmeKeys[i];
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_training_plan, planList, false);
            ((ImageView) item.findViewById(R.id.planImage)).setImageResource(ExerciseIcons.homeImageIds[i]);
            ((TextView) item.findViewById(R.id.planName)).setText(ExerciseIcons.nameResIds[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SevenDayFemActivity_nali.class);
                    intent.putExtra("type_name", key);
                    startActivity(intent);
                }
            });
            planList.addView(item);
        }
    }

    /** The card shows the latest programme, re-read on every return to the page. */
    @Override
    public void onResume() {
        super.onResume();
        // Defaults to 0, the first programme, when nothing has been stored yet; any stored index
        // must be valid for programmeKeys.
        int index = AppPrefs.getInstance().getInt("tag_latest_course_index", 0);
        goalView.updateView(ExerciseIcons.programmeKeys[index], new TrainingItem(index));
    }
}
