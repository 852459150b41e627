/*
 * Robolectric tests of the report page, RecordFragment, hosted in a bare FragmentActivity. BMI is
 * entered through the edit dialog, and the tests check the shown value, tip text and colour, and
 * the marker position on BMIView. They also cover pound entry, the weight chart and its scrolling,
 * today's workout totals with the week's done icons, and the weekly goal picker. Every test shares
 * the AppPrefs singleton, so before each one WeightRepository's instance is cleared, FinishTest's
 * freshTotals runs, and the three weight keys are zeroed.
 */
package com.torverel.fit;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.ConstantUtils;
import com.torverel.fit.ui.DateItem;
import com.torverel.fit.ui.DateUtils;
import com.torverel.fit.ui.RecordFragment;
import com.torverel.fit.ui.WeightRepository;
import com.torverel.fit.widget.BMIView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Before
    public void freshStore() {
        WeightRepository.instance = null;
        // FinishTest's freshTotals is reused on a throwaway instance, giving this class the same
        // starting totals.
        new FinishTest().freshTotals();
        // These are the weight keys checked in poundsAreKeptAsKilograms. Zeroing them stops values
        // from an earlier test from carrying over.
        for (String key : new String[]{"tag_heaviest", "tag_lightest", "tag_current_weight"}) {
            AppPrefs.getInstance().putFloat(key, 0);
        }
    }

    /** The report page as a page of the main screen. */
    private static RecordFragment open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordFragment fragment = new RecordFragment();
        // commitNow attaches the fragment synchronously, so its view fields can be used as soon as
        // this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void enterBmi(RecordFragment page, String weight, String height) {
        page.editTip.performClick();
        // The click opens the BMI dialog, and FinishTest.answer completes it with the two strings.
        FinishTest.answer(weight, height);
    }

    /** The BMI scale of a freshly opened report page, laid out. */
    private static BMIView scale() {
        // Each call opens a new page, so the scale shows the stored BMI rather than the state of
        // the page that was edited.
        BMIView scale = open().bmiView;
        // Idling runs work the view posts on the main looper before its layout fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        return scale;
    }

    @Test
    // German numbers use a decimal comma.
    @Config(qualifiers = "de")
    public void weightAndHeightShowBmiWithTip() {
        RecordFragment page = open();
        enterBmi(page, "60", "165");
        // 60 / 1.65² = 60 / 2.7225 ≈ 22.038, shown as "22.04" with a dot even under the German
        // locale.
        assertEquals("22.04", page.bmiValue.getText().toString());
        assertEquals(page.getString(R.string.tip_good_body_shape), page.healthyTipView.getText().toString());
        assertEquals(0xFF20D391, page.healthyTipView.getCurrentTextColor());
        BMIView scale = scale();
        // The healthy band begins after the underweight band, at leftPadding + viewWidth ×
        // ratioUnderweight, and spans viewWidth × ratioNormal. The marker must fall strictly
        // inside it.
        float healthyStart = scale.leftPadding + scale.viewWidth * scale.ratioUnderweight;
        assertTrue(scale.bitmapLeft > healthyStart
                && scale.bitmapLeft < healthyStart + scale.viewWidth * scale.ratioNormal);
        // 32.32: just inside the last band, which starts where the obese band ends.
        enterBmi(page, "88", "165");
        scale = scale();
        // The marker must lie past the sum of the first four bands.
        assertTrue(scale.bitmapLeft > scale.leftPadding + scale.viewWidth
                * (scale.ratioUnderweight + scale.ratioNormal + scale.ratioOverweight + scale.ratioObese));
    }

    @Test
    public void poundsAreKeptAsKilograms() {
        open().editTip.performClick();
        // lbBtn switches the dialog to pounds before the answer is entered.
        ShadowDialog.getLatestDialog().findViewById(R.id.lbBtn).performClick();
        FinishTest.answer("150", "165");
        for (String key : new String[]{"tag_current_weight", "tag_heaviest", "tag_lightest"}) {
            // After entering 150 with pounds chosen, each of the three keys must hold 68.0 within
            // 0.001, so the stored value is in kilograms.
            assertEquals(key, 68.0f, AppPrefs.getInstance().getFloat(key, 0), 0.001f);
        }
    }

    @Test
    public void bmiAbove40GetsTheLastBand() {
        RecordFragment page = open();
        // 120 / 2.7225 ≈ 44.08, which is above 40.
        enterBmi(page, "120", "165");
        assertEquals(page.getString(R.string.tip_severe_obesity), page.healthyTipView.getText().toString());
        assertEquals(0xFFFF001E, page.healthyTipView.getCurrentTextColor());
    }

    private static void addWeight(RecordFragment page, String weight) {
        page.addIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.weightEdit)).setText(weight);
        dialog.findViewById(R.id.confirmBtn).performClick();
    }

    @Test
    public void twoWeightsDrawTwoPoints() {
        RecordFragment page = open();
        addWeight(page, "60");
        addWeight(page, "58.5");
        // Both entries end up as points on the chart's first line, and the no-data view is hidden.
        assertEquals(2, page.chartView.getLineChartData().getLines().get(0).getValues().size());
        assertEquals(View.GONE, page.chartNoDataView.getVisibility());
        // Current shows the latest entry and heaviest shows the maximum, each with one decimal and
        // " KG".
        assertEquals("58.5 KG", page.currentValues.getText().toString());
        assertEquals("60.0 KG", page.heaviestValues.getText().toString());
    }

    @Test
    public void everyWeightCanBeScrolledTo() {
        RecordFragment page = open();
        for (int i = 0; i < 14; i++) {
            // Fourteen weights, 60 to 73, are expected at x 0 to 13.
            addWeight(page, String.valueOf(60 + i));
        }
        // The maximum viewport reaches x 13, so every point is reachable. The current window
        // starts at the first point.
        assertEquals(13, page.chartView.getMaximumViewport().right, 0.001f);
        assertEquals(0, page.chartView.getCurrentViewport().left, 0.001f);
    }

    @Test
    public void workoutTodayCountsAndMarksToday() {
        // The workout recorded by FinishTest.finishDay is expected to show as 1 exercise, 45 kcal
        // and 10 minutes.
        FinishTest.finishDay();
        RecordFragment page = open();
        assertEquals("1", page.exerciseNumber.getText().toString());
        assertEquals("45", page.kcalText.getText().toString());
        assertEquals("10", page.timeText.getText().toString());
        View[] icons = {page.finishIcon1, page.finishIcon2, page.finishIcon3, page.finishIcon4,
                page.finishIcon5, page.finishIcon6, page.finishIcon7};
        String today = DateUtils.formatDate(System.currentTimeMillis());
        List<DateItem> week = DateUtils.getWeekDays();
        for (int i = 0; i < 7; i++) {
            // getWeekDays is expected to give seven days aligned with finishIcon1 to finishIcon7.
            // Only the icon of the day matching today's formatted date is shown.
            int expected = week.get(i).getDate().equals(today) ? View.VISIBLE : View.GONE;
            assertEquals(week.get(i).getDate(), expected, icons[i].getVisibility());
        }
    }

    @Test
    public void goalPickerStoresTheCount() {
        RecordFragment page = open();
        page.weekGoalLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.valuePicker)).setValue(2);
        dialog.findViewById(R.id.confirmBtn).performClick();
        assertEquals(page.getString(R.string.week_exercise_goal, "3") + " <font color='#fe8e75'>均可</font>",
                page.getActivity().getSharedPreferences("fit_prefs", 0).getString(ConstantUtils.TAG_EVERYDAY_EXERCISE, null));
    }
}
