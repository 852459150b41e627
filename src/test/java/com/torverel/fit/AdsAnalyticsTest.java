/*
 * Checks that launching the splash screen leaves AdManager with an ad loader and logs the
 * female_splash_show analytics event.
 */
package com.torverel.fit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torverel.fit.activitys.FirstFemActivity_nali;
import com.torverel.fit.ui.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {

    @Test
    public void splashAsksForItsAdAndLogsItsEvent() {
        // Cleared so getInstance does not hand back a manager built earlier.
        AdManager.instance = null;
        Activity splash = Robolectric.buildActivity(FirstFemActivity_nali.class).setup().get();
        assertNotNull(AdManager.getInstance(splash).getAdLoader());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Any message under the tag counts if it starts with the event name and a space.
            logged |= item.msg.startsWith("female_splash_show ");
        }
        assertTrue(logged);
    }
}
