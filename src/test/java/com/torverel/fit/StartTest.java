/*
 * Robolectric tests of the entry path: the splash screen with permissions granted or denied, the
 * drawer's pages, a programme's schedule, and leaving with two back presses. Robolectric only
 * records started activities, so nextStarted reads each request back and the test builds the named
 * activity by hand from that intent. startMain idles the main looper after setup, so posted work
 * such as fragment changes has run before a test looks at the screen.
 */
package com.torverel.fit;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torverel.fit.activitys.FirstFemActivity_nali;
import com.torverel.fit.activitys.SevenDayFemActivity_nali;
import com.torverel.fit.ui.AchievementFragment;
import com.torverel.fit.ui.MusicSettings;
import com.torverel.fit.ui.RecordFragment;
import com.torverel.fit.ui.ReminderFragment;
import com.torverel.fit.ui.TrainingPlansFragment;
import com.myfitness.beauty.female.gym.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * These are granted or denied as one set, so each splash test sees a single state for all
     * three.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_NOTIFICATION_POLICY,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Intent nextStarted() {
        // Each call removes the intent it returns from Robolectric's record, so the next call
        // gives the following start, or null when there is none.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private JSMainActivity_nali startMain() {
        JSMainActivity_nali main = Robolectric.buildActivity(JSMainActivity_nali.class).setup().get();
        idleMainLooper();
        return main;
    }

    @Test
    public void launcherWithPermissionsOpensMainScreen() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        FirstFemActivity_nali splash = Robolectric.buildActivity(FirstFemActivity_nali.class).setup().get();
        Intent next = nextStarted();
        assertEquals(JSMainActivity_nali.class.getName(), next.getComponent().getClassName());
        // The splash must also finish once it has handed over to the main screen.
        assertTrue(splash.isFinishing());

        JSMainActivity_nali main = Robolectric.buildActivity(JSMainActivity_nali.class, next).setup().get();
        idleMainLooper();
        // The first page is training plans, both in the title bar and in the container.
        assertEquals(main.getString(R.string.menu_training_plans), main.titleText.getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof TrainingPlansFragment);
    }

    @Test
    public void deniedPermissionsStillOpenMainScreen() {
        // Grants of another test can outlive it in the same sandbox.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        FirstFemActivity_nali splash = Robolectric.buildActivity(FirstFemActivity_nali.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Code 100 is passed back unchanged to onRequestPermissionsResult below.
        assertEquals(100, request.requestCode);
        // Robolectric records the permission request as a start with this action. The null after
        // it shows that nothing else, the main screen included, starts while the answer is
        // pending.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertEquals(null, nextStarted());

        // One denial per requested permission, so the result array lines up with
        // requestedPermissions.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Even a full denial leads on to the main screen.
        assertEquals(JSMainActivity_nali.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Robolectric does not draw, so the drawer's slide, driven from computeScroll, is stepped here. */
    private static void settleDrawer(JSMainActivity_nali main) {
        // Thirty steps of 50 ms give the slide 1.5 s of looper time, each step followed by a
        // computeScroll call that moves it on.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.drawerLayout.computeScroll();
        }
    }

    @Test
    public void drawerEntriesOpenTheirPages() {
        JSMainActivity_nali main = startMain();
        main.findViewById(R.id.menuButton).performClick();
        settleDrawer(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));

        // entries and pages are parallel arrays, so entries[i] must show pages[i]. Training plans
        // comes last, so the loop ends on the first page.
        int[] entries = {R.id.menuReport, R.id.menuAchievement, R.id.menuReminder, R.id.menuSettings, R.id.menuTrainingPlans};
        Class<?>[] pages = {RecordFragment.class, AchievementFragment.class, ReminderFragment.class, MusicSettings.class, TrainingPlansFragment.class};
        for (int i = 0; i < entries.length; i++) {
            TextView entry = (TextView) main.findViewById(entries[i]);
            entry.performClick();
            idleMainLooper();
            // The idle above lets the fragment replacement commit before the container is read.
            Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
            // The expected class name is the failure message, so a mismatch names the page that
            // was wanted.
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(page));
            assertTrue(page.isResumed());
            // Each page sets the title bar to the label of the entry that opened it.
            assertEquals(entry.getText().toString(), main.titleText.getText().toString());
        }
        // Choosing an entry closes the drawer; settling again lets that slide finish before
        // isDrawerOpen is read.
        settleDrawer(main);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void programmeTapOpensItsSchedule() {
        JSMainActivity_nali main = startMain();
        ViewGroup list = (ViewGroup) main.findViewById(R.id.planList);
        // Child 0 is the goal card; the programmes follow in ExerciseIcons order.
        list.getChildAt(2).performClick();
        Intent next = nextStarted();
        assertEquals(SevenDayFemActivity_nali.class.getName(), next.getComponent().getClassName());
        assertEquals("full_body", next.getStringExtra("type_name"));
        SevenDayFemActivity_nali schedule = Robolectric.buildActivity(SevenDayFemActivity_nali.class, next).setup().get();
        // The schedule built from the captured intent takes its title from type_name "full_body".
        assertEquals(main.getString(R.string.fit_programe_name_fullbody_fat), schedule.topTitle.getText().toString());
    }

    @Test
    public void backTwiceExits() {
        JSMainActivity_nali main = startMain();
        // No looper time passes between the two presses: the first only leaves the activity
        // running and the second finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
