/*
 * Preview screen for a workout before it starts. initData reads the WorkoutInfo, type name, is7x4
 * flag, day and week from the intent extras. It puts a header item in front of the exercise list
 * and hands everything to a WorkoutPreviewAdapter shown in a vertical RecyclerView. Click and
 * scroll handling are delegated to listener classes constructed with this activity; static
 * accessors expose its fields, and scrollOffset can also be written through setScrollOffset. A
 * result with request code 200 is passed up as result 201 and closes this screen; countPrimes,
 * getSum and isHappy are independent number helpers.
 */
package com.torverel.fit.activitys;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torverel.fit.ui.PlayListBackClickListener;
import com.torverel.fit.ui.PlayListItemClickListener;
import com.torverel.fit.ui.PreviewItemSelectListener;
import com.torverel.fit.ui.PlayListScrollListener;
import com.torverel.fit.ui.EventTracker;
import com.torverel.fit.ui.AdManager;
import com.torverel.fit.ui.BaseActivity;
import com.torverel.fit.ui.WorkoutPreviewAdapter;
import com.torverel.fit.ui.ViewUtils;
import com.torverel.fit.ui.WorkoutInfo;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PlayListFemActivity_nali extends BaseActivity {

    public static final String TAG = PlayListFemActivity_nali.class.getCanonicalName();

    public RelativeLayout topBar;
    public ImageView backIcon;
    public TextView topTitle;
    public TextView startButton;
    public RecyclerView previewList;
    public WorkoutPreviewAdapter adapter;
    public FrameLayout bannerContainer;
    public List<WorkoutInfo.WorkoutItem> actions;
    public WorkoutInfo workoutInfo;
    public String typeName;
    public boolean is7x4;
    public int day;
    public int week;
    public int lastPosition;
    public AdManager.AdHolder adHolder;

    public static WorkoutInfo getWorkoutInfo(PlayListFemActivity_nali activity) {
        return activity.workoutInfo;
    }

    public static String getTypeName(PlayListFemActivity_nali activity) {
        return activity.typeName;
    }

    public static RelativeLayout getTopBar(PlayListFemActivity_nali activity) {
        return activity.topBar;
    }

    public static boolean getIs7x4(PlayListFemActivity_nali activity) {
        return activity.is7x4;
    }

    public static int getDay(PlayListFemActivity_nali activity) {
        return activity.day;
    }

    public static int getWeek(PlayListFemActivity_nali activity) {
        return activity.week;
    }

    /**
     * Returns a raw List; after initData its first element is the header item, not an exercise.
     */
    public static List getActions(PlayListFemActivity_nali activity) {
        return activity.actions;
    }

    public static RecyclerView getPreviewList(PlayListFemActivity_nali activity) {
        return activity.previewList;
    }

    /**
     * scrollOffset starts at 0 and, in this file, changes only through setScrollOffset.
     */
    public static int getScrollOffset(PlayListFemActivity_nali activity) {
        return activity.scrollOffset;
    }

    public static String getDisplayName(PlayListFemActivity_nali activity, String type) {
        return activity.toDisplayName(type);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static int setScrollOffset(PlayListFemActivity_nali activity, int scrollOffset) {
        activity.scrollOffset = scrollOffset;
        return scrollOffset;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_exercise;
    }

    @Override
    public void initData() {
        super.initData();
        // Requires the "sevenFourInfo" extra, because getActions is called on it. Day and week
        // default to 1 when absent.
        workoutInfo = (WorkoutInfo) getIntent().getSerializableExtra("sevenFourInfo");
        typeName = getIntent().getStringExtra("type_name");
        is7x4 = getIntent().getBooleanExtra("is7x4", false);
        day = getIntent().getIntExtra("day", 1);
        week = getIntent().getIntExtra("week", 1);
        actions = workoutInfo.getActions();
        // Header entry shown above the exercise list
        WorkoutInfo.WorkoutItem header = new WorkoutInfo.WorkoutItem();
        header.setHeader(true);
        // From here on, adapter position 0 is the header and exercise i sits at position i+1.
        actions.add(0, header);

        adapter = new WorkoutPreviewAdapter(actions, this);
        adapter.setSummary(workoutInfo);
        adapter.setMapKey(typeName);
        adapter.setTimed(is7x4);
        // day is passed as the adapter's total workouts count, and week as the current week.
        adapter.setTotalWorkouts(day);
        adapter.setCurrentWeek(week);
        previewList.setAdapter(adapter);
        previewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The scroll listener and the item click listener are field initializers, so both exist
        // before initData uses them.
        previewList.addOnScrollListener(scrollListener);
        adapter.setListener(itemClickListener);
        // A typeName of "legs_workout" shows as "LEGS WORKOUT"; a null or empty type name leaves
        // the title as the layout sets it.
        if (!TextUtils.isEmpty(typeName)) {
            String name = typeName.replaceAll("_", " ").toUpperCase();
            topTitle.setText(name);
        }
        // mutate() gives this view its own drawable state, so setting alpha 0 does not change
        // other views that share the same background drawable.
        topBar.getBackground().mutate().setAlpha(0);
    }

    public WorkoutPreviewAdapter.ItemSelectListener itemClickListener = new PreviewItemSelectListener(this);

    public View.OnClickListener backClickListener = new PlayListBackClickListener(this);

    public View.OnClickListener startClickListener = new PlayListItemClickListener(this);

    public final void refresh() {

    }

    /**
     * Maps the four known type keys to short labels, for example "full_body" to "FULL". Any other
     * value, null included, returns null; equals is called on the literal, so a null type does not
     * throw.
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

    /**
     * Stays 0 until setScrollOffset changes it.
     */
    public int scrollOffset;
    public RecyclerView.OnScrollListener scrollListener = new PlayListScrollListener(this);

    @Override
     public void finish() {
        // Every call to finish logs the page-exit event, including the call made from
        // onActivityResult.
        EventTracker.logAnalyticsEvent(this, "70001", "content_70001", getString(R.string.action_70001, "action_preview_page"));
        super.finish();
    }

    @Override
     public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
     public void initViews() {
        super.initViews();
        topBar = findViewById(R.id.topbar);
        backIcon = findViewById(R.id.iconBack);
        startButton = findViewById(R.id.startBtn);
        previewList = findViewById(R.id.privewList);
        topTitle = findViewById(R.id.topTitle);
        bannerContainer = findViewById(R.id.fl_banner_container);
        ViewUtils.fitStatusBar(this, topBar);
        backIcon.setOnClickListener(backClickListener);
        startButton.setOnClickListener(startClickListener);
    }

    @Override
     public void onDestroy() {
        super.onDestroy();
        // adHolder is released only if one was set.
        if (adHolder != null) {
            adHolder.destroy();
        }
    }

    @Override
     public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is handled here: the caller gets result 201 with an empty intent
        // and this screen closes. Other codes get only the base handling.
        if (requestCode == 200) {
            setResult(201, new Intent());
            finish();
        }
    }

    /**
     * Counts primes strictly below n by trial division against the primes found so far, with vc =
     * n - 1 as the upper bound. An n of 2 or less returns 0, and n = 10 gives 4 (2, 3, 5, 7).
     */
    public int countPrimes(int n) {
        int vc = n - 1;
        List primeArr = new ArrayList();
        if (vc <= 1) {
            return 0;
        } else if (vc == 2) {
            return 1;
        } else if (vc == 3) {
            return 2;
        } else {
            primeArr.add(2);
            primeArr.add(3);
            for (int i = 4; i <= vc; ++i) {
                boolean flag = true;
                for (Iterator iter = primeArr.iterator(); iter.hasNext(); ) {
                    // Unboxes each stored Integer; every entry is an int added by this method.
                    int num = (int) iter.next();
                    if (i % num == 0) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    primeArr.add(i);
                }
            }
            return primeArr.size();
        }
    }

    /**
     * Sum of the squares of n's decimal digits: 19 gives 1 + 81 = 82. An n of 0 or below skips the
     * loop and returns 0.
     */
    public int getSum(int n) {
        countPrimes(n);
        int sum = 0, k;
        while (n > 0) {
            k = n % 10;
            sum += (k * k);
            n /= 10;
        }
        return sum;
    }

    /**
     * Repeats the digit-square sum until it reaches 1, returning true, or reaches a value seen
     * before, returning false for a cycle. 19 goes 82, 68, 100, 1 and returns true; 2 comes back
     * to 4 after 4, 16, 37, 58, 89, 145, 42, 20 and returns false.
     */
    public boolean isHappy(int n) {
        Set sets = new HashSet<>();
        while (!sets.contains(n)) {
            sets.add(n);
            n = getSum(n);
            if (n == 1) {
                return true;
            }
        }
        return false;
    }

}
