/*
 * Record screen: initViews binds the views and click listeners, then draws the BMI gauge and tip
 * and a weight line chart of the stored weight records. onResume refreshes the stored exercise
 * totals, the marks for workout days in the current week, and the BMI. Weights are kept in
 * kilograms and are shown in pounds when the tag_is_kg preference is false. The edit and add
 * buttons open a body stats dialog; its confirm saves the records and the unit, then redraws the
 * BMI and the chart. Picker dialogs report back through listener objects that hold this fragment,
 * and the class also carries in-place array permutation helpers.
 */
package com.torverel.fit.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torverel.fit.JSApp;
import com.torverel.fit.widget.BMIView;
import com.myfitness.beauty.female.gym.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class RecordFragment extends BaseFragment {

    public LineChartView chartView;
    public BMIView bmiView;
    public TextView editBtn, addIcon;
    public ImageView editTip;
    /**
     * Last BMI shown. updateBmi also passes it as the default to getFloat, so it keeps its old
     * value when tag_bmi_value is absent.
     */
    public float bmi = 0;
    /**
     * Reassigned by updateBmi for each BMI band; it keeps its previous value when no band matches.
     */
    public int tipColor = 0xFF44CEF6;
    public TextView bmiValue;
    public TextView weekText1, weekText2, weekText3, weekText4, weekText5, weekText6, weekText7;

    public TextView monLabel;
    public TextView tueLabel;
    public TextView wedLabel;
    public TextView thuLabel;
    public TextView friLabel;
    public TextView satLabel;
    public TextView sunLabel;

    public TextView healthyTipView;
    public String healthTip;

    public RelativeLayout weekGoalLayout;
    public LinearLayout editTimeLayout;

    public RelativeLayout recordLayout;

    public TextView kcalText, timeText;
    public TextView exerciseNumber;
    public TextView currentValues;
    public TextView heaviestValues;
    public TextView lightestValues;
    public ImageView finishIcon1;
    public ImageView finishIcon2;
    public ImageView finishIcon3;
    public ImageView finishIcon4;
    public ImageView finishIcon5;
    public ImageView finishIcon6;
    public ImageView finishIcon7;
    public PickerDialog goalDialog;


    /**
     * Tip text ids in band order, from the lowest BMI band at index 0 to the highest at index 4,
     * as chosen in updateBmi.
     */
    public final int[] tipStringIds = new int[]{
            R.string.tip_thin,
            R.string.tip_good_body_shape,
            R.string.tip_overweight,
            R.string.tip_obese,
            R.string.tip_severe_obesity,
    };

    public TextView chartNoDataView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public String getFragmentName() {
        return RecordFragment.class.getName();
    }

    @Override
    public void onSetup() {

    }


    /**
     * All lookups must finish before the listeners are attached and before updateBmi and
     * updateChart write into these views.
     */
    @Override
    public void initViews() {
        super.initViews();

        editTip = rootView.findViewById(R.id.editTip);
        editBtn = rootView.findViewById(R.id.editBtn);
        bmiView = rootView.findViewById(R.id.bmiView);
        addIcon = rootView.findViewById(R.id.addIcon);
        bmiValue = rootView.findViewById(R.id.bmiValue);

        weekText1 = rootView.findViewById(R.id.weekText1);
        weekText2 = rootView.findViewById(R.id.weekText2);
        weekText3 = rootView.findViewById(R.id.weekText3);
        weekText4 = rootView.findViewById(R.id.weekText4);
        weekText5 = rootView.findViewById(R.id.weekText5);
        weekText6 = rootView.findViewById(R.id.weekText6);
        weekText7 = rootView.findViewById(R.id.weekText7);

        chartView = rootView.findViewById(R.id.chartView);
        healthyTipView = rootView.findViewById(R.id.healthyTip);
        kcalText = rootView.findViewById(R.id.kcalNumber);
        timeText = rootView.findViewById(R.id.timeNumber);
        recordLayout = rootView.findViewById(R.id.recordLayout);
        currentValues = rootView.findViewById(R.id.currentValues);
        exerciseNumber = rootView.findViewById(R.id.exerciseNumber);
        editTimeLayout = rootView.findViewById(R.id.editTimeLayout);
        weekGoalLayout = rootView.findViewById(R.id.weekGoalLayout);
        heaviestValues = rootView.findViewById(R.id.heaviestValues);
        lightestValues = rootView.findViewById(R.id.lightestValues);
        chartNoDataView = rootView.findViewById(R.id.chartNoDataView);

        finishIcon1 = rootView.findViewById(R.id.weekFinshIcon1);
        finishIcon2 = rootView.findViewById(R.id.weekFinshIcon2);
        finishIcon3 = rootView.findViewById(R.id.weekFinshIcon3);
        finishIcon4 = rootView.findViewById(R.id.weekFinshIcon4);
        finishIcon5 = rootView.findViewById(R.id.weekFinshIcon5);
        finishIcon6 = rootView.findViewById(R.id.weekFinshIcon6);
        finishIcon7 = rootView.findViewById(R.id.weekFinshIcon7);

        monLabel = rootView.findViewById(R.id.tv_mon);
        tueLabel = rootView.findViewById(R.id.tv_tue);
        wedLabel = rootView.findViewById(R.id.tv_wed);
        thuLabel = rootView.findViewById(R.id.tv_thu);
        friLabel = rootView.findViewById(R.id.tv_fri);
        satLabel = rootView.findViewById(R.id.tv_sat);
        sunLabel = rootView.findViewById(R.id.tv_sun);


        editBtn.setOnClickListener(editClickListener);
        addIcon.setOnClickListener(addClickListener);
        editTimeLayout.setOnClickListener(editTimeClickListener);
        weekGoalLayout.setOnClickListener(weekGoalClickListener);
        editTip.setOnClickListener(bmiClickListener);
        updateBmi();
        updateChart();
    }

    /**
     * Rebuilds the chart from every weight record, adding one x label and one y value per record
     * in list order. It then sets the zoom, scroll and viewport limits and fills the heaviest,
     * lightest and current labels from preferences.
     */
    public final void updateChart() {
        List<WeightRecord> records = WeightRepository.getInstance(getActivity()).getRecords();
        // For an empty list the placeholder shows while the chart below is still built, with no
        // points.
        if (records == null || records.isEmpty()) {
            chartNoDataView.setVisibility(View.VISIBLE);
        } else {
            chartNoDataView.setVisibility(View.GONE);
        }
        LineChartBuilder lineChartBuilder = new LineChartBuilder();
        Line line = null;
        List<Line> chartLines = new ArrayList<>();

        float maxWeight = 0;
        // The unit flag defaults to kilograms when it has never been stored.
        boolean isKg = AppPrefs.getInstance().getBoolean("tag_is_kg", true);
        for (WeightRecord record : records) {
            lineChartBuilder.labels.add(record.getDate());
            float weight = record.getWeight();
            // For pounds, the value is multiplied by the factor and rounded half up to one
            // decimal; e.g. 60 gives 132.27735, stored as 132.3.
            if (!isKg) {
                // kg to lb
                weight = new BigDecimal(weight * 2.2046225f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            lineChartBuilder.values.add(weight);
            // maxWeight is the largest value in the display unit, used later as the viewport top.
            if (maxWeight < weight) {
                maxWeight = weight;
            }
        }
        // These setup calls run only after the labels and values lists have been filled by the
        // loop.
        lineChartBuilder.initAxisX();
        lineChartBuilder.initAxisY();
        lineChartBuilder.initStyle();
        lineChartBuilder.initData();

        line = lineChartBuilder.createLine(0xFFFF0084);
        chartLines.add(line);
        lineChartBuilder.setLines(chartLines);

        chartView.setLineChartData(lineChartBuilder.chartData);
        chartView.setInteractive(true);
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setMaxZoom(2);

        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        // Starts from a copy of the chart's computed maximum viewport. The vertical range is
        // pinned to 0..maxWeight only when some shown weight is positive.
        Viewport viewport = new Viewport(chartView.getMaximumViewport());
        if (maxWeight > 0) {
            viewport.top = maxWeight;
            viewport.bottom = 0;
        }
        // The chart scrolls over every record and shows the first 0..10 of them.
        viewport.left = 0;
        // The x range is at least 0..10 and grows with more than 11 records; e.g. 25 records give
        // 0..24.
        viewport.right = Math.max(10, records.size() - 1);

        chartView.setMaximumViewport(viewport);//最大操作范围设置，zoom时会影响
        // The same object, narrowed to x 0..10, becomes the window shown first.
        viewport.right = 10;
        chartView.setCurrentViewport(viewport);//当前显示范围

        // These three values come from preferences, not from the records list, and default to 0
        // when unset.
        float heaviest = AppPrefs.getInstance().getFloat("tag_heaviest", 0);
        float lightest = AppPrefs.getInstance().getFloat("tag_lightest", 0);
        float current = AppPrefs.getInstance().getFloat("tag_current_weight", 0);
        String heaviestStr;
        String lightestStr;
        String currentStr;
        if (isKg) {
            heaviestStr = String.valueOf(heaviest) + " KG";
            lightestStr = String.valueOf(lightest) + " KG";
            currentStr = String.valueOf(current) + " KG";
        } else {
            // Pounds use the same multiply and half-up rounding to one decimal as the chart
            // points.
            heaviestStr = String.valueOf(new BigDecimal(heaviest * 2.2046225f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()) + " LB";
            lightestStr = String.valueOf(new BigDecimal(lightest * 2.2046225f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()) + " LB";
            currentStr = String.valueOf(new BigDecimal(current * 2.2046225f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()) + " LB";
        }
        SpannableString heaviestText = new SpannableString(heaviestStr);
        SpannableString lightestText = new SpannableString(lightestStr);
        SpannableString currentText = new SpannableString(currentStr);
        // The last two characters are the unit suffix, KG or LB, which gets a 12sp size and a grey
        // color; e.g. "60.0 KG" has length 7, so the span covers indices 5 to 7.
        int subStart = heaviestStr.length() - 2;//截取的起始位置(包括这个坐标)
        int subEnd = heaviestStr.length();//截取的结束位置(不包括该坐标)
        ForegroundColorSpan subTextColorSpan = new ForegroundColorSpan(Color.parseColor("#9e9baf"));
        heaviestText.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(JSApp.getContext(), 12)), subStart, subEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        heaviestText.setSpan(subTextColorSpan, subStart, subEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each string uses its own length, because the three numbers can have different digit
        // counts.
        lightestText.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(JSApp.getContext(), 12)), lightestStr.length() - 2, lightestStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        lightestText.setSpan(subTextColorSpan, lightestStr.length() - 2, lightestStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        currentText.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(JSApp.getContext(), 12)), currentStr.length() - 2, currentStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        currentText.setSpan(subTextColorSpan, currentStr.length() - 2, currentStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        heaviestValues.setText(heaviestText);
        lightestValues.setText(lightestText);
        currentValues.setText(currentText);
    }


    /**
     * Runs on every resume, so the totals and the week marks are read from storage again.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateSummary();
    }


    /**
     * Shows the three stored exercise totals as plain integers. It then marks each day of the
     * current week that has a workout record with the same date string, and ends by refreshing the
     * BMI.
     */
    public final void updateSummary() {
        int exerciseNumberVal = AppPrefs.getInstance().getInt("tag_total_exercise_number", 0);
        exerciseNumber.setText(String.valueOf(exerciseNumberVal));

        int kcalVal = AppPrefs.getInstance().getInt("tag_total_exercise_kcal", 0);
        kcalText.setText(String.valueOf(kcalVal));

        int timeVal = AppPrefs.getInstance().getInt("tag_total_exercise_time", 0);
        timeText.setText(String.valueOf(timeVal));

        List<DateItem> dateItemList = DateUtils.getWeekDays();
        List<WorkoutRecord> workoutRecords = WorkoutRecordDb.getInstance(ContextHolder.getContext()).getRecords();

        // Only indices 0 to 6 have views in the switch below; any further day items are matched
        // but not shown.
        if (dateItemList != null && (!dateItemList.isEmpty())) {

            for (int i = 0; i < dateItemList.size(); i++) {
                DateItem dateItem = dateItemList.get(i);
                // Linear scan for each day that stops at the first equal date, so several records
                // on one day still mark it once.
                for (WorkoutRecord record : workoutRecords) {
                    // Dates are compared as strings with equals, so the day item and the record
                    // must use the same date format.
                    if (dateItem.getDate().equals(record.getDate())) {
                        AppLogger.d("TAG", dateItem.getDate() + "ymd: 匹配" + record.getDate());
                        // Only ever set to true here, so an unmatched day keeps whatever selected
                        // state getWeekDays gave it.
                        dateItem.setSelected(true);
                        break;
                    }
                }

                // Index i drives the i-th week text and finish icon, and the day label from Monday
                // at 0 to Sunday at 6.
                switch (i) {
                    case 0:
                        weekText1.setText(dateItem.getLabel());
                        weekText1.setSelected(dateItem.isSelected());
                        monLabel.setSelected(dateItem.isSelected());
                        // isSelected is the matched flag set above.
                        finishIcon1.setVisibility(dateItem.isSelected() ? View.VISIBLE : View.GONE);
                        break;
                    case 1:
                        weekText2.setText(dateItem.getLabel());
                        weekText2.setSelected(dateItem.isSelected());
                        tueLabel.setSelected(dateItem.isSelected());
                        finishIcon2.setVisibility(dateItem.isSelected() ? View.VISIBLE : View.GONE);
                        break;
                    case 2:
                        weekText3.setText(dateItem.getLabel());
                        weekText3.setSelected(dateItem.isSelected());
                        wedLabel.setSelected(dateItem.isSelected());
                        finishIcon3.setVisibility(dateItem.isSelected() ? View.VISIBLE : View.GONE);
                        break;
                    case 3:
                        weekText4.setText(dateItem.getLabel());
                        weekText4.setSelected(dateItem.isSelected());
                        thuLabel.setSelected(dateItem.isSelected());
                        finishIcon4.setVisibility(dateItem.isSelected() ? View.VISIBLE : View.GONE);
                        break;
                    case 4:
                        weekText5.setText(dateItem.getLabel());
                        weekText5.setSelected(dateItem.isSelected());
                        friLabel.setSelected(dateItem.isSelected());
                        finishIcon5.setVisibility(dateItem.isSelected() ? View.VISIBLE : View.GONE);
                        break;
                    case 5:
                        weekText6.setText(dateItem.getLabel());
                        weekText6.setSelected(dateItem.isSelected());
                        satLabel.setSelected(dateItem.isSelected());
                        finishIcon6.setVisibility(dateItem.isSelected() ? View.VISIBLE : View.GONE);
                        break;
                    case 6:
                        weekText7.setText(dateItem.getLabel());
                        weekText7.setSelected(dateItem.isSelected());
                        sunLabel.setSelected(dateItem.isSelected());
                        finishIcon7.setVisibility(dateItem.isSelected() ? View.VISIBLE : View.GONE);
                        break;
                }
            }
        }
        // BMI is refreshed as well, since the BMI preference may have changed while the fragment
        // was away.
        updateBmi();

    }


    /**
     * Returns every ordering of nums by swapping elements in place. Each swap is undone, so nums
     * ends in its original order. E.g. {1,2,3} yields 6 lists, {5} yields one, and an empty array
     * yields an empty list.
     */
    public List<List<Integer>> permute(int[] nums) {
        List<List<Integer>> ans= new ArrayList<>();
        helper(0, nums, ans);
        return ans;
    }

    /**
     * Fixes position index by swapping each candidate from index onward into it, recursing on the
     * rest and then swapping back. At the last position it copies out one ordering.
     */
    private void helper(int index, int[] nums, List<List<Integer>> ans) {
        // Stops at the last index rather than past the end, since a single remaining element has
        // only one arrangement. An empty array never reaches this case.
        if (index == nums.length - 1) {
            List<Integer> newList = new ArrayList<>();
            for (int i : nums) {
                newList.add(i);
            }
            ans.add(newList);
            return;
        }

        for (int i = index; i < nums.length; i++) {
            swap(nums, i, index);
            helper(index + 1, nums, ans);
            // Undoing the swap restores the array before the next candidate is tried at this
            // position.
            swap(nums, i, index);
        }
    }

    private void swap2(int[] nums, int a, int b) {
        int temp = nums[a];
        nums[a] = nums[b];
        nums[b] = temp;
    }

    /**
     * Like helper, but a value already tried at this position is skipped. Input with repeats
     * therefore gives each distinct ordering once; e.g. {1,1,2} yields 3 lists instead of 6.
     */
    private void helper2(int index, int[] nums, List<List<Integer>> ans) {
        if (index == nums.length - 1) {
            List<Integer> newList = new ArrayList<>();
            for (int i : nums) {
                newList.add(i);
            }
            ans.add(newList);
            return;
        }

        // A new set for each call, because repeats only matter among the candidates for the
        // current position.
        Set<Integer> exits = new HashSet<>();

        for (int i = index; i < nums.length; i++) {
            if (!exits.contains(nums[i])) {
                exits.add(nums[i]);
                swap(nums, i, index);
                helper2(index + 1, nums, ans);
                swap(nums, i, index);
            }
        }
    }

    private void swap(int[] nums, int a, int b) {
        int temp = nums[a];
        nums[a] = nums[b];
        nums[b] = temp;
    }

    /**
     * Same in-place contract as permute, but with duplicate orderings removed through helper2.
     */
    public List<List<Integer>> permuteUnique2(int[] nums) {
        List<List<Integer>> ans= new ArrayList<>();
        helper2(0, nums, ans);
        return ans;
    }

    /**
     * Reads BMI from preferences and gives it to the gauge and the number text. It then picks one
     * of five color and tip pairs by band; e.g. 26.5 falls in the third band and uses
     * tipStringIds[2].
     */
    public final void updateBmi() {
        bmi = AppPrefs.getInstance().getFloat("tag_bmi_value", bmi);
        bmiView.setBMIValue(bmi);
        bmiValue.setText(String.valueOf(bmi));

        // Band edges belong to the lower band, e.g. 24.0 is the second band and 24.01 the third;
        // the last band has no upper edge.
        if (bmi <= 18.5f) {
            tipColor = 0xFF20D3D1;
            healthTip = getActivity().getString(tipStringIds[0]);
        } else if (bmi > 18.5 && bmi <= 24.0f) {
            tipColor = 0xFF20D391;
            healthTip = getActivity().getString(tipStringIds[1]);
        } else if (bmi > 24.0f && bmi <= 27.0f) {
            tipColor = 0xFFFFcc00;
            healthTip = getActivity().getString(tipStringIds[2]);
        } else if (bmi > 27.0f && bmi <= 32.0f) {
            tipColor = 0xFFFF9000;
            healthTip = getActivity().getString(tipStringIds[3]);
        } else if (bmi > 32.0f) {
            tipColor = 0xFFFF001E;
            healthTip = getActivity().getString(tipStringIds[4]);
        }
        healthyTipView.setTextColor(tipColor);

        healthyTipView.setText(healthTip);
    }

    public View.OnClickListener weekGoalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new dialog is kept in goalDialog because WeekGoalListener reads its text when the
            // user confirms.
            goalDialog = new PickerDialog(getActivity(), PickerViewData.getFrequencyData());
            goalDialog.setText(activity.getResources().getString(R.string.week_exercise_goal));
            goalDialog.setPickerListener(goalListener);
            goalDialog.show(rootView);
        }
    };

    /**
     * Each tap builds a new picker dialog with no data and gives it the shared bmiListener.
     */
    public View.OnClickListener bmiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PickerDialog bmiDialog = new PickerDialog(getActivity());
            bmiDialog.setListener(bmiListener);
            bmiDialog.show();
        }
    };

    /**
     * The history time dialog gets no listener, so nothing on this screen refreshes when it
     * closes.
     */
    public View.OnClickListener editTimeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HistoryTimeDialog timeDialog = new HistoryTimeDialog(getActivity());
            timeDialog.show();
        }
    };

    /**
     * Opens the body stats dialog preset with the current unit and all weight records. On confirm,
     * the returned records are added, the chosen unit is stored, and BMI and chart are redrawn.
     */
    public View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BodyStatsDialog bodyStatsDialog = new BodyStatsDialog(getActivity());
            bodyStatsDialog.setCurrentUnit(AppPrefs.getInstance().getBoolean("tag_is_kg", true));
            bodyStatsDialog.setRecords(WeightRepository.getInstance(ContextHolder.getContext()).getRecords());
            bodyStatsDialog.setOnConfirmListener(new BodyStatsDialog.OnConfirmListener() {

                @Override
                public void onConfirm(List<WeightRecord> data, boolean isKg) {
                    WeightRepository.getInstance(ContextHolder.getContext()).addRecords(data);
                    // The unit must be stored before updateChart, which reads tag_is_kg to choose
                    // the unit for points and labels.
                    AppPrefs.getInstance().put("tag_is_kg", isKg);
                    RecordFragment.this.updateBmi();
                    RecordFragment.this.updateChart();
                }
            });
            bodyStatsDialog.show();
        }
    };

    /**
     * Behaves the same as editClickListener: the same dialog, preset and confirm handling.
     */
    public View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BodyStatsDialog bodyStatsDialog = new BodyStatsDialog(getActivity());
            bodyStatsDialog.setCurrentUnit(AppPrefs.getInstance().getBoolean("tag_is_kg", true));
            bodyStatsDialog.setRecords(WeightRepository.getInstance(ContextHolder.getContext()).getRecords());
            bodyStatsDialog.setOnConfirmListener(new BodyStatsDialog.OnConfirmListener() {

                @Override
                public void onConfirm(List<WeightRecord> data, boolean isKg) {
                    WeightRepository.getInstance(ContextHolder.getContext()).addRecords(data);
                    AppPrefs.getInstance().put("tag_is_kg", isKg);
                    RecordFragment.this.updateBmi();
                    RecordFragment.this.updateChart();
                }
            });
            bodyStatsDialog.show();
        }
    };
    /**
     * Both listeners are built once, when the fragment object is created, and each holds this
     * fragment.
     */
    public PickerDialog.PickerListener goalListener = new WeekGoalListener(this);
    public PickerDialog.PickerListener bmiListener = new BmiResultListener(this);

    /**
     * Static helpers that read or write a given fragment's bmi and bmiView, or rerun its
     * updateBmi.
     */
    public static void setBmi(RecordFragment fragment, float bmi) {
        fragment.bmi = bmi;
    }

    public static float getBmi(RecordFragment fragment) {
        return fragment.bmi;
    }

    public static BMIView getBmiView(RecordFragment fragment) {
        return fragment.bmiView;
    }

    /**
     * updateBmi rereads tag_bmi_value, so a value written with setBmi survives only when that key
     * is absent.
     */
    public static void refreshBmi(RecordFragment fragment) {
        fragment.updateBmi();
    }

    /**
     * Puts the chosen weekly frequency into a goal text and saves it under the everyday exercise
     * key. It reads target.goalDialog, so it needs weekGoalClickListener to have created that
     * dialog first.
     */
    public static class WeekGoalListener implements PickerDialog.PickerListener {
        private RecordFragment target;

        public WeekGoalListener(RecordFragment target) {
            this.target = target;
        }

        @Override
        public void onCancel(int targetId) {

        }

        @Override
        public void onConfirm(int targetId, String value) {
            String frequency = value;
            // The picker's current text is used as a format pattern, with the chosen value as its
            // argument.
            String targetStr = String.format(target.goalDialog.getText(), frequency);
            // A value of "7" stores the formatted text alone. Any other count stores it followed
            // by an HTML font tag with extra text, so the stored string is HTML.
            if (frequency.equals("7")) {
                AppPrefs.getInstance().putString(ConstantUtils.TAG_EVERYDAY_EXERCISE, targetStr);
            } else {
                AppPrefs.getInstance().putString(ConstantUtils.TAG_EVERYDAY_EXERCISE, targetStr + " <font color='#fe8e75'>均可</font>");
            }
        }
    }

}
