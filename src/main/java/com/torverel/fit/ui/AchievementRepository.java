package com.torverel.fit.ui;

import android.content.Context;

import java.util.List;

/**
 * The achievements page's presenter: its rows come from AchievementDb.
 */
public class AchievementRepository {
    public final Context context;

    public AchievementRepository(Context context) {
        this.context = context;
    }

    /**
     * Reads the rows afresh from AchievementDb on every call; nothing is cached here.
     */
    public List<Achievement> getData() {
        return AchievementDb.getInstance(context).getAchievements();
    }
}
