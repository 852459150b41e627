/*
 * Robolectric tests of the 30-day abs schedule screen and the screens it leads to: the day preview
 * list, an exercise's detail and the training session. schedule() opens the screen with the
 * "type_name" extra, then polls its static item list until the loader fills it. next() takes the
 * next started intent, checks its target class and builds that activity from it. Progress lives in
 * two places: DayRecordDb records per day id, and an AppPrefs int under the type name counts days
 * done. The DayRecordDb instance is cleared before each test.
 */
package com.torverel.fit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.activitys.PlayDetailFemActivity_nali;
import com.torverel.fit.activitys.PlayListFemActivity_nali;
import com.torverel.fit.activitys.PlayingFemActivity_nali;
import com.torverel.fit.activitys.SevenDayFemActivity_nali;
import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.DayRecordDb;
import com.torverel.fit.ui.WorkoutInfo;
import com.torverel.fit.widget.MonthScheduleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Before
    public void freshDb() {
        DayRecordDb.instance = null;
    }

    /** Opens the abs schedule the way the main screen does and waits for its loader. */
    private SevenDayFemActivity_nali schedule() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SevenDayFemActivity_nali.class);
        intent.putExtra("type_name", "abs_workout");
        SevenDayFemActivity_nali activity = Robolectric.buildActivity(SevenDayFemActivity_nali.class, intent).setup().get();
        // Up to 250 rounds of 20 ms (about 5 s). Each sleep gives the loader time, and each idle
        // runs results it posted to the main looper. If items never arrive, the loop just ends and
        // the test's own assertions fail.
        for (int i = 0; i < 250 && SevenDayFemActivity_nali.getScheduleItems(activity) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent. The call fails with NullPointerException if
        // nothing was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private PlayListFemActivity_nali preview() throws InterruptedException {
        SevenDayFemActivity_nali activity = schedule();
        // Cell progress2 of the first row opens day 2.
        activity.findViewById(R.id.scheduleRow1).findViewById(R.id.progress2).performClick();
        PlayListFemActivity_nali preview = next(PlayListFemActivity_nali.class);
        RecyclerView list = preview.findViewById(R.id.privewList);
        // A fixed 480x4000 layout makes every preview row get a holder, so holders by position are
        // available.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return preview;
    }

    @Test
    public void scheduleShowsDaysAndDoneMarks() throws InterruptedException {
        // Day abs_1 is recorded complete before the schedule opens.
        DayRecordDb.getInstance(RuntimeEnvironment.getApplication()).record(true, "abs_1");
        SevenDayFemActivity_nali activity = schedule();
        assertEquals(30, SevenDayFemActivity_nali.getScheduleItems(activity).size());
        assertEquals("abs_1", SevenDayFemActivity_nali.getScheduleItems(activity).get(0).getPid());
        View row1 = activity.findViewById(R.id.scheduleRow1);
        // Day 1 shows its done mark. Day 2 shows its number with no mark.
        assertEquals(View.VISIBLE, row1.findViewById(R.id.progressImage1).getVisibility());
        assertEquals("2", text(row1, R.id.progressText2));
        assertEquals(View.GONE, row1.findViewById(R.id.progressImage2).getVisibility());
        View row4 = activity.findViewById(R.id.scheduleRow4);
        // Day 30 sits in the sixth cell of the last row, and the seventh cell is hidden because
        // the schedule ends there.
        assertEquals("30", text(row4, R.id.progressText6));
        assertEquals(View.GONE, row4.findViewById(R.id.progress7).getVisibility());
    }

    @Test
    public void currentRestDayIsMarkedDoneInsteadOfOpeningAPreview() throws InterruptedException {
        SevenDayFemActivity_nali activity = schedule();
        MonthScheduleView row1 = activity.findViewById(R.id.scheduleRow1);
        // A future rest day: nothing changes.
        row1.findViewById(R.id.progress4).performClick();
        // Tapping rest day 4 while no days are done changes neither the counter nor the mark. Day
        // 1 stays the selected, current day.
        assertEquals(0, AppPrefs.getInstance().getInt("abs_workout", 0));
        assertEquals(View.GONE, row1.findViewById(R.id.progressImage4).getVisibility());
        assertTrue(row1.findViewById(R.id.progressText1).isSelected());
        // Days 1 to 3 done: rest day 4 is the current day and is passed.
        AppPrefs.getInstance().putInt("abs_workout", 3);
        row1.findViewById(R.id.progress4).performClick();
        // No activity is started for a rest day. The day is recorded complete instead, and the
        // counter goes from 3 to 4.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(View.VISIBLE, row1.findViewById(R.id.progressImage4).getVisibility());
        assertTrue(DayRecordDb.getInstance(activity).getRecord("abs_4").isComplete());
        assertEquals(4, AppPrefs.getInstance().getInt("abs_workout", 0));
    }

    @Test
    public void dayOpensPreviewWithItsExercises() throws InterruptedException {
        PlayListFemActivity_nali preview = preview();
        RecyclerView list = preview.findViewById(R.id.privewList);
        // Nine adapter items: a header whose count reads "8", followed by eight exercises.
        assertEquals(9, list.getAdapter().getItemCount());
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("8", text(header, R.id.workoutsNumber));
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Plank", text(first, R.id.exerciseName));
        assertEquals("20 SEC", text(first, R.id.totalTime));
        // The first exercise's row must have an image loaded, not only its name and time.
        assertNotNull(((ImageView) first.findViewById(R.id.privewImage)).getDrawable());
        assertEquals("Quick sit-ups", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.exerciseName));
    }

    @Test
    public void exerciseOpensItsDetail() throws InterruptedException {
        RecyclerView list = preview().findViewById(R.id.privewList);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        PlayDetailFemActivity_nali detail = next(PlayDetailFemActivity_nali.class);
        // The detail screen shows the exercise name uppercased, with its description string.
        assertEquals("PLANK", detail.exerciseName.getText().toString());
        assertEquals(detail.getString(R.string.female_desc_plank), detail.exerciseDesc.getText().toString());
        detail.findViewById(R.id.iconBack).performClick();
        // The back icon finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void startOpensTrainingSession() throws InterruptedException {
        PlayListFemActivity_nali preview = preview();
        preview.findViewById(R.id.startBtn).performClick();
        // peekNextStartedActivity leaves the intent queued, so next() can still take it and build
        // the session from it.
        Intent next = shadowOf(preview).peekNextStartedActivity();
        List<WorkoutInfo.WorkoutItem> actions = (List<WorkoutInfo.WorkoutItem>) next.getSerializableExtra("actions");
        // The session receives the eight exercises without the preview's header, together with day
        // 2.
        assertEquals(8, actions.size());
        assertFalse(actions.get(0).isHeader());
        assertEquals(2, next.getIntExtra("day", 0));
        PlayingFemActivity_nali playing = next(PlayingFemActivity_nali.class);
        // The session's pid joins the type prefix and the day number, giving "abs_2".
        assertEquals("abs_2", playing.workoutInfo.getPid());
        assertFalse(playing.isFinishing());
    }
}
