/*
 * Robolectric tests that play day one of the abs programme in PlayingFemActivity_nali, started
 * from the preview's start button as in the app. startDay shortens every exercise and keeps the
 * controller in session, so that endSession can stop the timer threads after each test; every test
 * therefore calls startDay. The countdowns tick on real threads, so waitFor alternates short real
 * sleeps with jumps of main-looper time until a condition holds or a real-time limit passes. The
 * tests cover a whole day with pause, rest, skips and finish, the video view, the bottom bar's
 * left button, the exit dialog and the spoken ready countdown.
 */
package com.torverel.fit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.activitys.FinishFemActivity_nali;
import com.torverel.fit.activitys.PlayListFemActivity_nali;
import com.torverel.fit.activitys.PlayingFemActivity_nali;
import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.ExerciseFragment;
import com.torverel.fit.ui.MusicPlayer;
import com.torverel.fit.ui.TtsManager;
import com.torverel.fit.ui.WorkoutInfo;
import com.torverel.fit.ui.WorkoutListLoader;
import com.torverel.fit.widget.TotalProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<PlayingFemActivity_nali> session;

    @Before
    public void freshPlayers() {
        // Both players live in static fields that outlive a test; clearing them keeps this test
        // from getting the ones a previous test built.
        TtsManager.instance = null;
        MusicPlayer.instance = null;
    }

    /** Stops the session's timer threads. */
    @After
    public void endSession() {
        session.pause().stop().destroy();
    }

    /** The session's countdowns run on real timer threads; the main looper's clock runs 10x. */
    private static void waitFor(Callable<Boolean> done, long ms) throws Exception {
        // ms limits real time, not looper time.
        long end = System.currentTimeMillis() + ms;
        // This first idle runs work already posted, so a condition that is already true returns
        // without any sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            // Each round gives the timer threads 50 ms of real time, then moves the main looper
            // 500 ms, the ratio noted above; a 15000 ms limit allows at most about 300 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Day 1 of the abs programme, started from its preview's start button. */
    @SuppressWarnings("unchecked")
    private PlayingFemActivity_nali startDay(int seconds) {
        // get(0) is day 1 of the loaded abs list.
        WorkoutInfo day = new WorkoutListLoader(app, "abs_workout").loadData().get(0);
        Intent intent = new Intent(app, PlayListFemActivity_nali.class);
        intent.putExtra("sevenFourInfo", day);
        intent.putExtra("type_name", "abs_workout");
        intent.putExtra("is7x4", true);
        intent.putExtra("day", 1);
        intent.putExtra("week", 1);
        PlayListFemActivity_nali preview = Robolectric.buildActivity(PlayListFemActivity_nali.class, intent).setup().get();
        preview.findViewById(R.id.startBtn).performClick();
        // Robolectric only records the start, so the intent is taken from the preview and the
        // session is built from it by hand below.
        Intent start = shadowOf(preview).getNextStartedActivity();
        // Short exercises, so that the test runs in seconds.
        for (WorkoutInfo.WorkoutItem item : (List<WorkoutInfo.WorkoutItem>) start.getSerializableExtra("actions")) {
            // Every exercise gets the same length: 2 s for the full-day test, 30 s where a
            // countdown must still be running while it is checked.
            item.setTotalTime(seconds);
        }
        session = Robolectric.buildActivity(PlayingFemActivity_nali.class, start).setup();
        return session.get();
    }

    @Test
    public void dayRunsThroughPauseRestSkipToFinish() throws Exception {
        // Stored as the rest-time picker stores it.
        AppPrefs.instance().putInt("tag_rest_time", 5);
        final PlayingFemActivity_nali a = startDay(2);
        final int total = a.actions.size();
        // More than two exercises are needed so that the skip loop below runs at least once.
        assertTrue(total > 2);
        final ExerciseFragment first = a.currentFragment;
        // resetLayout hidden means the first exercise is under way; it shows again later for the
        // rest.
        waitFor(() -> first.resetLayout.getVisibility() == View.GONE, 15000);

        first.pauseImage.performClick();
        assertTrue(a.isPaused());
        assertEquals(View.VISIBLE, first.pauseLayout.getVisibility());
        int left = first.remainingTime;
        Thread.sleep(1300);
        // Had the countdown kept running, 1.3 s of real time would have changed remainingTime.
        assertEquals(left, first.remainingTime);
        first.resumeImage.performClick();
        assertFalse(a.isPaused());
        assertEquals(View.GONE, first.pauseLayout.getVisibility());

        // The action ends, the rest shows, then the second exercise starts.
        waitFor(() -> first.resetLayout.getVisibility() == View.VISIBLE && a.isPaused(), 10000);
        // A set rootView means the new fragment has built its view.
        waitFor(() -> a.currentFragment != first && a.currentFragment.rootView != null, 5000);
        assertEquals(1, a.currentFragment.currentIndex);
        assertFalse(a.isPaused());

        // Skips every exercise from the second to the second-to-last. With total 5, i runs 1 to 3,
        // the bar reads 2/5, 3/5 and 4/5, and the last exercise, index 4, is left to run out.
        for (int i = 1; i < total - 1; i++) {
            TotalProgressBar bar = a.currentFragment.totalProgressBar;
            assertEquals(i + 1 + "/" + total, bar.currentIndex + "/" + bar.getTotalOffset());
            a.currentFragment.skipText.performClick();
            waitFor(() -> a.currentFragment.rootView != null, 2000);
        }
        assertEquals(total - 1, a.currentFragment.currentIndex);
        // The last 2 s exercise ends without a skip and the session finishes; the 20 s limit is
        // real time.
        waitFor(a::isFinishing, 20000);
        Intent finish = shadowOf(app).getNextStartedActivity();
        assertEquals(FinishFemActivity_nali.class.getName(), finish.getComponent().getClassName());
        // totalTime is two digits, a colon and two digits.
        assertTrue(finish.getStringExtra("totalTime").matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void videoHoldsSessionUntilResume() throws Exception {
        final PlayingFemActivity_nali a = startDay(30);
        final ExerciseFragment f = a.currentFragment;
        // Waits until the 30 s countdown has moved at least once before the video is opened.
        waitFor(() -> f.remainingTime < 30, 15000);
        f.actionInfoImage.performClick();
        assertEquals(View.VISIBLE, a.videoView.getVisibility());
        final int left = f.remainingTime;
        // Both the exercise countdown and the session clock are read; after 2.1 s of real time
        // neither may have moved.
        int clock = a.timerText.getSeconds();
        Thread.sleep(2100);
        assertEquals(left, f.remainingTime);
        assertEquals(clock, a.timerText.getSeconds());
        f.resumeImage.performClick();
        assertEquals(View.GONE, a.videoView.getVisibility());
        // Once the video is closed, the countdown must fall below the value that was frozen.
        waitFor(() -> f.remainingTime < left, 5000);
    }

    @Test
    public void bottomBarLeftButtonContinuesAfterPause() throws Exception {
        final ExerciseFragment f = startDay(30).currentFragment;
        waitFor(() -> f.remainingTime < 30, 15000);
        f.pauseImage.performClick();
        final int left = f.remainingTime;
        // After a pause, the bottom bar's left button must restart the countdown.
        f.bottomProgressBar.leftLayout.performClick();
        waitFor(() -> f.remainingTime < left, 5000);
    }

    @Test
    public void backShowsExitDialogThatResumesOrLeaves() throws Exception {
        PlayingFemActivity_nali a = startDay(30);
        // Back does not leave at once: it shows the exit dialog and pauses the session.
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(a.isPaused());
        dialog.findViewById(R.id.bt_cancel).performClick();
        // Lets the work posted by the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(a.isPaused());

        a.currentFragment.closeIcon.performClick();
        // The earlier dialog reference reports showing again, so the close icon reopens the same
        // dialog object.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_yes).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void readyCountdownStartsWithSoundOffAndEngineReady() throws Exception {
        // tag_sound_off set to false turns spoken cues on.
        AppPrefs.instance().putBoolean("tag_sound_off", false);
        TtsManager.instance().getTts();
        // getTts builds the engine and onInit is called by hand with SUCCESS, so the manager
        // treats speech as ready before the session starts.
        TtsManager.instance().onInit(TextToSpeech.SUCCESS);
        final PlayingFemActivity_nali a = startDay(30);
        // cdDelay dropping below 5 within 6 s shows that the ready countdown has started ticking.
        waitFor(() -> a.currentFragment.cdDelay < 5, 6000);
    }
}
