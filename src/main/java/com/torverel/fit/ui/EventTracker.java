/*
 * Static helpers that send analytics events through FirebaseAnalytics, with any Exception caught
 * so that logging does not interrupt the caller. logAdRelatedEvent relies on setAppContext having
 * stored a context first.
 */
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
     * Sends the value under the "value" key; any exception is dropped silently.
     */
    public static void logSimpleEvent(Context context, String value, String eventName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("value", value);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        } catch (Exception e) {
        }
    }

    public static void logAnalyticsEvent(Context context, String eventId, String content, String action) {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("id_", eventId);
            bundle.putString("value", action);
            // The name is "female_" followed by the action, cut to 40 characters; a 38-character
            // action gives 45 characters, which are trimmed to the first 40.
            String eventName = "female_" + action;
            if (eventName.length() > 40) {
                eventName = eventName.substring(0, 40);
            }
            // Spaces become underscores after trimming, which keeps the same length, so the name
            // stays at most 40 characters.
            instance.logEvent(eventName.replaceAll(" ", "_"), bundle);
            Log.d("actionEvent", "doAnalytics: " + action + ", content : " + content);
            AppLogger.log("actionEvent", "type ： " + action + ", content : " + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses the stored appContext, so setAppContext must be called before this.
     */
    public static void logAdRelatedEvent(String eventName) {
        logSimpleEvent(appContext, "adrelate", eventName);
    }

}
