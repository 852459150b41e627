/*
 * Robolectric tests for the achievements page, opened the way a user does, through the main
 * screen's menu. Each test starts from zeroed totals. One checks that a new install shows all 27
 * milestones not done and 0/9 for each tier; the other checks that a single finished workout marks
 * milestone 10001 done.
 */
package com.torverel.fit;

import android.os.Looper;
import android.widget.ImageView;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.ui.AchievementIcons;
import com.torverel.fit.ui.AchievementFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AchievementTest {

    /** Opens the achievements page from the main screen's menu. */
    static AchievementFragment openAchievements() {
        JSMainActivity_nali main = Robolectric.buildActivity(JSMainActivity_nali.class).setup().get();
        main.findViewById(R.id.menuAchievement).performClick();
        // Running queued main-thread work lets the fragment transaction commit before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AchievementFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    static int iconOf(AchievementFragment page, int id) {
        ImageView view = page.iconViews.get(id);
        // Robolectric records which resource a drawable was loaded from, and that id is compared
        // with the icon maps.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String achieved(AchievementFragment page, int tier) {
        return page.textViews.get(tier).getText().toString();
    }

    @Before
    public void freshStore() {
        // Reuses FinishTest's reset as a plain call, clearing the store singletons and preference
        // totals.
        new FinishTest().freshTotals();
    }

    @Test
    public void newInstallShowsEveryMilestoneNotDone() {
        AchievementFragment page = openAchievements();
        assertEquals(27, page.iconViews.size());
        for (int id : page.iconViews.keySet()) {
            assertEquals(AchievementIcons.normalIcons.get(id).intValue(), iconOf(page, id));
        }
        // Tier labels are keyed 10000, 20000 and 30000 in textViews.
        for (int tier : new int[]{10000, 20000, 30000}) {
            assertEquals(page.getString(R.string.tip_badges_achieved, "0/9"), achieved(page, tier));
        }
    }

    @Test
    public void firstWorkoutShowsTheFirstStreakMilestoneDone() {
        FinishTest.finishDay();
        AchievementFragment page = openAchievements();
        // Advances the main looper a second so delayed work on the page runs before icons are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(AchievementIcons.activeIcons.get(10001).intValue(), iconOf(page, 10001));
        // Milestone 10003 is still not done after one workout.
        assertEquals(AchievementIcons.normalIcons.get(10003).intValue(), iconOf(page, 10003));
        assertEquals(page.getString(R.string.tip_badges_achieved, "1/9"), achieved(page, 10000));
        assertEquals(page.getString(R.string.tip_badges_achieved, "0/9"), achieved(page, 20000));
        // Played once: a second visit shows it done without the pulse.
        page = openAchievements();
        assertEquals(AchievementIcons.activeIcons.get(10001).intValue(), iconOf(page, 10001));
    }
}
