/*
 * Runs a workout session. initData sorts the exercises passed under "actions", shows the first one
 * in an ExerciseFragment and calls resume. switchExercise then replaces the fragment for each
 * later index, and an index past the end opens FinishFemActivity_nali with the elapsed time read
 * from timerText. pause and resume share the paused flag and switch the timer display, the music
 * player state and the exercise video; onBackPressed and onPause both pause the session. The wake
 * lock is created in initViews, acquired in onResume and released in onPause, and because resume
 * touches timerText and videoView, initViews must run before initData.
 */
package com.torverel.fit.activitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.torverel.fit.JSApp;
import com.torverel.fit.ui.ExitConfirmListener;
import com.torverel.fit.ui.ActionSorter;
import com.torverel.fit.ui.ExitCancelListener;
import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.AdSlot;
import com.torverel.fit.ui.EventTracker;
import com.torverel.fit.ui.AdManager;
import com.torverel.fit.ui.ExerciseFragment;
import com.torverel.fit.ui.BaseActivity;
import com.torverel.fit.ui.ListSorter;
import com.torverel.fit.ui.MusicPlayer;
import com.torverel.fit.ui.ExitTrainingDialog;
import com.torverel.fit.ui.IntentUtils;
import com.torverel.fit.ui.WorkoutInfo;
import com.torverel.fit.widget.TimerText;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlayingFemActivity_nali extends BaseActivity implements AdManager.AdListener {

    public static final String TAG = PlayingFemActivity_nali.class.getCanonicalName();
    public ExerciseFragment currentFragment;
    public ArrayList<WorkoutInfo.WorkoutItem> actions;
    public ExitTrainingDialog exitDialog;
    public TimerText timerText;
    public WorkoutInfo workoutInfo;
    public String typeName;
    public boolean is7x4;
    public int day;
    public int week;
    public FrameLayout adContainer;
    public PowerManager.WakeLock wakeLock;
    public AdManager adManager;
    public AdSlot adSlot;
    public AdManager.AdHolder adHolder;
    public VideoView videoView;


    @Override
    public void initData() {
        super.initData();
        ListSorter<WorkoutInfo.WorkoutItem> sorter = new ActionSorter();
        // The "actions" extra must hold at least one item, since actions.get(0) follows.
        actions = (ArrayList<WorkoutInfo.WorkoutItem>) getIntent().getSerializableExtra("actions");
        workoutInfo = (WorkoutInfo) getIntent().getSerializableExtra("sevenFourInfo");
        typeName = getIntent().getStringExtra("type_name");
        is7x4 = getIntent().getBooleanExtra("is7x4", false);
        day = getIntent().getIntExtra("day", 1);
        week = getIntent().getIntExtra("week", 1);
        // Sorted in place before the first item is taken, so every index used later by
        // switchExercise and showNext refers to the sorted order.
        sorter.sort(actions);
        WorkoutInfo.WorkoutItem firstExercise = actions.get(0);
        currentFragment = new ExerciseFragment();
        currentFragment.setExercise(firstExercise);
        currentFragment.setCurrentIndex(0);
        currentFragment.setDay(day);
        currentFragment.setWeek(week);
        currentFragment.setTypeName(typeName);
        currentFragment.setTotalCount(actions.size());
        // Only this first fragment goes on the back stack; the replacements made in switchExercise
        // do not.
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout, currentFragment).addToBackStack(null).commit();

        // Starts the session unpaused, which also hides the video view.
        resume();

    }


    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initViews() {
        super.initViews();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // Created only when the PowerManager service is available; the null checks in onResume
            // and onPause cover the case where it is not.
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }
        timerText = findViewById(R.id.timerText);

        adContainer = findViewById(R.id.fl_ad_container);
        videoView = findViewById(R.id.videoView);

        // The elapsed time starts counting when the views are set up, not when the first exercise
        // is shown.
        timerText.startTimer();

        JSApp.setInitialized(true);
    }

    @Override
    public int getLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_exercise_detail;
    }

    /**
     * Either replaces the shown exercise with actions[index] or, for index >= actions.size(), ends
     * the session. A negative index throws from actions.get.
     */
    public void switchExercise(int index) {

        // Past the last exercise: open the finish screen with the elapsed time
        if (index >= actions.size()) {
            String totalTime = "";
            // Builds mm:ss with zero padding: 5 min 7 s gives "05:07", and 12 min 45 s gives
            // "12:45".
            if (timerText.getMinutes() < 10) {
                totalTime += "0" + timerText.getMinutes();
            } else {
                totalTime += "" + timerText.getMinutes();
            }
            if (timerText.getSeconds() < 10) {
                totalTime += ":0" + timerText.getSeconds();
            } else {
                totalTime += ":" + timerText.getSeconds();
            }

            EventTracker.logAnalyticsEvent(this, "20005", "content_20005", getString(R.string.action_20005, toDisplayName(typeName)));
            Intent intent = new Intent(this, FinishFemActivity_nali.class);
            intent.putExtra("sevenFourInfo", workoutInfo);
            intent.putExtra("type_name", typeName);
            intent.putExtra("totalTime", totalTime);
            intent.putExtra("is7x4", is7x4);
            IntentUtils.startActivity(this, intent);
            finish();
            return;
        }
        Log.e(TAG, "onExerciseChange index index index : " + index);
        WorkoutInfo.WorkoutItem exercise = actions.get(index);
        ExerciseFragment exerciseFragment = new ExerciseFragment();
        exerciseFragment.setExercise(exercise);
        exerciseFragment.setCurrentIndex(index);
        exerciseFragment.setDay(day);
        exerciseFragment.setWeek(week);
        exerciseFragment.setTypeName(typeName);
        exerciseFragment.setTotalCount(actions.size());

        // The old fragment is removed and the new one added in two transactions;
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        // currentFragment is updated in between, so the next showNext reads the new index.
        getSupportFragmentManager().beginTransaction().remove(this.currentFragment).commitAllowingStateLoss();
        this.currentFragment = exerciseFragment;
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout, this.currentFragment).commitAllowingStateLoss();
    }

    /**
     * Flips bits sit1 and sit2 only when they differ, which swaps them; equal bits already read
     * the same. For example, views 0b01 with positions 0 and 1 gives 0b10.
     */
    public int swapBits(int views, int sit1, int sit2) {
        if (((views >> sit1 & 1) ^ (views >> sit2 & 1)) != 0) {
            return views ^= (1 << sit1) | (1 << sit2);
        }
        return views;
    }
    /**
     * Returns every 10-letter substring that occurs more than once, each listed once. Each base
     * takes 2 bits, so after masking d holds the last 10 letters in its low 20 bits; q holds
     * windows seen and r those already reported. For eleven A's both windows encode to 0, and
     * "AAAAAAAAAA" is returned once; strings shorter than 10 return an empty list.
     */
    public List<String> findRepeatedDnaSequences(String s) {
        List<String> res = new ArrayList<>();
        int L = 10;
        if (s == null || s.length() < L)
            return res;

        Map<Character, Integer> hash=new HashMap<>();
        hash.put('A',0);
        hash.put('C',1);
        hash.put('G',2);
        hash.put('T',3);

        Set<Integer> q = new HashSet<>();
        Set<Integer> r = new HashSet<>();

        int d = 0;
        for(int i = 0; i < s.length(); i++){
            d = (d << 2) + hash.get(s.charAt(i));
            if(i >= L-1){
                d = d & ((1 << 20)-1);
                if(q.contains(d) && !r.contains(d)){
                    res.add(s.substring(i-L+1,i+1));
                    r.add(d);
                } else {
                    q.add(d);
                }
            }
        }
        return res;
    }
    /**
     * Sixteen swaps pair bit i with bit 31 - i, reversing all 32 bits; n = 1 becomes
     * Integer.MIN_VALUE.
     */
    public int reverseBits(int n) {

        for (int i = 0; i < 16; i++) {
            n = swapBits(n, i, 32 - i - 1);
        }
        callfindRepeatedDnaSequences();
        return n;
    }

    public void callfindRepeatedDnaSequences(){
        // Seven characters is below the 10-letter window, so the search returns an empty list at
        // its length check.
        String startTeststr="ACGTEEM";
        findRepeatedDnaSequences(startTeststr);
    }
    /**
     * The AdManager singleton is fetched once and kept. A new load of slot type 0 starts only
     * while no adHolder is set, and this activity registers as the ad listener on each call.
     */
    public void showTrainingAd() {
        EventTracker.logAnalyticsEvent(this, "null", "null", "80001_show_training_ad");
        if (this.adManager == null) {
            this.adManager = AdManager.getInstance(this);
        }

        this.adSlot = adManager.getAdLoader();
        if (null == adHolder) {
            if (this.adSlot != null) {
                this.adSlot.setType(0);
                this.adSlot.load();
            }

        }

        adManager.setListener(this);
    }

    /**
     * true after pause, false after resume.
     */
    public boolean paused;

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
        timerText.setPaused(paused);
        // Music state 0 is set only while "tag_music_off" reads true, which is also its default.
        if (AppPrefs.getInstance().getBoolean("tag_music_off", true)) {
            MusicPlayer.getInstance().setState(0);
        }
        timerText.setVisibility(View.INVISIBLE);
    }

    public void resume() {
        paused = false;
        timerText.setPaused(paused);
        // Mirrors pause: while the same preference reads true, the music state becomes 2.
        boolean music = AppPrefs.getInstance().getBoolean("tag_music_off", true);
        if (music) {
            setMusicEnabled(music);
            MusicPlayer.getInstance().setState(2);
        }
        timerText.setVisibility(View.VISIBLE);
        // Resume, skip and the next exercise all come here: the exercise video closes.
        videoView.stopPlayback();
        videoView.setVisibility(View.GONE);
    }

    @Override
     public void finish() {
        EventTracker.logAnalyticsEvent(this, "70001", "content_70001", getString(R.string.action_70001, "training_page"));
        super.finish();
    }

    @Override
     public void onBackPressed() {
        // While an ad is shown, back removes and destroys it instead of opening the exit dialog;
        // in both cases the session is paused below.
        if (adHolder != null && adHolder.isShown()) {
            adContainer.removeAllViews();
            adHolder.destroy();
        } else {
            // The dialog is created once and reused on later presses.
            if (exitDialog == null) {
                exitDialog = new ExitTrainingDialog(this);
            }
            exitDialog.setListener(new ExitConfirmListener(this));
            exitDialog.setListener(new ExitCancelListener(this));
            exitDialog.show();
        }
        pause();
        setMusicEnabled(false);
    }

    /**
     * Same mapping as the preview screen: the four known type keys become short labels, and
     * anything else gives null. The label goes into the finish event.
     */
    public final String toDisplayName(String type) {
        String showName = null;
        if ("abs_workout".equals(type)) {
            showName = "ABS";
        } else if ("full_body".equals(type)) {
            showName = "FULL";
        } else if ("gluteus_workout".equals(type)) {
            showName = "GLUTEUS";
        } else if ("legs_workout".equals(type)) {
            showName = "LEGS";
        }
        return showName;
    }

    @Override
     public void onDestroy() {
        super.onDestroy();
        setMusicEnabled(false);
        // Stops the elapsed-time counter that initViews started.
        timerText.stopTimer();

    }

    @Override
     public void onPause() {
        super.onPause();
        pause();
        // A showing exit dialog is dismissed whenever the activity leaves the foreground, and the
        // session stays paused.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }

        if (wakeLock != null) {
            // Wake locks are reference-counted by default, so each acquire in onResume must be
            // matched by this release.
            wakeLock.release();
        }
    }

    @Override
     public void onResume() {
        super.onResume();
        if (wakeLock != null) {
            wakeLock.acquire();
        }

    }

    public void setMusicEnabled(boolean enabled) {
    }

    /**
     * true routes to pause, false to resume.
     */
    public void setPaused(boolean paused) {
        if (paused) {
            pause();
        } else {
            resume();
        }
    }

    /**
     * 1 (or any step but 0) starts the exercise after the current one, 0 opens the finish screen.
     */
    public void showNext(int step) {
        if (step == 0) {
            switchExercise(actions.size());
            return;
        }
        // A rest or a pause left the session paused; the next exercise runs.
        resume();
        // With 5 exercises, finishing index 4 asks for index 5, which equals actions.size() and
        // opens the finish screen.
        switchExercise(currentFragment.currentIndex + 1);
    }

    public void showControls() {
        // Showing the controls starts an ad load through showTrainingAd.
        showTrainingAd();
    }

    // Shows the exercise's motion video.
    public void playVideo(String uri) {
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(uri));
        videoView.start();
    }


}
