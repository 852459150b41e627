/*
 * Names the weight_chart table and its columns and creates the table in a given database.
 */
package com.torverel.fit.ui;

import android.database.sqlite.SQLiteDatabase;

/**
 * 体重图表表，记录日期和体重
 */
public class WeightChartTable {

    /**
     * These names are public, static and not final, so changing one before createTable changes the
     * schema and every reader of the field.
     */
    public static String TABLE_NAME = "weight_chart";
    public static String ID_COLUMN = "wid";
    // 体重记录的日期字符串
    public static String YMD_STR_COLUMN = "ymd_str";
    // 体重记录的日期数值
    public static String YMD_VALUE_COLUMN = "ymd_value";
    // 体重
    public static String WEIGHT_COLUMN = "weight";
    // 记录时的时间值
    public static String SET_MILLIS_COLUMN = "set_millis";

    /**
     * IF NOT EXISTS makes repeated calls do nothing. Under SQLite affinity rules, LONG columns get
     * NUMERIC affinity and FLOAT gets REAL. AUTOINCREMENT keeps wid values from being reused after
     * deletes.
     */
    public static void createTable(SQLiteDatabase db) {
        StringBuilder createTABLE = new StringBuilder();
        createTABLE.append("CREATE TABLE IF NOT EXISTS ").append(WeightChartTable.TABLE_NAME).append("(")
                // 自增主键
                .append(WeightChartTable.ID_COLUMN).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(WeightChartTable.YMD_VALUE_COLUMN).append(" LONG NOT NULL, ")
                .append(WeightChartTable.YMD_STR_COLUMN).append(" TEXT NOT NULL, ")
                .append(WeightChartTable.WEIGHT_COLUMN).append(" FLOAT NOT NULL, ")
                .append(WeightChartTable.SET_MILLIS_COLUMN).append(" LONG NOT NULL)");
        db.execSQL(createTABLE.toString());
    }
}
