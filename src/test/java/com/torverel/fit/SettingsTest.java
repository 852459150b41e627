/*
 * Robolectric tests that drive the plan and settings screens through their wheel pickers and check
 * both the text shown and the stored preferences. pickAndSave works on the dialog opened last, so
 * each test taps the row that opens a picker just before calling it. The weekly-plan test saves
 * five days and builds a second plan activity to read the count back. The settings test sets a
 * rest time, flips the music switch and follows the plan row. The German-locale test gives the
 * finish screen one finished workout, then fills in the goal to reach the progress card.
 */
package com.torverel.fit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.activitys.FinishFemActivity_nali;
import com.torverel.fit.activitys.SetPlanFemActivity_nali;
import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.WorkoutInfo;
import com.torverel.fit.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Scrolls the open wheel dialog to the value at index and lets the wheel settle, then saves. */
    static void pickAndSave(int index) {
        // getLatestDialog returns the most recently shown dialog, so this must follow the tap that
        // opens the picker; with no dialog shown, the calls below fail on null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // lets the wheel lay out and finish scrolling to the current value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WheelView wheel = (WheelView) dialog.findViewById(R.id.wheelView);
        // The offset is a whole number of rows: index 4 in the days wheel saves "5 days" and index
        // 20 in the rest-time wheel stores 30, as the tests below check.
        wheel.scrollTo(0, index * wheel.itemHeight);
        wheel.startScrollerTask();
        // Work left pending after startScrollerTask gets 200 ms of looper time here, so the wheel
        // has settled on its row before Save reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        dialog.findViewById(R.id.btnSave).performClick();
    }

    /**
     * Fails here, not in the assertion, if id is absent from root or names a view that is not a
     * TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void weeklyPlanPicksFiveAndKeepsIt() {
        SetPlanFemActivity_nali plan = Robolectric.buildActivity(SetPlanFemActivity_nali.class).setup().get();
        // Four days is what the screen shows before any pick has been saved.
        assertEquals("4 days", text(plan.getWindow().getDecorView(), R.id.textDays));
        plan.findViewById(R.id.daysLayout).performClick();
        pickAndSave(4);
        assertEquals("5 days", plan.daysText.getText().toString());
        // Saving closes the screen, so the second activity built below must read the saved value
        // rather than the default of four.
        plan.findViewById(R.id.saveBtn).performClick();
        assertTrue(plan.isFinishing());
        plan = Robolectric.buildActivity(SetPlanFemActivity_nali.class).setup().get();
        assertEquals("5 days", plan.daysText.getText().toString());
    }

    @Test
    public void settingsPageStoresRestTimeAndMusicAsTheSessionReadsThem() {
        JSMainActivity_nali main = Robolectric.buildActivity(JSMainActivity_nali.class).setup().get();
        main.findViewById(R.id.menuSettings).performClick();
        // Lets the page change started by the menu tap run before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The decor view spans the whole window, so ids of the settings page shown inside the main
        // activity can be found from it.
        View page = main.getWindow().getDecorView();
        assertEquals("4 days", text(page, R.id.planDaysText));
        page.findViewById(R.id.restTimeLayout).performClick();
        // Index 20 of the rest-time wheel comes out as 30 seconds, both in the preference and on
        // the row.
        pickAndSave(20);
        assertEquals(30, AppPrefs.getInstance().getInt("tag_rest_time", 0));
        assertEquals("30 s", text(page, R.id.restTimeText));

        CompoundButton music = (CompoundButton) page.findViewById(R.id.musicSwitch);
        assertTrue(music.isChecked());
        // Unchecking must write the key itself: the read below defaults to true, so a key never
        // written would fail it.
        music.performClick();
        // The session plays music only while "tag_music_off" reads true.
        assertEquals(false, AppPrefs.getInstance().getBoolean("tag_music_off", true));

        page.findViewById(R.id.planLayout).performClick();
        // Robolectric only records the start request, so the plan row is checked by the class it
        // names, without building that screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetPlanFemActivity_nali.class.getName(), next.getComponent().getClassName());
    }

    @Test
    // German numbers use a decimal comma.
    @Config(qualifiers = "de")
    public void goalCardAsksForAGoalThenShowsTheProgrammeTrained() {
        JSMainActivity_nali main = Robolectric.buildActivity(JSMainActivity_nali.class).setup().get();
        // With no workout or goal yet, the goal card shows and the progress card is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_goal).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_latest_progress).getVisibility());

        // A minimal one-day record: one empty exercise, 600 seconds and 50 kcal, handed to the
        // finish screen as its extras.
        WorkoutInfo info = new WorkoutInfo();
        info.setId("full_day1");
        info.setKcal(50);
        info.setTotalTime(600);
        info.setCurPos(0);
        ArrayList<WorkoutInfo.WorkoutItem> items = new ArrayList<>();
        items.add(new WorkoutInfo.WorkoutItem());
        info.setActions(items);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishFemActivity_nali.class);
        intent.putExtra("sevenFourInfo", info);
        intent.putExtra("type_name", "full_body");
        intent.putExtra("totalTime", "10:00");
        intent.putExtra("is7x4", true);
        // setup takes the finish screen through create, start and resume, which is enough for it
        // to record the workout; the activity itself is not kept.
        Robolectric.buildActivity(FinishFemActivity_nali.class, intent).setup();

        // A workout sets no goal; weight and height through GO do.
        main = Robolectric.buildActivity(JSMainActivity_nali.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_goal).getVisibility());
        main.findViewById(R.id.tv_goal_go).performClick();
        // Supplies 60 and 165 to the goal questions that GO opens.
        FinishTest.answer("60", "165");
        assertEquals(View.GONE, main.findViewById(R.id.rl_goal).getVisibility());
        View card = main.findViewById(R.id.rl_latest_progress);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The type_name "full_body" given to the finish screen is what names the card after the
        // full-body fat programme.
        assertEquals(main.getString(R.string.fit_programe_name_fullbody_fat), text(card, R.id.tv_title));
        assertEquals("29 days left", text(card, R.id.tv_day_left));
        assertEquals("3%", text(card, R.id.tv_percent));
    }
}
