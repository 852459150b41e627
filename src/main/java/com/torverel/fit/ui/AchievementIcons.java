/*
 * Fills both maps once, when the class loads, with one normal and one active drawable per
 * milestone id. Each of the three kinds has nine counts, so each map holds 27 keys.
 */
package com.torverel.fit.ui;

import com.myfitness.beauty.female.gym.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Badge images by milestone id (10000 + streak, 20000 + workouts, 30000 + exercises): normalIcons
 * while not reached, activeIcons once reached.
 */
public class AchievementIcons {
    public static final Map<Integer, Integer> normalIcons = new HashMap<>();
    public static final Map<Integer, Integer> activeIcons = new HashMap<>();

    static {
        // Example: the 7-day streak gets key 10000 + 7 = 10007, mapped to the streak's normal
        // drawable in one map and its active drawable in the other.
        put(10000, new int[]{1, 3, 5, 7, 14, 21, 30, 60, 100}, R.drawable.achievement_streak_normal, R.drawable.achievement_streak_active);
        put(20000, new int[]{3, 10, 30, 60, 100, 200, 365, 730, 1000}, R.drawable.achievement_workout_normal, R.drawable.achievement_workout_active);
        put(30000, new int[]{3, 7, 10, 30, 60, 100, 150, 200, 500}, R.drawable.achievement_exercise_normal, R.drawable.achievement_exercise_active);
    }

    /**
     * Every milestone of one kind shares the same pair of images. A count that is already present
     * would be overwritten.
     */
    public static void put(int type, int[] counts, int normal, int active) {
        for (int count : counts) {
            normalIcons.put(type + count, normal);
            activeIcons.put(type + count, active);
        }
    }
}
