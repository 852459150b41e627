/*
 * Home card that shows either a set-a-goal layout or a latest-progress layout, chosen from the
 * tag_set_a_goal preference each time refreshGoalState runs. updateView refreshes that choice,
 * fills title, background, days left and percent for a 30-day plan, and hands the day count to
 * MainProgressBar. The static accessors let outside code read and set the bmi, context and goal
 * button of a given instance.
 */
package com.torverel.fit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.BackgroundClickListener;
import com.torverel.fit.ui.BmiValueListener;
import com.torverel.fit.ui.GoToClickListener;
import com.torverel.fit.ui.PickerDialog;
import com.torverel.fit.ui.TrainingItem;
import com.myfitness.beauty.female.gym.R;

public class GoalViewOrLatestProgressView extends FrameLayout {

    public Context context;

    /**
     * Mirrors the preference as of the last refreshGoalState.
     */
    public boolean hasGoal = false;
    public RelativeLayout goalLayout;
    public RelativeLayout latestProgressLayout;
    public ImageView backgroundView;
    public TextView titleView;
    public TextView dayLeftView;
    public TextView percentView;
    public MainProgressBar progressBar;
    public TextView goToButton;

    public PickerDialog goalStore;
    public float progressRatio = 0;
    public int latestCourseIndex;
    public float bmi;

    /**
     * Field initializers run before the constructor body, so this listener and storeListener
     * already hold this view, whose child views are not yet inflated, by the time initViews binds
     * them.
     */
    public View.OnClickListener onClickListener = new GoToClickListener(this);

    public PickerDialog.PickerListener storeListener = new BmiValueListener(this);
    public OnGoalSaveListener saveListener;

    /**
     * Returns the stored value so a caller can use the assignment as an expression.
     */
    public static float setBmi(GoalViewOrLatestProgressView view, float bmi) {
        view.bmi = bmi;
        return bmi;
    }

    public static float getBmi(GoalViewOrLatestProgressView view) {
        return view.bmi;
    }

    public static Context getContext(GoalViewOrLatestProgressView view) {
        return view.context;
    }

    /** The BMI result pops up where "set a goal" was tapped. */
    public static View getPopPoint(GoalViewOrLatestProgressView view) {
        return view.goToButton;
    }

    public GoalViewOrLatestProgressView(Context context) {
        this(context, null);
    }

    public GoalViewOrLatestProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.goal_progress_view, null);
        goalLayout = view.findViewById(R.id.rl_goal);
        latestProgressLayout = view.findViewById(R.id.rl_latest_progress);
        titleView = view.findViewById(R.id.tv_title);
        dayLeftView = view.findViewById(R.id.tv_day_left);
        percentView = view.findViewById(R.id.tv_percent);
        progressBar = view.findViewById(R.id.pb_pregress);
        backgroundView = view.findViewById(R.id.iv_bg);

        // refreshGoalState needs only goalLayout and latestProgressLayout, which are already found
        // here; goToButton must be found before bindListeners.
        refreshGoalState();
        goToButton = view.findViewById(R.id.tv_goal_go);
        bindListeners();
        addView(view);
    }

    public final void bindListeners() {
        goToButton.setOnClickListener(onClickListener);
        backgroundView.setOnClickListener(new BackgroundClickListener(this));
    }

    public final void refreshGoalState() {
        // Both values are reread from AppPrefs on every refresh, so changes made elsewhere show on
        // the next updateView.
        latestCourseIndex = AppPrefs.getInstance().getInt("tag_latest_course_index", 0);
        hasGoal = AppPrefs.getInstance().getBoolean("tag_set_a_goal", false);
        if (hasGoal) {
            goalLayout.setVisibility(View.GONE);
            latestProgressLayout.setVisibility(View.VISIBLE);
        } else {
            goalLayout.setVisibility(View.VISIBLE);
            latestProgressLayout.setVisibility(View.GONE);
        }
    }

    public void updateView(String tag, TrainingItem item) {
        refreshGoalState();
        int titleId = item.getTitleResId();
        String title = context.getString(titleId);
        titleView.setText(title);
        int bgId = item.getImageResId();
        backgroundView.setBackgroundResource(bgId);
        // The day count is stored per plan under tag + "tag_current_day", defaulting to 0.
        int day = AppPrefs.getInstance().getInt(tag + "tag_current_day", 0);
        // Day 12 gives 18 days left and (int)(12 / 30 × 100) = 40%.
        String dayLeft = context.getString(R.string.tip_days_left, String.valueOf(30 - day));
        dayLeftView.setText(dayLeft);
        percentView.setText((int) (day * 1.0f / 30.0f * 100) + "%");
        // A negative stored day still updates the texts but leaves the bar as it was.
        if (day >= 0) {
            // setProgress asks for the measure pass that resizes the fill.
            progressBar.setTotal(30);
            progressBar.setProgress(day);
        }
    }

    public interface OnGoalSaveListener {
        void onGoalCancelled(int index);

        void onGoalChanged(int index);
    }

    public void setOnSaveListener(OnGoalSaveListener saveListener) {
        this.saveListener = saveListener;
    }

}
