/*
 * Runs on each broadcast and checks every stored reminder against the current time, posting one
 * notification for each reminder that is due. The reminder's id serves as both the notification id
 * and the PendingIntent request code. Different reminders therefore keep separate notifications,
 * while a repeat for the same reminder replaces its earlier one. A tap opens
 * NotifyFemActivity_nali and removes the notification.
 */
package com.torverel.fit.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.activitys.NotifyFemActivity_nali;
import com.torverel.fit.ui.ClockDao;
import com.torverel.fit.ui.ReminderItem;

import java.util.Calendar;

/**
 * Gets the minute tick from RemindFemService_nali. When a reminder that is on falls on this
 * minute and one of its days, it posts a notification that opens the app on its reminders screen.
 */
public class RemindFemReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "remind";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The time is read once, so every reminder in this pass is checked against the same
        // instant.
        Calendar now = Calendar.getInstance();
        for (ReminderItem item : ClockDao.getInstance(context).getAll()) {
            if (item.isDue(now)) {
                // The long id is narrowed to int, so ids beyond the int range would wrap around.
                notify(context, (int) item.id);
            }
        }
    }

    public void notify(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 (O). Creating a channel with an id that
        // already exists leaves a single channel, so this can run on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, NotifyFemActivity_nali.class);
        // The request code keeps each reminder's PendingIntent separate. FLAG_UPDATE_CURRENT
        // refreshes a matching one that already exists, and FLAG_IMMUTABLE stops its intent from
        // being changed.
        PendingIntent pending = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(context.getString(R.string.notify_title))
                .setContentText(context.getString(R.string.notify_sub_title))
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
    }
}
