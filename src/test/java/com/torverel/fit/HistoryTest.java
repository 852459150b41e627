/*
 * Robolectric tests of the workout history screen. Rows are written straight into the
 * WorkoutRecordDb singleton in the shape a finished workout takes. WorkoutListFemActivity_nali is
 * then built, and its list of day cards and its calendar header are read back. Each test first
 * clears the shared instance field, so rows it writes go through a newly obtained instance.
 */
package com.torverel.fit;

import android.content.ContentValues;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.activitys.WorkoutListFemActivity_nali;
import com.torverel.fit.ui.DateUtils;
import com.torverel.fit.ui.WorkoutRecordDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Before
    public void freshDb() {
        // Nulling the static field means the next getInstance call is not served by an instance
        // kept from an earlier test.
        WorkoutRecordDb.instance = null;
    }

    /** One row as FinishFemActivity_nali stores it. */
    static void finished(long time, String type, int cosIndex, int kcal, int min) {
        // Each row is keyed twice by the same time: raw as dateId, and as a day key through
        // DateUtils.formatDate. Rows 24 hours apart therefore fall on separate cards.
        ContentValues values = new ContentValues();
        values.put("dateId", time);
        // totalTime is kept in seconds: for example, 10 minutes is stored as 600.
        values.put("totalTime", min * 60);
        values.put("typeName", type);
        values.put("ymdId", DateUtils.formatDate(time));
        values.put("kcal", kcal);
        values.put("min", min);
        // The card title is expected to show this index plus one: index 2 reads "Day3" and index 0
        // reads "Day1".
        values.put("cos_index", cosIndex);
        WorkoutRecordDb.getInstance(RuntimeEnvironment.getApplication()).insert(values);
    }

    static String text(View root, int id) {
        // The cast fails if the id is not a TextView, and a missing id gives a
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void twoDaysShowTwoCardsWithTheirWorkouts() {
        long now = System.currentTimeMillis();
        // Yesterday's row goes in first and today's second, yet today is expected at position 0,
        // so cards are read newest first.
        finished(now - 24L * 3600 * 1000, "abs_workout", 0, 40, 10);
        finished(now, "full_body", 2, 55, 12);
        WorkoutListFemActivity_nali activity = Robolectric.buildActivity(WorkoutListFemActivity_nali.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.historyList);
        // Idling the main looper for 100 ms lets posted loading and layout work run before the
        // adapter and its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, list.getAdapter().getItemCount());
        View today = list.getLayoutManager().findViewByPosition(0);
        // Each card sums only its own day: 55 kcal and 12 minutes come from today's single row
        // alone.
        assertEquals("55 Kcal", text(today, R.id.totalKcalText));
        assertEquals("12min", text(today, R.id.totalMinText));
        // itemLayout gets one child per workout of that day, so one row gives one child.
        assertEquals(1, ((LinearLayout) today.findViewById(R.id.itemLayout)).getChildCount());
        assertEquals("FULL BODY - Day3", text(today, R.id.projectNameText));
        // The second card is scrolled into view first, because findViewByPosition returns null for
        // positions that are not laid out.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View yesterday = list.getLayoutManager().findViewByPosition(1);
        assertEquals("40 Kcal", text(yesterday, R.id.totalKcalText));
        assertEquals("ABS WORKOUT - Day1", text(yesterday, R.id.projectNameText));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrolledCardsShowOnlyTheirOwnWorkout() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 12; i++) {
            // The loop writes twelve rows, one per day going back, with cos_index equal to the day
            // offset, so each card holds exactly one workout.
            finished(now - i * 24L * 3600 * 1000, "abs_workout", i, 40, 10);
        }
        WorkoutListFemActivity_nali activity = Robolectric.buildActivity(WorkoutListFemActivity_nali.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.historyList);
        // 24 scrolls of 100 px (2400 px in all) each followed by idling, so cards leave the screen
        // and their views are rebound to other days.
        for (int i = 0; i < 24; i++) {
            list.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A first visible position past 4 proves that recycling actually took place before the
        // per-card check.
        assertTrue(list.getChildAdapterPosition(list.getChildAt(0)) > 4);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A rebound card must hold only its new day's single row, with no rows left over from
            // the day it showed before.
            assertEquals(1, ((LinearLayout) list.getChildAt(i).findViewById(R.id.itemLayout)).getChildCount());
        }
    }

    @Test
    public void tappingADateNamesItAndTheToggleFoldsTheCalendar() {
        WorkoutListFemActivity_nali activity = Robolectric.buildActivity(WorkoutListFemActivity_nali.class).setup().get();
        // No rows were written, so the list starts empty and only the calendar is exercised.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.historyList)).getAdapter().getItemCount());
        Calendar day = Calendar.getInstance();
        // DAY_OF_MONTH set to 15 in the current month. DAY_OF_WEEK is 1-based from Sunday, hence
        // the minus 1 when indexing WEEK_DAYS.
        day.set(Calendar.DAY_OF_MONTH, 15);
        // dayCells is zero-based, so index 14 is the 15th.
        activity.calendarView.dayCells.get(14).performClick();
        assertEquals(DateUtils.WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1] + ", 15", activity.dateText.getText().toString());

        View toggle = activity.findViewById(R.id.toggleBtn);
        // The first toggle folds the calendar to one week row, and that row must be the parent of
        // the tapped cell. The second toggle shows every row again.
        toggle.performClick();
        int shown = 0;
        for (View row : activity.calendarView.weekRows) {
            shown += row.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
        assertEquals(View.VISIBLE, ((View) activity.calendarView.dayCells.get(14).getParent()).getVisibility());
        toggle.performClick();
        for (View row : activity.calendarView.weekRows) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
    }
}
