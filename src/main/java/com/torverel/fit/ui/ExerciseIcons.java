/*
 * Maps each of four programme keys to a name string resource, a home image, a detail image and a
 * bundled JSON path. A static initializer fills four parallel arrays and copies them into the maps
 * by index, so entry i of each array belongs to programmeKeys[i].
 */
package com.torverel.fit.ui;

import com.myfitness.beauty.female.gym.R;

import java.util.HashMap;
import java.util.Map;

public class ExerciseIcons {
    /**
     * The getters hand out these same mutable maps, so a put through any of them changes what
     * every caller sees.
     */
    public static final Map<String, Integer> nameResIdMap = new HashMap<>();
    public static final Map<String, Integer> homeImageIdMap = new HashMap<>();
    public static final Map<String, Integer> imageIdMap = new HashMap<>();
    public static final Map<String, String> jsonPathMap = new HashMap<>();

    public static final Map<String, String> getJsonPathMap() {
        return jsonPathMap;
    }

    public static final Map<String, Integer> getNameResIdMap() {
        return nameResIdMap;
    }

    public static final Map<String, Integer> getHomeImageIdMap() {
        return homeImageIdMap;
    }

    public static final Map<String, Integer> getImageIdMap() {
        return imageIdMap;
    }

    public static final String[] programmeKeys;

    public static final int[] nameResIds;
    public static final int[] homeImageIds;
    public static final int[] imageIds;
    public static final String[] jsonPaths;

    static {
        // To add a programme, append it here and at the same position in each array below. A
        // shorter array would throw ArrayIndexOutOfBoundsException during class initialization.
        programmeKeys = new String[]{"abs_workout", "full_body", "gluteus_workout", "legs_workout"
        };
        nameResIds = new int[] {
                R.string.fit_programe_guide_name_abs_workout,
                R.string.fit_programe_name_fullbody_fat,
                R.string.fit_programe_name_gluteus_workout,
                R.string.fit_programe_name_legs_workout
        };
        homeImageIds = new int[]{
                R.mipmap.img_home_abs,
                R.mipmap.img_home_full,
                R.mipmap.img_home_gluteus,
                R.mipmap.img_home_legs

        };
        jsonPaths = new String[]{
                "my_json/my_gson_abs.json",
                "my_json/my_gson_fullbody.json",
                "my_json/my_gson_hip.json",
                "my_json/my_gson_legs.json"
        };
        imageIds = new int[]{
                R.mipmap.image_abs,
                R.mipmap.image_full_body,
                R.mipmap.image_gluteus,
                R.mipmap.image_legs

        };
        // The index walks alongside the keys. For example, "legs_workout" is the fourth key, so it
        // takes index 3 in every array and maps to "my_json/my_gson_legs.json".
        int i = 0;
        for (String key : programmeKeys) {
            nameResIdMap.put(key, nameResIds[i]);
            homeImageIdMap.put(key, homeImageIds[i]);
            jsonPathMap.put(key, jsonPaths[i]);
            imageIdMap.put(key, imageIds[i]);
            i++;
        }
    }
}
