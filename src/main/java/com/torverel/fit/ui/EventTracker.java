package com.torverel.fit.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class EventTracker {
    public static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * Any exception from Firebase is swallowed silently.
     */
    public static void logSimpleEvent(Context context, String str, String str2) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("value", str);
            FirebaseAnalytics.getInstance(context).logEvent(str2, bundle);
        } catch (Exception e) {
        }
    }

    public static void logAnalyticsEvent(Context context, String str, String str2, String str3) {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("id_", str);
            bundle.putString("value", str3);
            String str4 = "female_" + str3;
            // The event name is prefixed, then capped at Firebase's 40-character limit; a
            // 50-character name keeps its first 40.
            if (str4.length() > 40) {
                str4 = str4.substring(0, 40);
            }
            // Spaces are replaced after trimming, so the length stays at most 40.
            instance.logEvent(str4.replaceAll(" ", "_"), bundle);
            Log.d("actionEvent", "doAnalytics: " + str3 + ", content : " + str2);
            AppLogger.log("actionEvent", "type ： " + str3 + ", content : " + str2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * appContext must be set through setAppContext before this is called.
     */
    public static void logAdRelatedEvent(String str) {
        logSimpleEvent(appContext, "adrelate", str);
    }

}
