/*
 * Runs one exercise of a workout session on screen: a spoken and sounded ready countdown, then a
 * per-second action countdown, then a rest screen or the end of the session. initAudio loads
 * sounds and speech and creates two timer and task pairs; when the ready countdown ends, its task
 * cancels its own pair and schedules the action task. Pause cancels and nulls both pairs, so each
 * resume path calls createTimers first. Both tasks run on timer threads, skip ticks while the
 * activity reports it is paused, and post view changes to the UI thread. Moving to the next
 * exercise or finishing always goes through postStep.
 */
package com.torverel.fit.ui;

import android.annotation.TargetApi;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.basic.suu.view.CircleProgressBar;
import com.torverel.fit.JSApp;
import com.torverel.fit.activitys.PlayingFemActivity_nali;
import com.torverel.fit.widget.BottomProgressBar;
import com.torverel.fit.widget.TotalProgressBar;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ExerciseFragment extends BaseFragment implements View.OnClickListener, TextToSpeech.OnInitListener, AudioPlayer.PlaybackListener {
    public static String TAG = "com.torverel.fit.ff.hQa";
    public Timer actionTimer;
    public ActionTimerTask actionTask;
    public ImageView actionIcon;
    /**
     * Must be set through setExercise before bindViews, which reads its id and duration.
     */
    public WorkoutInfo.WorkoutItem exercise;
    public TextView actionTimeText;
    /**
     * Exercise length in seconds, taken from exercise.getDuration in bindViews; initAudio copies
     * it into remainingTime.
     */
    public int actionDuration;
    /**
     * Seconds left in the action countdown; only ActionTimerTask lowers it.
     */
    public int remainingTime;
    /**
     * Keys 1 to 5 hold the SoundPool ids of the ready, time, countdown, end and go clips loaded in
     * initAudio.
     */
    public Map<Integer, Integer> soundIds;
    public TextToSpeech tts;
    public SoundPool soundPool;
    public Timer readyTimer;
    public ImageView musicOffIcon;
    public ImageView soundOffIcon;
    public RelativeLayout pauseLayout;
    public ImageView pauseImage;
    public ImageView resumeImage;
    public boolean paused;
    public TextView actionNameText;
    public ImageView actionImage;
    public String actionName;
    public ImageView tipsIcon;
    public PlayingFemActivity_nali activity;
    public TextView readyText;
    public RelativeLayout bottomLayout;
    public RelativeLayout resetLayout;

    public ImageView actionInfoImage;

    public CircleProgressBar circleProgressBar;
    public TotalProgressBar totalProgressBar;
    public BottomProgressBar bottomProgressBar;
    public TextView progressText;
    public TextView pauseProgressText;
    /**
     * Read from preferences in initAudio; it gates every clip played and every speak call in this
     * class.
     */
    public boolean soundOn;
    public boolean musicOn;


    public ImageView closeIcon;
    public TextView actionDescText;
    public TextView skipText;

    /**
     * Zero-based position of this exercise; totalCount is the number of exercises, so currentIndex
     * == totalCount - 1 marks the last one.
     */
    public int currentIndex;
    public int totalCount;
    public int week;
    public int day;
    public String typeName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exervise;
    }

    /**
     * Ready countdown state: 5 shows the ready tip, 4, 3 and 2 speak 3, 2 and 1, 1 plays go, and 0
     * ends the countdown. It is never reset, so after a pause the ready task carries on from where
     * it stopped; once the action has begun it is 0, and the first ready tick hands straight over
     * to a new action timer.
     */
    public int cdDelay = 5;
    public ReadyTimerTask readyTask;
    /**
     * Rest length in seconds, read in initAudio with a default of 20.
     */
    public int restTime;

    @Override
    public void onPlaybackHidden() {

    }

    @Override
    public void onPrepared(MediaPlayer player) {

    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Runs once per second on the ready timer thread; a tick while the activity is paused does
     * nothing and leaves cdDelay unchanged.
     */
    class ReadyTimerTask extends TimerTask {

        @Override
        public void run() {
            if (!activity.isPaused()) {

                if (cdDelay > 0) {
                    if (cdDelay == 5) {
                        showCountdown(activity.getString(R.string.tip_ready), 0);
                        postTip(activity.getString(R.string.tip_ready));
                        // 准备好-提示
                        if (soundOn)
                            soundPool.play(soundIds.get(1),
                                    1, 1, 0, 0, 1);
                    } else if (cdDelay == 1) {
                        // go-提示
                        String text = activity.getString(R.string.tip_go);
                        if (soundOn)
                            soundPool.play(soundIds.get(5),
                                    1, 1, 0, 0, 1);
                        postTip(text);
                    } else {
                        postTip(String.valueOf(cdDelay - 1));
                        speak(String.valueOf(cdDelay - 1), String.valueOf(cdDelay - 1));
                        // 数字倒计时-时间
                        if (soundOn)
                            soundPool.play(soundIds.get(2),
                                    1, 1, 0, 0, 1);
                    }
                    cdDelay--;
                } else {
                    //隐藏 准备文字layout
                    readyText.post(new Runnable() {
                        @Override
                        public void run() {
                            resetLayout.setVisibility(View.GONE);
                        }
                    });
                    // The ready pair is cancelled and nulled first, then the action task starts 1
                    // s later; createTimers builds both pairs together, so actionTimer is live
                    // here.
                    cancelReadyTimers();
                    actionTimer.schedule(actionTask, 1000, 1000);
                }
            }
        }


    }


    @Override
    public void bindViews() {
        super.bindViews();
        activity = (PlayingFemActivity_nali) getActivity();
        actionIcon = rootView.findViewById(R.id.iv_action);
        musicOffIcon = rootView.findViewById(R.id.bgMusicOff);
        soundOffIcon = rootView.findViewById(R.id.soundOff);
        actionTimeText = rootView.findViewById(R.id.actionTime);
        bottomProgressBar = rootView.findViewById(R.id.bottomProgress);
        pauseLayout = rootView.findViewById(R.id.puaseLayout);
        pauseImage = rootView.findViewById(R.id.puaseImage);
        resumeImage = rootView.findViewById(R.id.resumeImage);
        actionInfoImage = rootView.findViewById(R.id.actionInfoImage);
        closeIcon = rootView.findViewById(R.id.closeIcon);
        actionImage = rootView.findViewById(R.id.actionImage);

        actionNameText = rootView.findViewById(R.id.actionPuaseName);
        pauseProgressText = rootView.findViewById(R.id.actionPuaseProgress);

        actionDescText = rootView.findViewById(R.id.actionDesc);

        readyText = rootView.findViewById(R.id.readyText);

        skipText = rootView.findViewById(R.id.skipText);


        bottomLayout = rootView.findViewById(R.id.bottomLayout);
        resetLayout = rootView.findViewById(R.id.resetLayout);

        circleProgressBar = rootView.findViewById(R.id.circleProgressBar);
        totalProgressBar = rootView.findViewById(R.id.totalProgressBar);
        progressText = rootView.findViewById(R.id.textProgress);
        tipsIcon = rootView.findViewById(R.id.iv_tips);
        updateActionViews();
        actionDuration = exercise.getDuration();
        bottomProgressBar.setTotalTime(actionDuration);
        actionTimeText.setText(actionDuration + "''");

        musicOffIcon.setOnClickListener(this);
        soundOffIcon.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        skipText.setOnClickListener(skipListener);
        actionInfoImage.setOnClickListener(infoListener);
        resumeImage.setOnClickListener(resumeListener);
        pauseImage.setOnClickListener(pauseListener);
        closeIcon.setOnClickListener(closeListener);
        bottomProgressBar.setOnClickButtonListener(bottomProgressListener);
        tipsIcon.setOnClickListener(this);
        actionIcon.setOnClickListener(new PreviewClickListener(this));

        // Only at index 0 does the bar's left button start hidden; pauseListener shows it and
        // onLeftClick hides it again.
        if (currentIndex == 0)
            bottomProgressBar.setLeftVisiblity(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bgMusicOff:
                // A selected icon means the setting is on: if it was on, music is muted (player
                // state 0), otherwise it plays (state 2), and the selection flips to the new
                // value.
                boolean isSelected = musicOffIcon.isSelected();
                if (isSelected) {
                    AppLogger.log(TAG, "设置静音");
                    MusicPlayer.getInstance().setState(0);
                    activity.setMusicEnabled(false);
                } else {
                    AppLogger.log(TAG, "设置非静音");
                    MusicPlayer.getInstance().setState(2);
                    activity.setMusicEnabled(true);
                }
                musicOn = !isSelected;
                v.setSelected(musicOn);
                //保存状态
                AppPrefs.instance().putBoolean("tag_music_off", musicOn);
                break;
            case R.id.soundOff:
                // Flips sound on or off; the new value applies from the next tick of either timer.
                soundOn = !soundOffIcon.isSelected();
                v.setSelected(soundOn);
                //保存状态
                AppPrefs.instance().putBoolean("tag_sound_off", soundOn);
                break;
            case R.id.iv_tips:
                TipsDialog tipsDialog = new TipsDialog(getActivity(), exercise);
                tipsDialog.show();
                break;
        }
    }

    public View.OnClickListener resumeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            paused = false;
            activity.setPaused(paused);
            hidePauseLayout();
            postTip(activity.getString(R.string.tip_go));
            showCountdown(activity.getString(R.string.tip_go), 0);
            // The pause cancelled and nulled the timers, so fresh ones are made here.
            createTimers();
            // The first tick comes after 1 s and replays the remaining ready countdown, or starts
            // the action timer when cdDelay is already 0.
            readyTimer.schedule(readyTask, 1000, 1000);
        }
    };

    public View.OnClickListener pauseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            bottomProgressBar.setLeftVisiblity(View.VISIBLE);
            bottomProgressBar.setPaused(true);
            paused = true;
            activity.setPaused(paused);
            showPauseLayout();
            // Both pairs are cancelled and nulled here; resumeListener and onLeftClick rebuild
            // them through createTimers.
            cancelActionTimers();
            cancelReadyTimers();
        }
    };

    public View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    public View.OnClickListener infoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The session stands still as after Pause while the video plays; resuming closes it.
            pauseListener.onClick(v);
            // The video is the raw resource named motion_ plus the exercise id, addressed through
            // an android.resource URI.
            String imgURL = "android.resource://" + activity.getPackageName() + "/raw/motion_" + exercise.getId();
            activity.playVideo(imgURL);
            // The pause screen stays up with the resume button shown, so the session continues
            // only when the user resumes.
            pauseImage.setVisibility(View.GONE);
            resumeImage.setVisibility(View.VISIBLE);
        }
    };

    public View.OnClickListener skipListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancelActionTimers();
            cancelReadyTimers();
            // Skipping the last exercise finishes the session with step 0; any other index moves
            // on with step 1 and shows no rest screen.
            int nextStep = 1;
            if (currentIndex == totalCount - 1) {
                //如果是最后一个动作，则表示训练完成
                nextStep = 0;
            } else {
                nextStep = 1;
            }
            postStep(nextStep);
        }
    };


    public void showPauseLayout() {
        pauseLayout.setVisibility(View.VISIBLE);
        activity.showControls();
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Also shows the pause button again after infoListener hid it.
     */
    public void hidePauseLayout() {
        pauseLayout.setVisibility(View.GONE);
        pauseImage.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelActionTimers();
        cancelReadyTimers();
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void initAudio() {
        // Must run after bindViews, since it reads actionDuration, the bound views and activity.
        super.initAudio();
        remainingTime = actionDuration;
        // Plays up to four clips at once on the music stream.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundIds = new HashMap<>();
        soundIds.put(1, soundPool.load(activity, R.raw.audio_ready, 1));
        soundIds.put(2, soundPool.load(activity, R.raw.audio_time, 1));
        soundIds.put(3, soundPool.load(activity, R.raw.audio_countdown, 1));
        soundIds.put(4, soundPool.load(activity, R.raw.audio_end, 1));
        soundIds.put(5, soundPool.load(activity, R.raw.audio_go, 1));
        String imgURL = "android.resource://" + activity.getPackageName() + "/raw/motion_" + exercise.getId();
        Uri.parse(imgURL);
        String imgName = "female_" + exercise.getId();
        // getIdentifier looks the picture up by name and returns 0 when no mipmap named female_
        // plus the id exists.
        int drawableResourceId = activity.getResources().getIdentifier(imgName, "mipmap", activity.getPackageName());
        ImageLoader.load(JSApp.getInstance(), actionIcon, drawableResourceId);
        //语音准备
        tts = TtsManager.instance().getTts();
        TtsManager.instance().setCallback(ttsListener);
        tts.setOnUtteranceCompletedListener(utteranceListener);

        // Fresh, unscheduled pairs are created before either branch below schedules the ready
        // task.
        createTimers();
        // Both settings count as on when nothing has been saved yet.
        musicOn = AppPrefs.instance().getBoolean("tag_music_off", true);
        soundOn = AppPrefs.instance().getBoolean("tag_sound_off", true);
        MusicPlayer.getInstance().setState(musicOn ? 2 : 0);
        musicOffIcon.setSelected(musicOn);
        soundOffIcon.setSelected(soundOn);
        // Seconds become milliseconds for the circle: the default 20 gives 20000.
        restTime = AppPrefs.instance().getInt("tag_rest_time", 20);
        circleProgressBar.setTotalValue(restTime * 1000L);
        circleProgressBar.setOnCompleteListener(circleProgressListener);

        // When there is a name, sound is on and the TTS engine is ready (state 0) and free, the ready
        // countdown waits for the name to be spoken; utteranceListener then schedules it.
        // Otherwise it starts here after 2 s.
        if (!TextUtils.isEmpty(actionName) && TtsManager.instance().state == TextToSpeech.SUCCESS && soundOn && !tts.isSpeaking()) {
            speak(actionName, actionName);
        } else {
            readyTimer.schedule(readyTask, 2000, 1000);
        }
        // The ready tip is shown through TaskScheduler whichever branch ran above.
        TaskScheduler.schedule(new Runnable() {
            @Override
            public void run() {
                String tip = activity.getString(R.string.tip_ready);
                postTip(tip);
            }
        });
    }

    /**
     * Replaces all four fields with new instances; a java.util.Timer or TimerTask cannot be
     * scheduled again once cancelled, so every restart needs new ones.
     */
    public final void createTimers() {
        actionTimer = new Timer();
        actionTask = new ActionTimerTask();
        readyTimer = new Timer();
        readyTask = new ReadyTimerTask();
    }

    /**
     * The null checks let this run when the pair was already cancelled or never made; nulling
     * marks the pair as gone.
     */
    public void cancelActionTimers() {
        if (actionTask != null) {
            actionTask.cancel();
            actionTask = null;
        }
        if (actionTimer != null) {
            actionTimer.cancel();
            actionTimer = null;
        }
    }

    public void cancelReadyTimers() {
        if (readyTask != null) {
            readyTask.cancel();
            readyTask = null;
        }
        if (readyTimer != null) {
            readyTimer.cancel();
            readyTimer = null;
        }
    }


    public final void updateActionViews() {
        // Before the fragment is attached, activity is null, so resources are looked up through
        // the context from AppContextHolder.
        ContextWrapper context = activity == null ? AppContextHolder.get() : activity;
        String imgName = "female_" + exercise.getId();
        int drawableResourceId = context.getResources().getIdentifier(imgName, "mipmap", context.getPackageName());
        // A missing resource gives id 0, and the image or name then keeps its previous value.
        if (drawableResourceId != 0) {
            AppLogger.log(TAG, "mipmapId: " + drawableResourceId);
            ImageLoader.load(activity, actionImage, drawableResourceId);
        }
        String nameIdentifier = "female_name_" + exercise.getId();
        int nameId = context.getResources().getIdentifier(nameIdentifier, "string", context.getPackageName());
        AppLogger.log(TAG, "nameId: " + nameId + " , pid : " + exercise.getId());
        if (nameId != 0) {
            // actionName is also the utterance id that initAudio speaks and that utteranceListener
            // matches.
            actionName = TextFormatter.format(getString(nameId));
            actionNameText.setText(actionName);
            actionDescText.setText(actionName);
        }
        // Shown one-based: index 2 of 8 reads 3/8, and the total bar is set to 3 of 8.
        progressText.setText(currentIndex + 1 + "/" + totalCount);
        pauseProgressText.setText(currentIndex + 1 + "/" + totalCount);
        totalProgressBar.setTotalOffset(totalCount);
        totalProgressBar.setCurrentIndex(currentIndex + 1);
    }

    /**
     * Counts remainingTime down by one per second while not paused, updating the views and playing
     * a clip on each tick.
     */
    class ActionTimerTask extends TimerTask {
        /**
         * Utterance id for the spoken numbers, so utteranceListener, which matches only
         * actionName, ignores them unless the name is this same text.
         */
        private final String id = "countdownNumber";

        @Override
        public void run() {
            if (!activity.isPaused()) {
                if (remainingTime > 0) {
                    remainingTime--;
                    checkActionStep(remainingTime);

                    if (soundOn) {
                        // With sound on, 3, 2 and 1 are spoken, 0 plays the end clip and larger
                        // values play the countdown clip. With a 5 s exercise the ticks give 4
                        // (clip), 3, 2, 1 (spoken), 0 (end clip), and a sixth tick ends the
                        // exercise.
                        if (remainingTime > 0 && remainingTime <= 3) {
                            speak(String.valueOf(remainingTime), id);
                        } else if (remainingTime == 0) {
                            soundPool.play(soundIds.get(4),
                                    1, 1, 0, 0, 1);
                        } else {
                            soundPool.play(soundIds.get(3),
                                    1, 1, 0, 0, 1);
                        }
                    }
                } else {
                    // This tick comes one second after remainingTime reached 0. It stops the timer
                    // and starts the rest before the next exercise, or the finish when this is the
                    // last one.
                    cancelActionTimers();

                    // Not the last exercise: the rest screen with restTime seconds is shown on the
                    // UI thread, and the circle's completion listener later posts step 1.
                    int nextStep = currentIndex < totalCount - 1 ? 1 : 0;
                    if (nextStep == 1) {
                        activity.runOnUiThread(new RestScreenUpdater(ExerciseFragment.this, restTime));
                    } else {
                        postStep(nextStep);
                    }
                }
            }
        }

    }

    /**
     * Hands one tick's value to the UI thread for the time text and bottom bar; negative values
     * are dropped.
     */
    public final void checkActionStep(final int remainingTime) {
        if (remainingTime >= 0) {
            activity.runOnUiThread(new ActionStepCallback(this, remainingTime));
        }
    }

    /**
     * Switches to the UI thread before calling the activity, since timer threads call this too.
     */
    public final void postStep(final int nextStep) {
        // nextStep:1-next 0-finish
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showNext(nextStep);
            }
        });
    }


    @Override
    public void onInit(int status) {
        // 判断是否转化成功
        if (status == TextToSpeech.SUCCESS) {
            //默认设定语言为英语
            int result = tts.setLanguage(Locale.ENGLISH);

            //设置语音语言失败
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(activity, "数据丢失或不支持", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void showCountdown(String text, int mode) {

    }

    /**
     * Can be called from any thread; the text change is posted to readyText.
     */
    public final void postTip(final String text) {
        readyText.post(new Runnable() {
            @Override
            public void run() {
                readyText.setText(text);
            }
        });

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void speak(String text, String utteranceId) {
        if (soundOn) {
            AppLogger.log(TAG, "speak: " + text);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
            if (tts != null && !tts.isSpeaking() && soundOn) {
                tts.setPitch(1.0f);// 设置音调
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, map);
            }
        }
    }

    public TextToSpeech.OnUtteranceCompletedListener utteranceListener = new TextToSpeech.OnUtteranceCompletedListener() {
        @Override
        public void onUtteranceCompleted(String utteranceId) {
            // Only the end of the action name's utterance, spoken at the start of initAudio,
            // starts the ready countdown, with the same 2 s delay as the other branch there.
            if (!TextUtils.isEmpty(actionName) && actionName.equals(utteranceId)) {
                readyTimer.schedule(readyTask, 2000, 1000);
                TaskScheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        String tip = activity.getString(R.string.tip_ready);
                        postTip(tip);
                    }
                });
            }
        }
    };

    public TtsManager.Callback ttsListener = new TtsManager.Callback() {
        @Override
        public void onStateUpdate(int state) {
            AppLogger.log(TAG, "tts = " + state);
        }
    };

    @Override
    public void onPause() {
        AppLogger.log(TAG, "调用了  onPause");
        super.onPause();
        activity.pause();
    }

    @Override
    public void onResume() {
        AppLogger.log(TAG, "调用了  onResume");
        super.onResume();
        // The activity resumes only when the pause screen is hidden, so a session the user paused
        // stays paused on return.
        if (pauseLayout.getVisibility() == View.GONE) {
            activity.resume();
        }
    }

    /**
     * Returns every split of s into palindromic pieces, in order; null or empty input gives an
     * empty list. For example, "aab" gives [a, a, b] and [aa, b].
     */
    public ArrayList<ArrayList<String>> partition(String s) {
        ArrayList<ArrayList<String>> result = new ArrayList<>();
        if (s != null && s.length() != 0) {
            collectPartitions(s, 0, new ArrayList<String>(), result);
        }
        return result;
    }

    // Backtracking: collects every split of s into palindromic substrings
    public final void collectPartitions(String s, int start, ArrayList<String> current, ArrayList<ArrayList<String>> result) {
        if (start == s.length()) {
            // A copy is stored because current keeps changing as the search backtracks.
            result.add(new ArrayList<>(current));
            return;
        }
        for (int end = start + 1; end <= s.length(); end++) {
            String part = s.substring(start, end);
            if (isPalindrome(part)) {
                current.add(part);
                collectPartitions(s, end, current, result);
                // Removing the last piece restores current before the next, longer candidate is
                // tried.
                current.remove(current.size() - 1);
            }
        }
    }

    /**
     * Compares characters from both ends toward the middle; strings of length 0 or 1 return true.
     */
    private boolean isPalindrome(String s) {
        int right = s.length() - 1;
        for (int left = 0; left < right; left++, right--) {
            if (s.charAt(left) != s.charAt(right)) {
                return false;
            }
        }
        return true;
    }

    /**
     * setExercise, setCurrentIndex and setTotalCount must run before bindViews, which reads all
     * three.
     */
    public void setExercise(WorkoutInfo.WorkoutItem workoutItem) {
        this.exercise = workoutItem;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }


    public CircleProgressBar.OnCompleteListener circleProgressListener = new CircleProgressBar.OnCompleteListener() {
        @Override
        public void onCompleted() {
            // The rest is over: the next exercise starts.
            postStep(1);
        }
    };

    public BottomProgressBar.OnClickButtonListener bottomProgressListener = new BottomProgressBar.OnClickButtonListener() {
        // Resumes straight into a new action timer 1 s later, skipping the ready countdown that
        // resumeListener replays.
        @Override
        public void onLeftClick() {
            bottomProgressBar.setLeftVisiblity(View.GONE);
            bottomProgressBar.setPaused(false);
            paused = false;
            activity.setPaused(paused);
            hidePauseLayout();
            TaskScheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    createTimers();
                    actionTimer.schedule(actionTask, 1000, 1000);
                }
            });
        }

        @Override
        public void onRightClick() {
            cancelActionTimers();
            cancelReadyTimers();
            int nextStep = 1;
            if (currentIndex == totalCount - 1) {
                //如果是最后一个动作，则表示训练完成
                nextStep = 0;
            } else {
                nextStep = 1;
            }
            postStep(nextStep);
        }
    };

    public void recordContent(int id, String method) {
        // The event is named by method, with key content_ plus method and the text of string
        // resource id as its value.
        String key = "content_" + method;
        String value = getString(id);
        EventTracker.logAnalyticsEvent(activity, method, key, value);
    }

    /**
     * Static accessors that each read or write one field of the given fragment and hold no logic.
     */
    public static PlayingFemActivity_nali getPlayingActivity(ExerciseFragment f) {
        return f.activity;
    }

    public static RelativeLayout getResetLayout(ExerciseFragment f) {
        return f.resetLayout;
    }

    public static RelativeLayout getBottomLayout(ExerciseFragment f) {
        return f.bottomLayout;
    }

    public static CircleProgressBar getCircleProgressBar(ExerciseFragment f) {
        return f.circleProgressBar;
    }

    public static int getCurrentIndex(ExerciseFragment f) {
        return f.currentIndex;
    }

    public static int getTotalCount(ExerciseFragment f) {
        return f.totalCount;
    }

    public static ImageView getActionImage(ExerciseFragment f) {
        return f.actionImage;
    }

    public static void setActionName(ExerciseFragment f, String name) {
        f.actionName = name;
    }

    public static String getActionName(ExerciseFragment f) {
        return f.actionName;
    }

    public static TextView getActionNameText(ExerciseFragment f) {
        return f.actionNameText;
    }

    public static TextView getPauseProgressText(ExerciseFragment f) {
        return f.pauseProgressText;
    }

    public static TextView getTipText(ExerciseFragment f) {
        return f.readyText;
    }

    public static WorkoutInfo.WorkoutItem getExercise(ExerciseFragment f) {
        return f.exercise;
    }

    /**
     * Keeps one tick's remaining seconds so the UI thread shows that value, not whatever the field
     * holds when the runnable runs.
     */
    private class ActionStepCallback implements Runnable {
        private final ExerciseFragment fragment;
        private final int remainingTime;

        private ActionStepCallback(ExerciseFragment fragment, int remainingTime) {
            this.fragment = fragment;
            this.remainingTime = remainingTime;
        }

        @Override
        public void run() {
            fragment.actionTimeText.setText(remainingTime + "''");
            fragment.bottomProgressBar.setCurrentProgress(remainingTime);
        }
    }

}
