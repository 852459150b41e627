/*
 * Detail screen for one exercise. initData reads the WorkoutItem passed under "actionInfo" and
 * builds resource names from the item's id to resolve its name and description strings and its raw
 * motion video. It then starts the video and fills the title and text views. initViews looks up
 * the views and wires the back icon to DetailBackClickListener. reverse and getPermutation are
 * self-contained integer and string helpers.
 */
package com.torverel.fit.activitys;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torverel.fit.ui.DetailBackClickListener;
import com.torverel.fit.ui.QuickVideoView;
import com.torverel.fit.ui.BaseActivity;
import com.torverel.fit.ui.ViewUtils;
import com.torverel.fit.ui.WorkoutInfo;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.List;

public class PlayDetailFemActivity_nali extends BaseActivity {

    public RelativeLayout topBar;
    public ImageView backIcon;
    public QuickVideoView videoView;
    public TextView exerciseName;
    public TextView exerciseDesc;
    public TextView topTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privew_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Needs the "actionInfo" extra. It uses videoView and the text views, so initViews must
        // already have run. For id 5 it looks up female_name_5, female_desc_5 and raw/motion_5.
        WorkoutInfo.WorkoutItem workoutItem = (WorkoutInfo.WorkoutItem) getIntent().getSerializableExtra("actionInfo");
        // getIdentifier returns 0 when no resource has that name, and getString(0) then throws
        // Resources.NotFoundException.
        int nameId = getResources().getIdentifier("female_name_" + workoutItem.getId(), "string", getPackageName());
        int descId = getResources().getIdentifier("female_desc_" + workoutItem.getId(), "string", getPackageName());

        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/motion_" + workoutItem.getId());
        videoView.setVideoURI(uri);
        videoView.play();

        // The same uppercased name goes into both the body and the top bar title.
        String name = getString(nameId).toUpperCase();
        exerciseName.setText(name);
        topTitle.setText(name);
        // The setText(int) overload takes the resource id directly.
        exerciseDesc.setText(descId);
    }

    public void doPerm() {
        getPermutation(1, 3);
        reverse(3);
    }
    /**
     * Reverses the decimal digits and keeps the sign: 123 gives 321, and -120 gives -21 because
     * the trailing zero becomes a leading zero and drops out. 0 gives 0.
     */
    public int reverse(int x) {
        boolean isNeg = x < 0;
        if (isNeg) {
            x = -x;
        }
        int val = 0;
        while (x > 0) {
            int pop = x % 10;
            x /= 10;
            val = val * 10 + pop;
        }
        if (isNeg) {
            val = -val;
        }
        return val;
    }

    /**
     * Built at construction, so it already exists when initViews attaches it.
     */
    public View.OnClickListener backClickListener = new DetailBackClickListener(this);

    @Override
     public void initViews() {
        super.initViews();

        topBar = findViewById(R.id.topbar);
        backIcon = findViewById(R.id.iconBack);
        videoView = findViewById(R.id.quickVideoView);
        exerciseName = findViewById(R.id.exerciseName);
        exerciseDesc = findViewById(R.id.exerciseDesc);
        topTitle = findViewById(R.id.topTitle);
        backIcon.setOnClickListener(backClickListener);
        ViewUtils.fitStatusBar(this, topBar);
    }
    /**
     * Returns the k-th (1-based) permutation of 1..n in lexicographic order, for k in 1..n!. At
     * each step temp holds (n-i-1)!, and k / temp picks which remaining digit comes next. For n=3,
     * k=3: k becomes 2 and temp 6; step one sets temp=2 and index 1 picks 2; step two sets temp=1
     * and index 0 picks 1; the last step picks 3, giving "213". n above 12 overflows the int
     * factorial.
     */
    public String getPermutation(int n, int k) {
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            list.add(i);
        }
        k--;
        int temp = 1;
        for (int i = 1; i <= n; i++) {
            temp = temp * i;
        }
        String ans = "";
        for (int i = 0; i < n; i++) {
            temp = temp / (n - i);
            int index = k / temp;
            k = k % temp;
            ans = ans + list.get(index);
            list.remove(index);
        }
        return ans.toString();
    }
}
