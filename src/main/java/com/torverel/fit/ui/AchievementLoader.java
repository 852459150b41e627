/*
 * Parses a bundled JSON asset of achievements on the loader's background thread. Each array
 * element becomes an Achievement and also a ContentValues row in contentValuesList. The row list
 * is filled only as a side effect of loadInBackground, so getContentValuesList is empty until a
 * load has run. Both lists keep the same order.
 */
package com.torverel.fit.ui;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取成就数据
 */
public class AchievementLoader extends AsyncLoader<Achievement> {

    /**
     * Row keys use database style (type_index, finish_millis), while isComplate and
     * isPlayAnimation keep their JSON spelling. loadInBackground only appends, so each load adds
     * its rows after earlier ones.
     */
    public List<ContentValues> contentValuesList = new ArrayList<>();

    public AchievementLoader(Context context) {
        super(context);
    }

    @Override
    public List<Achievement> loadInBackground() {
        String path = "my_json/my_gson_achievement.json";
        String jsonData = readAsset(path, context);

        // A missing or empty asset yields null rather than an empty list.
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }

        List<Achievement> achievementList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            // Missing keys fall back to the opt defaults, 0 or false: {"type":2} gives type 2,
            // typeIndex 0, count 0, not complete.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                int type = jsonObject.optInt("type");
                int typeIndex = jsonObject.optInt("typeIndex");
                int count = jsonObject.optInt("count");
                boolean isComplate = jsonObject.optBoolean("isComplate");
                boolean isPlayAnimation = jsonObject.optBoolean("isPlayAnimation");
                long finishMillis = jsonObject.optLong("finishMillis");
                Achievement achievement = new Achievement();
                achievement.setType(type);
                achievement.setTypeIndex(typeIndex);
                achievement.setCount(count);
                achievement.setComplete(isComplate);
                achievement.setFinishMillis(finishMillis);
                achievement.setPlayAnimation(isPlayAnimation);
                achievementList.add(achievement);

                ContentValues values = new ContentValues();
                values.put("type", type);
                values.put("type_index", typeIndex);
                values.put("count", count);
                values.put("isComplate", isComplate);
                values.put("isPlayAnimation", isPlayAnimation);
                values.put("finish_millis", finishMillis);

                contentValuesList.add(values);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return achievementList;
    }

    public List<ContentValues> getContentValuesList() {
        return contentValuesList;
    }

}
