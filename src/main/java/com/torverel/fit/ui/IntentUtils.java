/*
 * Starts activities in three ways: from a given Intent, from an explicit Intent to a class, or by
 * opening the app's store page.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void start(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    /**
     * Opens this app's page in the store.
     */
    public static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets this start from a Context that is not an activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }
}
