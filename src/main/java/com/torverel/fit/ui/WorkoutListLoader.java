/*
 * Background loader that reads a workout's JSON file and turns it into a list of WorkoutInfo
 * entries with nested actions. loadData looks up the file path for the workout id, reads the text
 * and parses each array element, copying only the keys that are present. parseActions does the
 * same for each entry's action array.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutListLoader extends AsyncLoader<WorkoutInfo> {
    public String workoutId;

    public WorkoutListLoader(Context context, String workoutId) {
        super(context);
        this.workoutId = workoutId;
    }

    @Override // com.torverel.fit.ui.AsyncLoader
    public List<WorkoutInfo> loadData() {
        // An empty id yields null rather than an empty list, so callers must handle both null and
        // empty results.
        if (TextUtils.isEmpty(workoutId)) {
            return null;
        }
        String src = readText(ExerciseIcons.getJsonPathMap().get(workoutId), context);
        // Empty file text also yields null.
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        List<WorkoutInfo> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(src);
            for (int i = 0; i < array.length(); i++) {
                WorkoutInfo entry = new WorkoutInfo();
                JSONObject item = array.optJSONObject(i);
                // Each field is set only when its key exists, so absent keys leave the WorkoutInfo
                // defaults in place.
                if (item.has("_id")) {
                    entry.setId(item.optString("_id"));
                }
                if (item.has("totalTime")) {
                    entry.setTotalTime(item.optInt("totalTime"));
                }
                if (item.has("isunlock")) {
                    entry.setUnlock(item.optBoolean("isunlock"));
                }
                if (item.has("curPos")) {
                    entry.setCurPos(item.optInt("curPos"));
                }
                if (item.has("kcal")) {
                    entry.setKcal(item.optInt("kcal"));
                }
                if (item.has("rest")) {
                    entry.setRest(item.optBoolean("rest"));
                }
                if (item.has("action")) {
                    // The nested action array goes through parseActions, which applies the same
                    // present-key rule.
                    entry.setActions(parseActions(item.optJSONArray("action")));
                }
                result.add(entry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds one WorkoutItem per array element, in array order, copying id, total time and repeat
     * count only when present.
     */
    public final List<WorkoutInfo.WorkoutItem> parseActions(JSONArray jsonActions) {
        List<WorkoutInfo.WorkoutItem> actions = new ArrayList<>();
        for (int i = 0; i < jsonActions.length(); i++) {
            JSONObject action = jsonActions.optJSONObject(i);
            WorkoutInfo.WorkoutItem workoutAction = new WorkoutInfo.WorkoutItem();
            if (action.has("_id")) {
                workoutAction.setId(action.optString("_id"));
            }
            if (action.has("totalTime")) {
                workoutAction.setTotalTime(action.optInt("totalTime"));
            }
            if (action.has("repeatCount")) {
                workoutAction.setRepeatCount(action.optInt("repeatCount"));
            }
            actions.add(workoutAction);
        }
        return actions;
    }
}
