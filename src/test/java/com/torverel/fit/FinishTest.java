/*
 * Robolectric tests of the finish screen shown after a workout. freshTotals zeroes the stored
 * totals before each test, and AchievementTest calls it too; finishDay builds the screen's input
 * the way the player screen would. The tests check the shown numbers, the saved totals and
 * records, the unlocked day, the achievement dialog, the same-day streak and the BMI results of
 * the weight and height dialog.
 */
package com.torverel.fit;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.activitys.FinishFemActivity_nali;
import com.torverel.fit.ui.AchievementDialog;
import com.torverel.fit.ui.AchievementDb;
import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.DayRecordDb;
import com.torverel.fit.ui.DateUtils;
import com.torverel.fit.ui.WorkoutInfo;
import com.torverel.fit.ui.WorkoutRecord;
import com.torverel.fit.ui.WorkoutRecordDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FinishTest {

    @Before
    public void freshTotals() {
        // Nulled singletons make the next getInstance build fresh helpers.
        AchievementDb.instance = null;
        WorkoutRecordDb.instance = null;
        AppPrefs prefs = AppPrefs.getInstance();
        // "abs" is the per-type counter, keyed by the type_name the screen gets.
        for (String key : new String[]{"tag_total_exercise_number", "tag_total_exercise_kcal", "tag_total_exercise_time",
                "tag_total_workouts", "tag_total_continuous_workouts", "abs"}) {
            prefs.putInt(key, 0);
        }
        // 0 stands for no earlier workout.
        prefs.putLong("tag_last_time", 0);
        prefs.putFloat("tag_bmi_value", 0);
    }

    /** Finishes day 1 of "abs" the way PlayingFemActivity_nali opens the screen. */
    static FinishFemActivity_nali finishDay() {
        WorkoutInfo info = new WorkoutInfo();
        info.setId("abs_day1");
        info.setKcal(45);
        // 600 seconds, which the totals record as 10 minutes; the shown time comes from the
        // separate "10:00" extra.
        info.setTotalTime(600);
        info.setCurPos(0);
        List<WorkoutInfo.WorkoutItem> items = new ArrayList<>();
        // Four default items with no id, time or repeats.
        for (int i = 0; i < 4; i++) {
            items.add(new WorkoutInfo.WorkoutItem());
        }
        info.setActions(items);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishFemActivity_nali.class);
        // The screen reads its input from these extras, so the key names must match its own.
        intent.putExtra("sevenFourInfo", info);
        intent.putExtra("type_name", "abs");
        intent.putExtra("totalTime", "10:00");
        intent.putExtra("is7x4", true);
        return Robolectric.buildActivity(FinishFemActivity_nali.class, intent).setup().get();
    }

    @Test
    public void finishingADayShowsRecordsAndUnlocks() {
        FinishFemActivity_nali activity = finishDay();
        assertEquals("45", activity.kcalText.getText().toString());
        assertEquals("10:00", activity.timeText.getText().toString());
        assertEquals("3", activity.exerciseText.getText().toString());
        AppPrefs prefs = AppPrefs.getInstance();
        assertEquals(45, prefs.getInt("tag_total_exercise_kcal", 0));
        // 600 seconds add 10 minutes to the time total, and the record's min is 10 as well.
        assertEquals(10, prefs.getInt("tag_total_exercise_time", 0));
        assertEquals(1, prefs.getInt("tag_total_workouts", 0));
        assertEquals(1, prefs.getInt("abs", 0));
        List<WorkoutRecord> records = WorkoutRecordDb.getInstance(activity).getRecords();
        assertEquals(1, records.size());
        // The record is keyed by today's formatted date.
        assertEquals(DateUtils.formatDate(System.currentTimeMillis()), records.get(0).getDate());
        assertEquals(10, records.get(0).getMin());
        // Finishing the day marks abs_day1 complete in DayRecordDb.
        assertTrue(DayRecordDb.getInstance(activity).getRecord("abs_day1").isComplete());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AchievementDialog && dialog.isShowing());
        // The first workout gives the top-1 title with the count "1".
        assertEquals(activity.getString(R.string.tip_achievement_top1_1, "1"),
                ((AchievementDialog) dialog).titleText.getText().toString());
    }

    @Test
    public void secondWorkoutTheSameDayKeepsTheStreak() {
        // A last workout time of now and a streak of 3 put this finish on the same day as the last
        // one.
        AppPrefs.getInstance().putLong("tag_last_time", System.currentTimeMillis());
        AppPrefs.getInstance().putInt("tag_total_continuous_workouts", 3);
        finishDay();
        assertEquals(3, AppPrefs.getInstance().getInt("tag_total_continuous_workouts", 0));
        // A same-day finish leaves the workout total at its reset value of 0.
        assertEquals(0, AppPrefs.getInstance().getInt("tag_total_workouts", 0));
    }

    /**
     * Opens the weight and height dialog from the edit button, then fills and confirms it.
     */
    private static Dialog enter(FinishFemActivity_nali activity, String weight, String height) {
        activity.editBtn.performClick();
        return answer(weight, height);
    }

    /** Answers the weight and height dialog that is open, as the finish, report and goal card all ask. */
    static Dialog answer(String weight, String height) {
        // The latest dialog is the one the caller just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.weightEdit)).setText(weight);
        ((EditText) dialog.findViewById(R.id.heightEdit)).setText(height);
        dialog.findViewById(R.id.confirmBtn).performClick();
        return dialog;
    }

    @Test
    public void weightAndHeightGiveBmiInItsBand() {
        FinishFemActivity_nali activity = finishDay();
        // Valid input closes the dialog.
        assertTrue(!enter(activity, "60", "165").isShowing());
        // 60 kg at 1.65 m: 60 / 2.7225 = 22.038, shown to two decimals as 22.04.
        assertEquals("22.04", activity.bmiValueText.getText().toString());
        assertEquals(activity.getString(R.string.tip_good_body_shape), activity.healthyTipText.getText().toString());
        assertEquals(22.04f, AppPrefs.getInstance().getFloat("tag_bmi_value", 0), 0.001f);
    }

    @Test
    public void bmiAbove40GetsTheLastBand() {
        FinishFemActivity_nali activity = finishDay();
        // 120 / 2.7225 = 44.08, above 40.
        enter(activity, "120", "165");
        assertEquals(activity.getString(R.string.tip_severe_obesity), activity.healthyTipText.getText().toString());
        assertEquals(0xffff001e, activity.healthyTipText.getCurrentTextColor());
    }

    @Test
    public void emptyWeightIsRefused() {
        FinishFemActivity_nali activity = finishDay();
        assertTrue(enter(activity, "", "165").isShowing());
        assertEquals("weight is empty", ShadowToast.getTextOfLatestToast());
        // The refused entry leaves the BMI at its shown 0.0.
        assertEquals("0.0", activity.bmiValueText.getText().toString());
    }
}
