/*
 * Keeps one shared ad manager that caches loaded ads by string key and starts new loads through
 * AdRequestManager. getInstance builds the instance lazily under a class lock. loadAd stores the
 * loader it gets back. Each cached AdHolder shows its ad, marks itself shown and logs an analytics
 * event naming the day bucket since first login; destroy releases the media view or the banner
 * view, depending on type.
 */
package com.torverel.fit.ui;

import android.content.Context;

import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.torverel.fit.JSApp;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class AdManager {
    public AdLoader adLoader;
    public HashMap<String, AdHolder> adCache;
    public Context context;

    public AdLoader getAdLoader() {
        return adLoader;
    }

    public static AdLoader setAdLoader(AdManager manager, AdLoader adLoader) {
        manager.adLoader = adLoader;
        return adLoader;
    }

    /**
     * Returns null both while the cache is empty and when the key is absent, so callers cannot
     * tell these cases apart.
     */
    public AdHolder getAd(String key) {
        if (adCache != null && !adCache.isEmpty()) {
            return adCache.get(key);
        }
        return null;
    }

    /**
     * The boolean argument is not read; this behaves exactly like getAd.
     */
    public AdHolder getAdCached(String key, boolean ignored) {
        return getAd(key);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Each call overwrites adLoader with the loader returned for the new request, and the
        // listener it passes holds this manager.
        adLoader = AdRequestManager.getInstance(context).load(new AdLoadListener(this), 1);
    }

    public interface AdListener {
    }

    public AdListener listener;

    public AdManager(Context context) {
        this.context = context;
        adCache = new HashMap<>();
        random = new Random();
        pageKeys = new ArrayList<>();

        pageKeys.add("");
        pageKeys.add("");
        pageKeys.add("");
        pageKeys.add("");
        pageKeys.add("");
        pageKeys.add("");
    }

    public static AdManager instance;

    /**
     * The outer null test skips the lock once the manager exists. The inner test stops two threads
     * that both saw null from building two managers. The context passed by later calls is ignored.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {

            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager(context);
                }
            }
        }
        return instance;
    }

    public List<String> pageKeys;
    public Random random;

    public boolean enabled = true;

    public static class AdHolder {
        public LoadedAd ad;
        /**
         * A value of 1 makes destroy release mediaView; any other value releases adView.
         */
        public int type;
        public MediaView mediaView;
        public AdView adView;
        public boolean shown;

        public void show(AdCallback listener) {
            // Returns without touching shown when no ad is held or the ad is not ready.
            if (ad == null || !ad.isReady()) {
                return;
            }
            // The callback is attached before show so that events from the showing ad reach the
            // forwarder.
            ad.setCallback(new CallbackForwarder(this, listener));
            shown = true;
            ad.show();
            // A missing first_login_time reads as 0, so the elapsed time counts from the epoch and
            // falls into "7_later".
            long firstTime = AppPrefs.getInstance().getLong("first_login_time", 0L);
            String dayBucket = AdManager.dayBucket(System.currentTimeMillis() - firstTime);
            String text = JSApp.getInstance().getApplicationContext().getString(R.string.action_ad_show_day, dayBucket);

            EventTracker.logAnalyticsEvent(JSApp.getInstance().getApplicationContext(), "80004", "content_80004", text);
        }

        public boolean isShown() {
            return shown;
        }

        public void destroy() {
            shown = false;
            if (type == 1) {
                if (mediaView != null) {
                    mediaView.destroy();
                }
            } else {
                if (adView != null) {
                    adView.destroy();
                }
            }
        }
    }

    public interface AdCallback {
        void onAdLoaded();

        void onAdFailed();

        void onAdClosed();
    }

    // Day number (1-7) since the first login, or "7_later" after the first week.
    public static String dayBucket(long diff) {
        // Integer division floors the day count: 36 hours gives day 1 and returns "2", while
        // exactly 7 days returns "7_later".
        long day = diff / (24L * 60L * 60L * 1000L);
        return day < 7L ? String.valueOf(day + 1L) : "7_later";
    }
}
