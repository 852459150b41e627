/*
 * Keeps the milestones in a single SQLite table in achievement.db, reached through one shared
 * instance for the whole process. onCreate runs only when the database file is first created: it
 * builds the table and inserts the rows AchievementLoader yields, and later launches keep the
 * stored rows. update changes one row chosen by type_index, and getAchievements reads every row,
 * ordered by type_index, into Achievement objects.
 */
package com.torverel.fit.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The milestones, seeded once from AchievementLoader; keyed by type_index (10000 + streak,
 * 20000 + workouts, 30000 + exercises), the id update() is given.
 */
public class AchievementDb extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "achievement";
    /**
     * Created on first use by getInstance, which is synchronized, so concurrent first calls still
     * produce a single helper.
     */
    public static AchievementDb instance;
    public final Context context;

    public AchievementDb(Context context) {
        super(context, "achievement.db", null, 1);
        this.context = context;
    }

    public static synchronized AchievementDb getInstance(Context context) {
        if (instance == null) {
            // The application context is used because the singleton outlives any activity that
            // first asks for it.
            instance = new AchievementDb(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(type_index INTEGER PRIMARY KEY, type INTEGER, count INTEGER, "
                + "isComplate INTEGER, isPlayAnimation INTEGER, finish_millis INTEGER)");
        AchievementLoader loader = new AchievementLoader(context);
        // The loader runs on the thread that opens the database, not on a loader thread.
        // SQLiteOpenHelper wraps onCreate in a transaction, so a failure here leaves no
        // half-filled table behind.
        loader.loadInBackground();
        for (ContentValues values : loader.getContentValuesList()) {
            db.insert(TABLE_NAME, null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int update(ContentValues values, int id) {
        // Returns the number of rows changed, which is 0 when no milestone has that id. For
        // example, id 20010 is the 10-workout milestone.
        return getWritableDatabase().update(TABLE_NAME, values, "type_index = ?", new String[]{String.valueOf(id)});
    }

    public List<Achievement> getAchievements() {
        List<Achievement> list = new ArrayList<>();
        // Ordering by type_index puts the streak rows (10001 and up) first, then the workout rows
        // (20003 and up), then the exercise rows (30003 and up).
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, "type_index");
        while (cursor.moveToNext()) {
            Achievement achievement = new Achievement();
            achievement.setTypeIndex(cursor.getInt(cursor.getColumnIndex("type_index")));
            achievement.setType(cursor.getInt(cursor.getColumnIndex("type")));
            achievement.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            // SQLite has no boolean type, so the flags are stored as integers and any non-zero
            // value reads as true. These column names must match the CREATE TABLE statement
            // exactly, or getColumnIndex returns -1.
            achievement.setComplete(cursor.getInt(cursor.getColumnIndex("isComplate")) != 0);
            achievement.setPlayAnimation(cursor.getInt(cursor.getColumnIndex("isPlayAnimation")) != 0);
            achievement.setFinishMillis(cursor.getLong(cursor.getColumnIndex("finish_millis")));
            list.add(achievement);
        }
        cursor.close();
        return list;
    }
}
