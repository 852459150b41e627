/*
 * Plan settings screen for the number of workout days. initViews reads the stored count (default
 * 4) from AppPrefs and shows it through the tip_days string. It also wires the back button, save
 * button and days row to listener classes built with this activity. totalDays, wheelDialog and
 * daysText are exposed through static accessors, and daysSelectListener is a WheelDialog listener
 * created at construction. maxNonAdjacentSum and findRepeatedDnaSequences2 are independent array
 * and string helpers.
 */
package com.torverel.fit.activitys;

import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torverel.fit.ui.WheelDialog;
import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.PlanBackClickListener;
import com.torverel.fit.ui.PlanSaveClickListener;
import com.torverel.fit.ui.PlanDaysClickListener;
import com.torverel.fit.ui.PlanDaysSelectListener;
import com.torverel.fit.ui.BaseActivity;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SetPlanFemActivity_nali extends BaseActivity {


    public ImageView backButton;
    public TextView daysText;
    public RelativeLayout daysLayout;
    public TextView saveButton;
    public WheelDialog wheelDialog;
    public int totalDays;

    public static int getTotalDays(SetPlanFemActivity_nali activity) {
        return activity.totalDays;
    }

    public static WheelDialog getWheelDialog(SetPlanFemActivity_nali activity) {
        return activity.wheelDialog;
    }

    public static TextView getDaysText(SetPlanFemActivity_nali activity) {
        return activity.daysText;
    }

    /**
     * Returns the value it stored; it neither writes the preference nor updates daysText.
     */
    public static int setTotalDays(SetPlanFemActivity_nali activity, int totalDays) {
        activity.totalDays = totalDays;
        return totalDays;
    }

    public static WheelDialog setWheelDialog(SetPlanFemActivity_nali activity, WheelDialog wheelDialog) {
        activity.wheelDialog = wheelDialog;
        return wheelDialog;
    }

    @Override
    public int getLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_plans;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
     public void initViews() {
        super.initViews();

        daysText = findViewById(R.id.textDays);
        backButton = findViewById(R.id.backBtn);
        daysLayout = findViewById(R.id.daysLayout);
        saveButton = findViewById(R.id.saveBtn);

        // With no stored value the count is 4.
        totalDays = AppPrefs.getInstance().getInt("tag_total_plans_workouts", 4);
        // The count is passed into the tip_days format as a string.
        daysText.setText(getString(R.string.tip_days, String.valueOf(totalDays)));
        backButton.setOnClickListener(new PlanBackClickListener(this));

        saveButton.setOnClickListener(new PlanSaveClickListener(this));

        daysLayout.setOnClickListener(new PlanDaysClickListener(this));
    }

    public WheelDialog.WheelDialogListener daysSelectListener = new PlanDaysSelectListener(this);


    /**
     * Largest sum of elements where no two chosen ones are adjacent. maxAmounts[i] is the best sum
     * over the first i+1 elements: either skip nums[i], or add it to the best sum up to i-2. For
     * {1, 2, 3, 4, 5, 6, 12} the table is 1, 2, 4, 6, 9, 12, 21, so the result is 21 (1 + 3 + 5 +
     * 12). Null or empty input gives 0.
     */
    public int maxNonAdjacentSum(int ...nums) {
        if (nums == null || nums.length == 0) return 0;
        if (nums.length == 1) return nums[0];
        int[] maxAmounts = new int[nums.length];
        maxAmounts[0] = nums[0];
        maxAmounts[1] = Math.max(nums[0], nums[1]);
        for (int i = 2; i < nums.length; i++) {
            maxAmounts[i] = Math.max(maxAmounts[i-2] + nums[i], maxAmounts[i-1]);
        }
        return maxAmounts[nums.length - 1];
    }


    /**
     * Runs findRepeatedDnaSequences2 on s and maxNonAdjacentSum on a fixed array; neither result
     * is returned.
     */
    public void findRepeatedDnaSequences(String s) {
        findRepeatedDnaSequences2(s);
        int[] arr1 = new int[] { 1, 2, 3, 4,5, 6, 12};
        maxNonAdjacentSum(arr1);

    }

    /**
     * Same 10-letter window search as in the training screen. Each base takes 2 bits, and c = 2^20
     * - 1 = 1048575 keeps the last 10 letters, so each repeated substring is added the first time
     * it recurs. Twelve A's give ["AAAAAAAAAA"]; input shorter than 10 gives an empty list.
     */
    public List<String> findRepeatedDnaSequences2(String s) {
        List<String> res = new ArrayList<>();
        int l = 10;
        if (s == null || s.length() < l) {
            return res;
        }
        Map<Character, Integer> hash=new HashMap<>();
        hash.put('A',0);
        hash.put('C',1);
        hash.put('G',2);
        hash.put('T',3);

        Set<Integer> q = new HashSet<>();//检测是否重复
        Set<Integer> rs = new HashSet<>();//对重复的去重
        int c = (int)Math.pow(2,20) - 1;
        int hashCode = 0;
        for(int i=0;i<s.length();i++) {
            hashCode = hashCode << 2;
            hashCode+=hash.get(s.charAt(i));

            if(i>=l-1) {
                hashCode&=c;
                if(q.contains(hashCode)&&!rs.contains(hashCode)) {
                    res.add(s.substring(i-l+1, i+1));
                    rs.add(hashCode);
                }else {
                    q.add(hashCode);
                }
            }
        }
        return res;
    }

}
