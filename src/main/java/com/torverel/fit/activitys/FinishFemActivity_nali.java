/*
 * Finishes a workout session: it reads the completed workout from the launching intent, updates
 * running totals in AppPrefs, writes a workout row and a day record, and shows the results with
 * animated icons and a BMI tip. Totals for exercises, distinct training days and consecutive-day
 * streaks are each checked against a milestone table. A matching count marks an achievement as
 * complete in AchievementDb and opens an AchievementDialog. The click and dialog handlers are
 * built with this activity, and the static accessors let them read and write its BMI fields.
 * initData writes into views that initViews looks up, so those lookups must already have run.
 */
package com.torverel.fit.activitys;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ContentValues;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torverel.fit.ui.AchievementDb;
import com.torverel.fit.ui.AchievementDialog;
import com.torverel.fit.ui.AchievementIcons;
import com.torverel.fit.ui.AppLogger;
import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.BaseActivity;
import com.torverel.fit.ui.BmiRefreshRunnable;
import com.torverel.fit.ui.DayRecordDb;
import com.torverel.fit.ui.CloseClickListener;
import com.torverel.fit.ui.DateUtils;
import com.torverel.fit.ui.DialogClickListener;
import com.torverel.fit.ui.EventTracker;
import com.torverel.fit.ui.ExerciseIcons;
import com.torverel.fit.ui.FeedbackClickListener;
import com.torverel.fit.ui.IntentUtils;
import com.torverel.fit.ui.MoreClickListener;
import com.torverel.fit.ui.NextClickListener;
import com.torverel.fit.ui.PickerDialog;
import com.torverel.fit.ui.RemindClickListener;
import com.torverel.fit.ui.RemindSettingDialog;
import com.torverel.fit.ui.RemindSettingListener;
import com.torverel.fit.ui.FinishBmiListener;
import com.torverel.fit.ui.ShareClickListener;
import com.torverel.fit.ui.ViewUtils;
import com.torverel.fit.ui.WorkoutInfo;
import com.torverel.fit.ui.WorkoutRecordDb;
import com.torverel.fit.widget.BMIView;
import com.torverel.fit.widget.SevenHorizontalBar;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FinishFemActivity_nali extends BaseActivity {
    /**
     * Each handler is created at field initialisation with a reference to this activity; initViews
     * attaches the view handlers to their views.
     */
    public View.OnClickListener closeClickListener = new CloseClickListener(this);
    public View.OnClickListener shareClickListener = new ShareClickListener(this);
    public View.OnClickListener feedbackClickListener = new FeedbackClickListener(this);
    public View.OnClickListener nextClickListener = new NextClickListener(this);
    public View.OnClickListener editClickListener = new DialogClickListener(this);
    public View.OnClickListener moreClickListener = new MoreClickListener(this);
    public View.OnClickListener remindClickListener = new RemindClickListener(this);
    public PickerDialog.PickerListener bmiListener = new FinishBmiListener(this);
    /**
     * Overwritten by every refreshBmi call with the colour of the current BMI band.
     */
    public int tipColor = 0xff44cef6;
    /**
     * refreshBmi passes this field as the fallback when no BMI is saved, so with nothing saved it
     * stays 0, which falls in the lowest band.
     */
    public float bmi = 0;

    /**
     * Index order matches the bands in refreshBmi: 0 for a BMI up to 18.5, through 4 for one above
     * 32.
     */
    public final int[] tipStringIds = {
            R.string.tip_thin,
            R.string.tip_good_body_shape,
            R.string.tip_overweight,
            R.string.tip_obese,
            R.string.tip_severe_obesity
    };

    public String tipMessage;
    public TextView kcalText;
    public TextView timeText;
    public TextView nextText;
    public TextView shareText;
    public TextView feedbackText;
    public WorkoutInfo workoutInfo;
    public View popPointView;
    public ImageView closeIcon;
    public ImageView cupImage;
    public SevenHorizontalBar sevenHbar;
    /**
     * Programme key taken from the "type_name" extra; recordWorkout also uses it as a preference
     * key for progress and, with a suffix, for the current day.
     */
    public String typeName;
    public boolean is7x4;
    public ImageView dayIcon1;
    public ImageView dayIcon2;
    public ImageView dayIcon3;
    public ImageView dayIcon4;
    public ImageView dayIcon5;
    public ImageView dayIcon6;
    public ImageView dayIcon7;
    public ImageView dayIcon8;
    public ImageView dayIcon9;
    public ImageView dayIcon10;
    public ImageView dayIcon11;
    public ImageView dayIcon12;
    public TextView tipText;
    public TextView healthyTipText;
    public TextView remindText;
    public TextView bmiValueText;
    public TextView editBtn;
    public TextView exerciseText;
    public BMIView bmiView;
    public ImageView moreIcon;
    public NestedScrollView scrollView;
    /**
     * Given to the RemindSettingDialog that initViews opens.
     */
    public RemindSettingDialog.RemindSettingCallback remindSettingListener = new RemindSettingListener(this);

    /**
     * These static accessors give the helper classes, which hold only the activity, a way to reach
     * its BMI state and views.
     */
    public static float getBmi(FinishFemActivity_nali activity) {
        return activity.bmi;
    }

    public static BMIView getBmiView(FinishFemActivity_nali activity) {
        return activity.bmiView;
    }

    public static void invokeRefreshBmi(FinishFemActivity_nali activity) {
        activity.refreshBmi();
    }

    public static TextView getBmiValueText(FinishFemActivity_nali activity) {
        return activity.bmiValueText;
    }

    public static View getPopPointView(FinishFemActivity_nali activity) {
        return activity.popPointView;
    }

    /**
     * Turns an "H:mm" style time into minutes since midnight, for example "01:30" to 90. Input
     * without a colon or with non-numeric parts throws an index or number-format exception.
     */
    private int getMinute(String time) {
        String[] parts = time.split(":");
        maxProfit(new int[]{1,2,3,4,5,6});
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * Builds a regex that puts "[a-z]*" before each pattern character and after the last one. For
     * "FB" this gives "[a-z]*F[a-z]*B[a-z]*", so a query matches when it holds the pattern's
     * characters in order with only lowercase letters around them. Pattern characters are placed
     * unescaped, so regex metacharacters in the pattern keep their regex meaning.
     */
    public List<Boolean> camelMatch(String[] queries, String pattern) {
        List<Boolean> result = new ArrayList<Boolean>();
        StringBuilder sb = new StringBuilder(pattern);
        // Inserting from the end backwards means each insert leaves the positions still to be
        // visited unshifted.
        for (int i = sb.length(); i >= 0; i--) {
            sb.insert(i, "[a-z]*");
        }
        for (String query : queries) {
            result.add(query.matches(sb.toString()));
        }
        return result;
    }

    /**
     * Loads the saved BMI, picks a colour and tip from its band, and shows both in healthyTipText.
     * It then queues BmiRefreshRunnable on bmiView 100 ms later and shows the number. For example,
     * a saved 25.3 falls in the third band and gets the overweight tip.
     */
    public final void refreshBmi() {
        bmi = AppPrefs.getInstance().getFloat("tag_bmi_value", bmi);
        // Bands: at most 18.5, up to 24, up to 27, up to 32, above 32.
        if (bmi <= 18.5f) {
            tipColor = 0xff20d3d1;
            tipMessage = getString(tipStringIds[0]);
        } else if (bmi > 18.5 && bmi <= 24.f) {
            tipColor = 0xff20d391;
            tipMessage = getString(tipStringIds[1]);
        } else if (bmi > 24.f && bmi <= 27.f) {
            tipColor = 0xffffCC00;
            tipMessage = getString(tipStringIds[2]);
        } else if (bmi > 27.f && bmi <= 32.f) {
            tipColor = 0xffff9000;
            tipMessage = getString(tipStringIds[3]);
        } else {
            tipColor = 0xffff001e;
            tipMessage = getString(tipStringIds[4]);
        }
        healthyTipText.setTextColor(tipColor);
        healthyTipText.setText(tipMessage);
        AppLogger.log("TAG", " 完成页bmi  ：  " + bmi);

        // The runnable runs on the UI thread once the delay has passed.
        bmiView.postDelayed(new BmiRefreshRunnable(this), 100);
        bmiValueText.setText(String.valueOf(bmi));
    }

    /**
     * Converts every time to minutes, sorts them, and takes the gap across midnight from the
     * latest back to the earliest as the first candidate. Each gap between neighbours is then
     * checked against it. For ["23:59", "00:00"] the sorted minutes are [0, 1439] and the wrap gap
     * is 0 + 1440 - 1439 = 1. A duplicate time gives 0, and an empty list throws at nums[0].
     */
    public int findMinDifference(List<String> timePoints) {
        int[] nums = new int[timePoints.size()];
        int idx = 0;
        for (String str : timePoints) {
            nums[idx] = getMinute(str);
            idx++;
        }
        Arrays.sort(nums);
        int min = nums[0] + 24 * 60 - nums[nums.length - 1];
        for (int i = 1; i < nums.length; i++) {
            min = Math.min(nums[i] - nums[i - 1], min);
        }
        return min;
    }

    /**
     * Adds one to the all-time exercise count and the workout's kcal to the kcal total. It writes
     * a day record for the workout's pid and moves this programme's progress forward. It also
     * stores which programme was trained last.
     */
    public final void recordWorkout() {

        int totalExerciseNumber = AppPrefs.getInstance().getInt("tag_total_exercise_number", 0);
        totalExerciseNumber += 1;
        AppPrefs.getInstance().putInt("tag_total_exercise_number", totalExerciseNumber);
        // A count on the milestone table maps to that count plus 30000, for example 10 to 30010;
        // any other count gives -1 and no dialog.
        int achievementId = getTotalExerciseAchievementId(totalExerciseNumber);
        if (achievementId > 0) {
            ContentValues values = new ContentValues();
            values.put("isComplate", true);
            AchievementDb.getInstance(this).update(values, achievementId);
            AchievementDialog dialog = new AchievementDialog(this);
            dialog.setTitle(getString(R.string.tip_achievement_top3_3, String.valueOf(totalExerciseNumber)));
            dialog.setMessage(getString(R.string.tip_achievement_top3));
            dialog.setIcon(AchievementIcons.activeIcons.get(achievementId));
            // The dialog id equals the achievement id, count + 30000.
            dialog.setDialogId(totalExerciseNumber + 30000);
            dialog.show();
        }

        int kcal = AppPrefs.getInstance().getInt("tag_total_exercise_kcal", 0);
        kcal += workoutInfo.getKcal();
        AppPrefs.getInstance().putInt("tag_total_exercise_kcal", kcal);

        DayRecordDb.getInstance(this).record(true, workoutInfo.getPid());

        // Progress stores the number of days completed, cosIndex + 1, and only ever rises. Redoing
        // an earlier day leaves it alone: with progress 5 and cosIndex 2, 3 is not above 5.
        int progress = AppPrefs.getInstance().getInt(typeName, 0);
        if (workoutInfo.getCosIndex() + 1 > progress) {
            AppPrefs.getInstance().putInt(typeName, workoutInfo.getCosIndex() + 1);
            // The per-programme current day is only written for 7x4 plans, and only while the
            // stored value is below 30.
            if (is7x4 && AppPrefs.getInstance().getInt(typeName + "tag_current_day", 0) < 30) {
                AppPrefs.getInstance().putInt(typeName + "tag_current_day", workoutInfo.getCosIndex() + 1);
            }
        }
        // The goal card on the training-plans page follows the programme trained last.
        int courseIndex = Arrays.asList(ExerciseIcons.programmeKeys).indexOf(typeName);
        // indexOf gives -1 for a type name that is not a programme key, and then the previously
        // stored index stays.
        if (courseIndex >= 0) {
            AppPrefs.getInstance().putInt("tag_latest_course_index", courseIndex);
        }
    }

    /**
     * dp[i] is the best total profit using prices up to day i. It keeps dp[i-1], or it buys on an
     * earlier day j, sells on day i, and adds dp[j-2], so one idle day separates a sale from the
     * next buy. For [1,2,3,0,2] this gives dp = [0,1,2,2,3], and buying at 0 on day 3 plus dp[1] =
     * 1 makes 3. The nested loop is quadratic in the number of prices.
     */
    public int maxProfit(int[] prices) {
        if (prices == null || prices.length <= 1) {
            return 0;
        }
        int[] dp = new int[prices.length];
        dp[0] = 0;
        for (int i = 1; i < prices.length; i++) {
            int max = dp[i - 1];
            for (int j = 0; j < i; j++) {
                if (prices[i] > prices[j]) {
                    int temp = prices[i] - prices[j];
                    // For j of 0 or 1 there is no day at least two before the buy, so no earlier
                    // profit can be added.
                    if (j > 1) {
                        temp += dp[j - 2];
                    }
                    if (temp > max) {
                        max = temp;
                    }
                }
            }
            dp[i] = max;
        }
        return dp[dp.length - 1];
    }

    @Override
    public void onBackPressed() {
        // finish() does not end this method, so the workout list activity is still started after
        // it.
        EventTracker.logAnalyticsEvent(this, "40001", "content_40001", getString(R.string.action_40001));
        finish();
        IntentUtils.start(this, WorkoutListFemActivity_nali.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearViewAnimation(dayIcon1);
        clearViewAnimation(dayIcon2);
        clearViewAnimation(dayIcon3);
        clearViewAnimation(dayIcon4);
        clearViewAnimation(dayIcon5);
        clearViewAnimation(dayIcon6);
        clearViewAnimation(dayIcon7);
        clearViewAnimation(dayIcon8);
        clearViewAnimation(dayIcon9);
        clearViewAnimation(dayIcon10);
        clearViewAnimation(dayIcon11);
        clearViewAnimation(dayIcon12);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Joins runs of integers that each rise by exactly one into "a->b" and writes single values as
     * "a". For [0,1,2,4,5,7] this gives ["0->2","4->5","7"]. i marks the start of a run and j one
     * past its end. Input is expected in ascending order, and duplicates break runs, so [1,1]
     * gives "1", "1".
     */
    public List<String> summaryRanges2(int[] nums) {
        if (nums == null || nums.length == 0) {
            return new ArrayList<>();
        }
        List result = new ArrayList();
        int i = 0, j = i + 1;
        while (true) {
            while (j < nums.length && nums[j - 1] == nums[j] - 1) {
                j++;
            }
            if (nums[i] == nums[j - 1]) {
                result.add("" + nums[i]);
            } else {
                result.add(nums[i] + "->" + nums[j - 1]);
            }
            // Stops once the run reaches the end of the array; otherwise the next run starts at j.
            if (j == nums.length) {
                break;
            } else {
                i = j;
                j += 1;
            }
        }
        camelMatch(new String[]{"HelloWorld", "fuckGg"}, "null");

        return result;
    }

    /**
     * Returns the value it stored, so a caller can set the field and use the result in one
     * expression.
     */
    public static float setBmi(FinishFemActivity_nali activity, float value) {
        activity.bmi = value;
        return value;
    }

    @Override
    public void initData() {
        super.initData();
        workoutInfo = (WorkoutInfo) getIntent().getSerializableExtra("sevenFourInfo");
        typeName = getIntent().getStringExtra("type_name");
        is7x4 = getIntent().getBooleanExtra("is7x4", false);
        String formatDuration = getIntent().getStringExtra("totalTime");
        if (workoutInfo != null) {
            // Whole minutes, truncated: 95 seconds becomes 1.
            int min = workoutInfo.getTotalSeconds() / 60;
            kcalText.setText(String.valueOf(workoutInfo.getKcal()));
            timeText.setText(formatDuration);
            exerciseText.setText(String.valueOf(workoutInfo.getItems().size() - 1));
            AppLogger.log("TAG", "sevenFourInfo.getPid() : " + workoutInfo.getPid());
            // Runs before recordWorkout, so the distinct-day and streak achievement dialogs open
            // before the exercise-count dialog.
            recordExerciseTime(min);

            recordWorkout();

            // One timestamp feeds both dateId and ymdId, so the row's two date fields always
            // agree.
            long now = System.currentTimeMillis();
            AppLogger.log("TAG", "workouts: " + DateUtils.formatDate(now));
            ContentValues values = new ContentValues();
            values.put("dateId", now);
            values.put("totalTime", DateUtils.parseDuration(formatDuration));
            values.put("typeName", typeName);
            values.put("ymdId", DateUtils.formatDate(now));
            values.put("kcal", workoutInfo.getKcal());
            values.put("min", min);
            values.put("cos_index", workoutInfo.getCosIndex());
            WorkoutRecordDb.getInstance(this).insert(values);
            getWeekOfCycle();
            getDayOfCycle();
            // tipText starts 1000 px to the left and slides into place over 3 s, overshooting
            // before it settles.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tipText, "translationX", -1000, 0);
            objectAnimator.setDuration(3000);
            objectAnimator.setInterpolator(new AnticipateOvershootInterpolator());
            objectAnimator.start();
            // Called last, when healthyTipText and bmiView have been looked up in initViews.
            refreshBmi();
        }
    }

    @Override
    public int getLayoutId() {
        // Android only applies requestWindowFeature before the content view is set, so this
        // depends on the layout id being asked for before that happens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_workout_finish;
    }

    /**
     * 获取当前处于周期的第几周
     */
    public final int getWeekOfCycle() {
        // Turns the 1-based day of a 28-day cycle into its week, 1 to 7 as week 1 and so on up to
        // 22 to 28 as week 4; anything outside the range gives 0. For example, cosIndex 9 is day
        // 10, which is week 2.
        int cycleIndex = workoutInfo.getCosIndex() + 1;
        if (cycleIndex > 0 & cycleIndex < 8) {
            return 1;
        } else if (cycleIndex > 7 & cycleIndex < 15) {
            return 2;
        } else if (cycleIndex > 14 & cycleIndex < 22) {
            return 3;
        } else if (cycleIndex > 21 & cycleIndex < 29) {
            return 4;
        }
        return 0;
    }

    public RelativeLayout topBarLayout;

    public final void rotateIn(View target) {
        // Scale goes 0, 1, 1.5 and back to 1. The view spins once around its Y axis and fades in,
        // and all four share one 3 s animator so they stay in step.
        PropertyValuesHolder holderScaleX = PropertyValuesHolder.ofFloat("scaleX", 0, 1.f, 1.5f, 1.f);
        PropertyValuesHolder holderScaleY = PropertyValuesHolder.ofFloat("scaleY", 0, 1.f, 1.5f, 1.f);
        PropertyValuesHolder holderRotationY = PropertyValuesHolder.ofFloat("rotationY", 0, 360);
        PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", 0, 1.f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, holderAlpha, holderRotationY, holderScaleX, holderScaleY);
        objectAnimator.setDuration(3000);
        objectAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        objectAnimator.start();

    }

    public final int[] continuousMilestones = new int[]{1, 3, 5, 7, 14, 21, 30, 60, 100};

    /**
     * A streak length on the table maps to itself plus 10000, for example 7 to 10007, and any
     * other length to -1. Since every table value stays far below 10000, the streak, workout and
     * exercise ids in the 10000, 20000 and 30000 ranges never overlap.
     */
    public final int getContinuousAchievementId(int id) {
        for (int i = 0; i < continuousMilestones.length; i++) {
            if (continuousMilestones[i] == id) {
                return id + 10000;
            }
        }
        return -1;
    }

    public final void clearViewAnimation(View view) {
        // Null views are skipped, so icons missing from the layout do no harm.
        if (view != null) {
            view.clearAnimation();
        }
    }

    public final int[] totalWorkoutMilestones = {3, 10, 30, 60, 100, 200, 365, 730, 1000};

    /**
     * Same scheme with an offset of 20000, for example 365 workouts to 20365.
     */
    public final int getTotalWorkoutAchievementId(int id) {
        for (int i = 0; i < totalWorkoutMilestones.length; i++) {
            if (totalWorkoutMilestones[i] == id) {
                return id + 20000;
            }
        }
        return -1;
    }

    public final void slideInDiagonalUp(View targetView) {
        // The view starts 300 px right and 300 px up, fully transparent, and moves back to its
        // layout position as it fades in.
        PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder holderTransX = PropertyValuesHolder.ofFloat("translationX", 300f, 0f);
        PropertyValuesHolder holderTransY = PropertyValuesHolder.ofFloat("translationY", -300f, 0f);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(targetView, holderAlpha, holderTransX, holderTransY);
        animator.setDuration(3000);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.start();
    }

    /**
     * 获取当前在本周的第几天
     */
    public final int getDayOfCycle() {
        // Gives the day within its week, 1 to 7, for a 1-based cycle day of 1 to 28, for example
        // day 17 to 3; outside that range it gives 0.
        int cycleIndex = workoutInfo.getCosIndex() + 1;
        if (cycleIndex > 0 & cycleIndex < 8) {
            return cycleIndex;
        } else if (cycleIndex > 7 && cycleIndex < 15) {
            return cycleIndex - 7;
        } else if (cycleIndex > 14 && cycleIndex < 22) {
            return cycleIndex - 14;
        } else if (cycleIndex > 21 && cycleIndex < 29) {
            return cycleIndex - 21;
        }
        return 0;
    }

    public final void fadeZoomIn(final View target) {
        // The 1 s fade and the 3 s overshooting scale are separate animators started together, so
        // the view is fully opaque while still growing.
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 0.f, 1.f);
        fadeAnimator.setDuration(1000);
        fadeAnimator.start();
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holderX, holderY);
        animator.setDuration(3000);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.start();
    }

    public final int[] totalExerciseMilestones = new int[]{3, 7, 10, 30, 60, 100, 150, 200, 500};

    /**
     * Same scheme with an offset of 30000; recordWorkout uses it for the all-time exercise count.
     */
    public final int getTotalExerciseAchievementId(int id) {
        for (int i = 0; i < totalExerciseMilestones.length; i++) {
            if (totalExerciseMilestones[i] == id) {
                return id + 30000;
            }
        }
        return -1;
    }

    public final void slideInDiagonalDown(View targetView) {
        // Mirror of slideInDiagonalUp: the view starts 300 px left and 300 px down.
        PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder holderTransX = PropertyValuesHolder.ofFloat("translationX", -300f, 0f);
        PropertyValuesHolder holderTransY = PropertyValuesHolder.ofFloat("translationY", 300f, 0f);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(targetView, holderAlpha, holderTransX, holderTransY);
        animator.setDuration(3000);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.start();
    }

    @Override
    public void initViews() {
        super.initViews();
        cupImage = findViewById(R.id.cup);
        dayIcon1 = findViewById(R.id.cd1);
        dayIcon2 = findViewById(R.id.cd2);
        dayIcon3 = findViewById(R.id.cd3);
        dayIcon4 = findViewById(R.id.cd4);
        dayIcon5 = findViewById(R.id.cd5);
        dayIcon6 = findViewById(R.id.cd6);
        dayIcon7 = findViewById(R.id.cd7);
        dayIcon8 = findViewById(R.id.cd8);
        dayIcon9 = findViewById(R.id.cd9);
        dayIcon10 = findViewById(R.id.cd10);
        dayIcon11 = findViewById(R.id.cd11);
        dayIcon12 = findViewById(R.id.cd12);
        popPointView = findViewById(R.id.popPoint);
        tipText = findViewById(R.id.tip2);
        editBtn = findViewById(R.id.editBtn);
        bmiView = findViewById(R.id.bmiView);
        bmiValueText = findViewById(R.id.bmiValue);
        kcalText = findViewById(R.id.kcalText);
        nextText = findViewById(R.id.nextText);
        timeText = findViewById(R.id.timeText);
        shareText = findViewById(R.id.shareText);
        closeIcon = findViewById(R.id.iconClose);
        moreIcon = findViewById(R.id.moreIcon);
        remindText = findViewById(R.id.remindText);
        healthyTipText = findViewById(R.id.healthyTip);
        sevenHbar = findViewById(R.id.seventHbar);
        exerciseText = findViewById(R.id.exerciseText);
        feedbackText = findViewById(R.id.feedbackText);
        topBarLayout = findViewById(R.id.topBarlayout);
        scrollView = findViewById(R.id.scrollView);
        editBtn.setOnClickListener(editClickListener);
        nextText.setOnClickListener(nextClickListener);
        shareText.setOnClickListener(shareClickListener);
        closeIcon.setOnClickListener(closeClickListener);
        remindText.setOnClickListener(remindClickListener);
        feedbackText.setOnClickListener(feedbackClickListener);
        moreIcon.setOnClickListener(moreClickListener);
        // The remind dialog opens each time this screen is created until "tag_open_set_remind" is
        // true; nothing in this class sets that flag.
        if (!AppPrefs.getInstance().getBoolean("tag_open_set_remind", false)) {
            RemindSettingDialog remindSetDialog = new RemindSettingDialog(this);
            remindSetDialog.setCallback(remindSettingListener);
            remindSetDialog.show();
        }

        // Icons 2, 7, 11 and 12 zoom in, the cup spins in, and the rest slide in diagonally; icons
        // 1 to 12 are cleared again in onDestroy.
        fadeZoomIn(dayIcon2);
        fadeZoomIn(dayIcon7);
        fadeZoomIn(dayIcon11);
        fadeZoomIn(dayIcon12);
        rotateIn(cupImage);
        slideInDiagonalUp(dayIcon1);
        slideInDiagonalUp(dayIcon3);
        slideInDiagonalUp(dayIcon5);
        slideInDiagonalDown(dayIcon4);
        slideInDiagonalDown(dayIcon6);
        slideInDiagonalDown(dayIcon8);
        slideInDiagonalDown(dayIcon9);
        slideInDiagonalDown(dayIcon10);
        // The top bar is adjusted after the animations have been started.
        ViewUtils.adjustTopBar(this, topBarLayout);
    }

    /**
     * Adds the session's minutes to the total and counts a new training day when the date differs
     * from the last session's. It then updates the consecutive-day streak, and each counter can
     * unlock its own achievement.
     */
    public final void recordExerciseTime(int time) {
        int totalExerciseTime = AppPrefs.getInstance().getInt("tag_total_exercise_time", 0);
        totalExerciseTime += time;
        AppPrefs.getInstance().putInt("tag_total_exercise_time", totalExerciseTime);
        long lastTime = AppPrefs.getInstance().getLong("tag_last_time", 0);
        long now = System.currentTimeMillis();
        // Compares formatted calendar dates, so two sessions at any hours of one day count as one
        // day.
        boolean isNotSameDay = !DateUtils.formatDate(lastTime).equals(DateUtils.formatDate(now));
        if (lastTime == 0 || isNotSameDay) {// 与上次锻炼不在同一天才被视为新的一次锻炼
            int totalWorkouts = AppPrefs.getInstance().getInt("tag_total_workouts", 0);
            totalWorkouts += 1;
            // tipText only gets the new total when a new training day is counted; otherwise it
            // keeps its layout text.
            tipText.setText(getString(R.string.tip_finish_sub2, String.valueOf(totalWorkouts)));
            AppPrefs.getInstance().putInt("tag_total_workouts", totalWorkouts);
            int achievementId = getTotalWorkoutAchievementId(totalWorkouts);
            if (achievementId > 0) {
                ContentValues values = new ContentValues();
                values.put("isComplate", true);
                AchievementDb.getInstance(this).update(values, achievementId);
                AchievementDialog dialog = new AchievementDialog(this);
                dialog.setTitle(getString(R.string.tip_achievement_top2_2, String.valueOf(totalWorkouts)));
                dialog.setMessage(getString(R.string.tip_achievement_top2));
                dialog.setIcon(AchievementIcons.activeIcons.get(achievementId));
                // Matches the achievement id, totalWorkouts + 20000.
                dialog.setDialogId(totalWorkouts + 20000);
                dialog.show();
            }
        }

        // The new time is saved here, but the streak check below still uses the local lastTime, so
        // it compares against the previous session.
        AppPrefs.getInstance().putLong("tag_last_time", now);
        String lastDay = DateUtils.toDayId(lastTime);
        String today = DateUtils.toDayId(now);
        int lastDayId = Integer.parseInt(lastDay);
        int todayId = Integer.parseInt(today);
        AppLogger.log("TAG", "ld2: " + lastDayId);
        AppLogger.log("TAG", "cd2: " + todayId);
        int totalContinuousWorkouts = AppPrefs.getInstance().getInt("tag_total_continuous_workouts", 0);
        // The streak grows on the first ever session or when today's day id is exactly one more
        // than the last session's. A second session on the same day (difference 0) keeps it; any
        // other gap resets it to 1.
        if (totalContinuousWorkouts == 0 || (todayId - lastDayId) == 1) {
            totalContinuousWorkouts += 1;
            AppPrefs.getInstance().putInt("tag_total_continuous_workouts", totalContinuousWorkouts);
            int achievementId = getContinuousAchievementId(totalContinuousWorkouts);
            if (achievementId > 0) {
                ContentValues values = new ContentValues();
                values.put("isComplate", true);
                AchievementDb.getInstance(this).update(values, achievementId);
                AchievementDialog dialog = new AchievementDialog(this);
                dialog.setTitle(getString(R.string.tip_achievement_top1_1, String.valueOf(totalContinuousWorkouts)));
                dialog.setMessage(getString(R.string.tip_achievement_top1));
                dialog.setIcon(AchievementIcons.activeIcons.get(achievementId));
                // Matches the achievement id, streak length + 10000.
                dialog.setDialogId(totalContinuousWorkouts + 10000);
                dialog.show();
            }
        } else if (todayId != lastDayId) {
            AppPrefs.getInstance().putInt("tag_total_continuous_workouts", 1);
        }
    }
}
