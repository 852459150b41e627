/*
 * Holds per-ad-unit settings read from a JSON array stored in preferences. loadAll() parses each
 * entry into a static cache keyed by ad unit id. select() makes one entry the static
 * currentConfig, reloading first when needed, and setSampleRate() updates a static rate for a
 * random share of calls. All state is static and shared by every caller, and loadAll and select
 * discard any exception.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfig {

    /**
     * Key into configCache; entries with the same id overwrite each other, and a missing key gives
     * optString's empty string.
     */
    public String adUnitId;
    public int    order;
    public int    percentThreshold; // <50>
    public int    maxCount;         // <2>
    public int    intervalSeconds;                 // <240>
    public int    percentage;  // <50>
    public int    timeoutMs;                // <1000>
    /**
     * Text fields fall back to an empty string when their key is absent.
     */
    public String title;
    public String subtitle;
    public String placement;
    public String imageUrl;
    public String ctaText;
    public String body;
    public String category;
    public String tag;
    /**
     * These numbers and times default to 0, and the booleans to false, when their keys are absent.
     */
    public int    limit;
    public int    retries;
    public int    priority;
    public int    weight;
    public int    delay;
    public int    count;
    public int    level;
    public int    offset;
    public long   startTime;
    public long   endTime;
    public long   lastShown;
    public long   lastUpdated;
    public boolean active;
    public boolean forced;

    /**
     * Shared by every caller; stays 0 until a setSampleRate call passes its random draw.
     */
    public static int sampleRate = 0;

    /**
     * Concurrent map, so loadAll's puts and select's gets may come from different threads; it
     * rejects null keys and values.
     */
    public static Map<String, RemoteConfig> configCache = new ConcurrentHashMap();
    /**
     * null until select() runs, and null again when the requested id is still missing after a
     * reload.
     */
    public static RemoteConfig currentConfig                       = null;

    // Parses the stored config list into configCache, keyed by ad unit id
    public static void loadAll(Context context) {
        try {
            // A missing or empty stored string leaves the cache as it was.
            String adItems = (String) PrefsUtil.get(context, "fTUYcl", "");
            if (TextUtils.isEmpty(adItems)) {
                return;
            }
            JSONArray adJson = new JSONArray(adItems);
            if (adJson.length() > 0) {
                JSONObject resp;
                RemoteConfig config;
                for (int i = 0; i < adJson.length(); i++) {
                    // optJSONObject gives null for a non-object element, and the next line then
                    // throws, which ends the loop; entries cached before it stay.
                    resp = adJson.optJSONObject(i);
                    config = new RemoteConfig();
                    // Each field takes the default shown when its key is missing, for example 50
                    // for the percent threshold and 240 for the interval.
                    config.order = resp.optInt("LHt", 0);
                    config.adUnitId = resp.optString("AtoR");
                    config.percentThreshold = resp.optInt("wi", 50);
                    config.maxCount = resp.optInt("UgSfTxs", 2);
                    config.intervalSeconds = resp.optInt("COaGWMWxz", 240);
                    config.percentage = resp.optInt("tpUVt", 50);
                    config.timeoutMs = resp.optInt("bBzlnNcs", 1000);
                    config.title = resp.optString("UMkhOXB");
                    config.subtitle = resp.optString("WFqZHgAxR");
                    config.placement = resp.optString("pQ");
                    config.imageUrl = resp.optString("liFDcFWC");
                    config.ctaText = resp.optString("xOIrMR");
                    config.body = resp.optString("reOOABs");
                    config.category = resp.optString("RTlSoZay");
                    config.tag = resp.optString("mI");
                    config.limit = resp.optInt("HLynNOnn");
                    config.retries = resp.optInt("KxIHYCccz");
                    config.priority = resp.optInt("uylq");
                    config.weight = resp.optInt("xQq");
                    config.delay = resp.optInt("fYrmsFaPD");
                    config.count = resp.optInt("LtA");
                    config.level = resp.optInt("FUvGkRG");
                    config.offset = resp.optInt("lghMaRRbJ");
                    config.startTime = resp.optLong("Folh");
                    config.endTime = resp.optLong("PSuL");
                    config.lastShown = resp.optLong("JV");
                    config.lastUpdated = resp.optLong("rPN");
                    config.active = resp.optBoolean("aEnbQHM");
                    config.forced = resp.optBoolean("eg");

                    if (configCache != null) {
                        configCache.put(config.adUnitId, config);
                    }
                }

            }
        } catch (Exception ignored) {
        }

    }

    // Makes the config of the given ad unit current, reloading the cache when it is missing
    public static void select(Context context, String adUnitId) {
        try {
            // Reloads when the cache is empty or lacks the id; loadAll only adds and overwrites,
            // so entries gone from preferences stay cached.
            if (configCache.size() < 1 || configCache.get(adUnitId) == null) {
                loadAll(context);
            }
            currentConfig = configCache.get(adUnitId);

        } catch (Exception ignored) {
        }
    }

    // Applies the rate only in the matching mode and for a random share of calls
    public static void setSampleRate(Context context, int sampleRate) {
        if (TextUtils.equals("dXTcw", SamplingSettings.getMode(context))) {
            // nextInt(100) gives 0 to 99. A percent of 50 passes 50 of 100 draws, 100 or more
            // always passes, and 0 or below never does.
            int rand = new Random().nextInt(100);
            if (rand < SamplingSettings.getPercent(context)) {
                RemoteConfig.sampleRate = sampleRate;
            }
        }
    }

}
