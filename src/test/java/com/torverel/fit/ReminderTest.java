/*
 * Robolectric tests of reminders. NotifyFemActivity_nali adds, edits, switches and deletes
 * reminders through ReminderDialog, and the stored list is checked again after the activity is
 * destroyed and rebuilt. ReminderDialog only allows saving while at least one repeat day is
 * checked. RemindFemService_nali, on an ACTION_TIME_TICK broadcast, posts a notification for an
 * enabled reminder due this minute and today. The helpers share the controller field, so open()
 * must run before list(), row() or a click on the activity's views. ClockDao's static instance is
 * cleared before each test.
 */
package com.torverel.fit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.activitys.NotifyFemActivity_nali;
import com.torverel.fit.services.RemindFemService_nali;
import com.torverel.fit.ui.ClockDao;
import com.torverel.fit.ui.ReminderDialog;
import com.torverel.fit.ui.ReminderItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * This is the activity currently under test. open() sets it, and each reopen replaces it after
     * the previous one is destroyed.
     */
    private ActivityController<NotifyFemActivity_nali> controller;

    @Before
    public void freshDb() {
        ClockDao.instance = null;
    }

    private RecyclerView open() {
        controller = Robolectric.buildActivity(NotifyFemActivity_nali.class,
                new Intent(RuntimeEnvironment.getApplication(), NotifyFemActivity_nali.class)).setup();
        return list();
    }

    private RecyclerView list() {
        // Idling first lets posted adapter updates land, so counts and rows reflect the last
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.reminderRecycleView);
        // measure(0, 0) is an UNSPECIFIED measure, and the fixed 480x2000 layout then makes the
        // RecyclerView create view holders. Without this, findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private <T extends View> T row(RecyclerView list, int position, int id) {
        // This throws NullPointerException for a position that has no laid-out holder.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private ReminderDialog dialog(int hour, int minute) {
        // The latest dialog is the one the preceding click opened. The cast expects that click to
        // open a ReminderDialog.
        ReminderDialog dialog = (ReminderDialog) ShadowDialog.getLatestDialog();
        // The hour is on the 24-hour clock: 20 with minute 15 is expected to show as "08:15 PM".
        dialog.timePicker.setCurrentHour(hour);
        dialog.timePicker.setCurrentMinute(minute);
        return dialog;
    }

    @Test
    public void addSwitchChangeDeleteSurviveRestart() {
        RecyclerView list = open();
        controller.get().findViewById(R.id.addText).performClick();
        dialog(7, 30).okButton.performClick();
        controller.get().findViewById(R.id.addText).performClick();
        dialog(20, 15).okButton.performClick();
        // Rows are laid out again after each change, because the adapter may rebind or recreate
        // holders.
        list = list();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("07:30 AM", ((TextView) row(list, 0, R.id.timeText)).getText().toString());
        assertEquals("08:15 PM", ((TextView) row(list, 1, R.id.timeText)).getText().toString());

        // The switch of the 07:30 row is toggled first. Its time is then edited to 06:05, and the
        // 20:15 row is deleted.
        row(list, 0, R.id.switchOff).performClick();
        row(list(), 0, R.id.timeText).performClick();
        dialog(6, 5).okButton.performClick();
        row(list(), 1, R.id.deleteImage).performClick();
        list = list();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("06:05 AM", ((TextView) row(list, 0, R.id.timeText)).getText().toString());
        // The switch state set by the earlier click must survive the time edit, and it must
        // survive the restart below as well.
        assertFalse(row(list, 0, R.id.switchOff).isSelected());

        // The activity is destroyed and a new one opened, so the assertions below read what was
        // stored rather than what the old adapter held.
        controller.pause().stop().destroy();
        list = open();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("06:05 AM", ((TextView) row(list, 0, R.id.timeText)).getText().toString());
        assertFalse(row(list, 0, R.id.switchOff).isSelected());

        // Deleting the last reminder leaves an empty list, both at once and after another restart.
        row(list, 0, R.id.deleteImage).performClick();
        assertEquals(0, list().getAdapter().getItemCount());
        controller.pause().stop().destroy();
        assertEquals(0, open().getAdapter().getItemCount());
    }

    @Test
    public void emptyRepeatSetCannotBeSaved() {
        open();
        controller.get().findViewById(R.id.addText).performClick();
        ReminderDialog dialog = dialog(9, 0);
        // dayBoxes is indexed by Calendar day constant minus 1: MONDAY (2) is index 1.
        for (int i = 0; i < 7; i++) {
            dialog.dayBoxes[i].setChecked(false);
        }
        // With no day checked, OK is disabled. Checking a single day enables it again.
        assertFalse(dialog.okButton.isEnabled());
        dialog.dayBoxes[Calendar.MONDAY - 1].setChecked(true);
        assertTrue(dialog.okButton.isEnabled());
        dialog.okButton.performClick();
        ReminderItem saved = ClockDao.getInstance(controller.get()).getAll().get(0);
        assertEquals(1, saved.getRepeatDays().length);
        assertTrue(saved.hasDay(Calendar.MONDAY));
        // The row's week label shows the single stored repeat-day string.
        assertEquals(saved.getRepeatDays()[0], ((TextView) row(list(), 0, R.id.weekText)).getText().toString());
    }

    @Test
    public void tickPostsNotificationOnlyAtDueMinuteAndDay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Past second 55 the test waits 6 s, so reading the time and sending the ticks fall in the
        // same minute.
        if (Calendar.getInstance().get(Calendar.SECOND) > 55) {
            Thread.sleep(6000);
        }
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        // Today as one bit: DAY_OF_WEEK runs 1 (Sunday) to 7, giving bits 0 to 6. A Wednesday (4)
        // gives 1 << 3 = 8.
        int today = 1 << (now.get(Calendar.DAY_OF_WEEK) - 1);
        ClockDao dao = ClockDao.getInstance(context);
        ReminderItem otherDays = new ReminderItem(hour, minute);
        // This reminder is due this minute but repeats on every day except today.
        otherDays.days = ReminderItem.ALL_DAYS & ~today;
        dao.add(otherDays);
        // This reminder is due next minute. The modulo wraps minute 59 to 0.
        ReminderItem otherMinute = new ReminderItem(hour, (minute + 1) % 60);
        dao.add(otherMinute);
        ReminderItem off = new ReminderItem(hour, minute);
        off.enabled = false;
        dao.add(off);
        // The service is only created, never started, before the ticks are sent.
        Robolectric.buildService(RemindFemService_nali.class).create();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // Three reminders, each missing one condition (day, minute or enabled), must post nothing.
        assertEquals(0, shadowOf(manager).size());

        ReminderItem due = new ReminderItem(hour, minute);
        // This reminder has only today's bit set, so it meets all three conditions.
        due.days = today;
        dao.add(due);
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).size());
        // The notification is looked up by the reminder's id narrowed to int. Its content intent
        // must open the reminder screen.
        Notification notification = shadowOf(manager).getNotification((int) due.id);
        assertEquals(NotifyFemActivity_nali.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
