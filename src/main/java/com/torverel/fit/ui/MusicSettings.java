/*
 * Settings fragment that shows and edits the rest time, the music switch and the weekly plan
 * count. The rest time and plan count are read from AppPrefs on every onResume, so changes made on
 * other screens show when the page returns. The rest-time row opens RestTimePickerDialog, which
 * gives the chosen value back through onSelected. The plan row opens SetPlanFemActivity_nali.
 */
package com.torverel.fit.ui;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.torverel.fit.activitys.SetPlanFemActivity_nali;
import com.myfitness.beauty.female.gym.R;

/**
 * The settings page: rest time between exercises, background music on/off, the weekly plan.
 */
public class MusicSettings extends BaseFragment implements View.OnClickListener, WheelDialog.WheelDialogListener {
    public TextView restTimeText;
    public CompoundButton musicSwitch;
    public TextView planDaysText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void initViews() {
        restTimeText = rootView.findViewById(R.id.restTimeText);
        musicSwitch = rootView.findViewById(R.id.musicSwitch);
        planDaysText = rootView.findViewById(R.id.planDaysText);
        rootView.findViewById(R.id.restTimeLayout).setOnClickListener(this);
        rootView.findViewById(R.id.planLayout).setOnClickListener(this);
        // Checked is music on, as the session reads "tag_music_off".
        musicSwitch.setChecked(AppPrefs.getInstance().getBoolean("tag_music_off", true));
        musicSwitch.setOnCheckedChangeListener(new MusicCheckListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults of 20 seconds and 4 plan days apply when nothing is stored yet.
        onSelected(AppPrefs.getInstance().getInt("tag_rest_time", 20));
        planDaysText.setText(getString(R.string.tip_days, String.valueOf(AppPrefs.getInstance().getInt("tag_total_plans_workouts", 4))));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.restTimeLayout) {
            RestTimePickerDialog dialog = new RestTimePickerDialog(getActivity());
            dialog.setListener(this);
            dialog.show();
        } else {
            // Any other clicked view is the plan row, the only other view given this listener.
            startActivity(new Intent(getActivity(), SetPlanFemActivity_nali.class));
        }
    }

    /** The rest time picked (seconds), already stored by the dialog. */
    @Override
    public void onSelected(int value) {
        // Only updates the label; onResume also calls this with the stored value.
        restTimeText.setText(getString(R.string.tip_value_secs, String.valueOf(value)));
    }
}
