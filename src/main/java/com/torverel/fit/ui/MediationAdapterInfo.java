/*
 * Holds one mediation adapter with its config, ad response and renderer, and works out which class
 * name to report for it.
 */
package com.torverel.fit.ui;

import org.json.JSONException;

public class MediationAdapterInfo {
    public MediationAdapter adapter;
    public String className;
    public AdapterConfig adapterConfig;
    public JsonSource adResponse;
    public AdRenderer renderer;

    public void clearAdapter() {
        adapter.setListener(null);
    }

    public final MediationAdapter getAdapter() {
        return adapter;
    }

    public final String getClassName() {
        return className;
    }

    public void refresh() {
        renderer.onSessionEnd();
    }

    /**
     * For either custom event adapter class, the real class is read from "class_name" in the ad
     * response; it falls back to className when that key is missing or the adapter is of another
     * class.
     */
    public final String resolveClassName() {
        boolean isCustomEvent = "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(className)
                || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(className);
        String classNameFromResponse = isCustomEvent ? readClassName(adResponse) : null;
        return classNameFromResponse != null ? classNameFromResponse : className;
    }

    public static String readClassName(JsonSource adResponse) {
        // A missing or non-string key yields null instead of an exception.
        try {
            return adResponse.json.getString("class_name");
        } catch (JSONException e) {
            return null;
        }
    }
}
