package com.torverel.fit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.torverel.fit.ui.AdManager;
import com.torverel.fit.ui.AdSlot;
import com.torverel.fit.ui.EventTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {

    @Test
    public void splashAdLoadNeverFillsAndAnalyticsCallsRun() {
        Context context = RuntimeEnvironment.getApplication();

        // What the splash does, then what the training page does with the stored loader.
        AdManager manager = AdManager.getInstance(context);
        manager.loadAd();
        AdSlot slot = manager.getAdLoader();
        assertNotNull(slot);
        slot.setType(0);
        slot.load();
        // The request never fills: nothing is cached and a holder without an ad shows nothing.
        assertNull(manager.getAd(""));
        AdManager.AdHolder holder = new AdManager.AdHolder();
        holder.show(null);
        assertFalse(holder.isShown());
        holder.destroy();

        EventTracker.setAppContext(context);
        EventTracker.logSimpleEvent(context, "value", "event");
        EventTracker.logAnalyticsEvent(context, "10001", "content_10001", "an event name longer than forty characters");
        EventTracker.logAdRelatedEvent("ad_event");
    }
}
