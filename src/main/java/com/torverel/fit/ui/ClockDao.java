/*
 * Keeps reminders in one SQLite table and maps rows to and from ReminderItem. getInstance hands
 * out one shared helper. getAll reads every row in the order of its autoincrement id. add, update
 * and delete write through toValues and match rows by item.id. The id that add stores back on the
 * item is what later update and delete calls rely on.
 */
package com.torverel.fit.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** Stores the reminders in SQLite (table clock), oldest first. */
public class ClockDao extends SQLiteOpenHelper {
    /**
     * Shared helper, created on the first getInstance call.
     */
    public static ClockDao instance;

    public ClockDao(Context context) {
        super(context, "clock.db", null, 1);
    }

    public static synchronized ClockDao getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the shared instance does not hold on to an activity.
            instance = new ClockDao(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE clock (_id INTEGER PRIMARY KEY AUTOINCREMENT, hour INTEGER,"
                + " minute INTEGER, enabled INTEGER, days INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<ReminderItem> getAll() {
        List<ReminderItem> list = new ArrayList<>();
        // A null column list returns the columns in table order, so indexes 0 to 4 are _id, hour,
        // minute, enabled and days.
        Cursor cursor = getReadableDatabase().query("clock", null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            ReminderItem item = new ReminderItem(cursor.getInt(1), cursor.getInt(2));
            item.id = cursor.getLong(0);
            item.enabled = cursor.getInt(3) != 0;
            item.days = cursor.getInt(4);
            list.add(item);
        }
        cursor.close();
        return list;
    }

    public ContentValues toValues(ReminderItem item) {
        ContentValues values = new ContentValues();
        values.put("hour", item.hour);
        values.put("minute", item.minute);
        values.put("enabled", item.enabled ? 1 : 0);
        values.put("days", item.days);
        return values;
    }

    public void add(ReminderItem item) {
        // insert returns the new row id, or -1 when the insert fails, and that value becomes
        // item.id.
        item.id = getWritableDatabase().insert("clock", null, toValues(item));
    }

    public void update(ReminderItem item) {
        // Rewrites all four value columns of the row whose _id equals item.id; no row changes when
        // none matches.
        getWritableDatabase().update("clock", toValues(item), "_id = ?", new String[]{String.valueOf(item.id)});
    }

    public void delete(ReminderItem item) {
        getWritableDatabase().delete("clock", "_id = ?", new String[]{String.valueOf(item.id)});
    }
}
