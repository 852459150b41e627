package com.torverel.fit.ui;

/**
 * Preference keys shared between screens.
 */
public class ConstantUtils {
    /** The weekly goal text picked on the report page. */
    public static final String TAG_EVERYDAY_EXERCISE = "tag_everyday_exercise";
}
