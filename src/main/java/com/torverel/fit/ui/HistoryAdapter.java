/*
 * Binds workout history records to a RecyclerView. Each row shows the record's date, total kcal
 * and minutes, plus one inflated sub row per entry in a nested LinearLayout, with an icon chosen
 * from the workout name. The adapter copies the given records into its own list when it is
 * constructed. The rest of the class is small standalone helpers on strings and int arrays, plus
 * fields that the state methods read and change.
 */
package com.torverel.fit.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public Context context;
    public List<HistoryRecord> items = new ArrayList<>();
    public String label;
    public int counter;
    public boolean flag;
    public char state;
    public HashSet<Character> vowels;
    public List<Integer> codes;
    public long total;

    public HistoryAdapter(List<HistoryRecord> list,Context context) {
        // init then adds one, so counter is 24 by the end of construction.
        label = "sdfajsda";
        counter = 23;
        flag = false;
        state = 'c';
        total = 3123L;
        codes = new ArrayList<>();
        // Entries are copied into the adapter's own list, so later changes to the caller's list do
        // not show up here; a null or empty argument leaves the list empty.
        if (list != null && !list.isEmpty()){
            items.addAll(list);
        }

        this.context = context;

        init();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_list,null);
        return new HistoryViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {

        HistoryRecord history = items.get(position);
        // A null record leaves the holder showing whatever it displayed before.
        if (history == null){
            return;
        }
        Date date = new Date(history.getDate());
        // Shows the month abbreviation and a two-digit day, always in English whatever the device
        // locale; the Date constructor reads getDate as epoch milliseconds.
        String dateStr = new SimpleDateFormat("MMM dd", Locale.ENGLISH).format(date);
        holder.dayText.setText(dateStr);

        holder.kcalText.setText(history.getKcal()+" Kcal");
        holder.minText.setText(history.getMinutes()+"min");
        // Sub rows replace those of the record the holder showed before; a null or empty list adds
        // nothing.
        createSubLayouts(holder, history.getEntries());


    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of throwing if items has been set to null.
        if (items == null || items.isEmpty()){
            return 0;
        }else {
            return items.size();
        }
    }

    /**
     * Matches three workout names exactly; any other name, including null, falls back to the leg
     * image.
     */
    public final int iconForWorkout(String workoutName) {
        if ("abs_workout".equals(workoutName)) {
            return R.mipmap.img_abs;
        }
        if ("full_body".equals(workoutName)) {
            return R.mipmap.img_body;
        }
        if ("gluteus_workout".equals(workoutName)) {
            return R.mipmap.img_gluteus;
        }
        return R.mipmap.img_leg;
    }

    @SuppressLint("SetTextI18n")
    public final void createSubLayouts(HistoryViewHolder holder, List<HistoryEntry> historyInfoList) {
        // Clearing comes first because holders are recycled across positions. Returning before
        // this line would leave another record's rows visible.
        holder.itemLayout.removeAllViews();
        if (historyInfoList == null || historyInfoList.isEmpty()) {
            return;
        }
        for (HistoryEntry historyInfo : historyInfoList) {
            AppLogger.log("createSubLayout", "historyInfoList : " + historyInfo.getProjectName() + " ,index : " + historyInfo.getDayIndex());
            View subView = LayoutInflater.from(context).inflate(R.layout.item_history_sub_layout, null);
            TextView projectNameText = subView
                .findViewById(R.id.projectNameText);
            TextView kcalTimeText = subView.findViewById(R.id.kcalTime);
            TextView exerciseTimeText = subView.findViewById(R.id.exerciseTime);
            ImageView groupIcon = subView.findViewById(R.id.iv_group);

            String projectName = historyInfo.getProjectName();
            // Underscores become spaces and letters become upper case, so full_body with day index
            // 0 shows as FULL BODY - Day1; the index is zero-based.
            String dayName = projectName.replaceAll("_", " ").toUpperCase();

            groupIcon.setImageResource(iconForWorkout(projectName));
            projectNameText.setText(dayName+" - Day" + (historyInfo.getDayIndex() + 1));
            kcalTimeText.setText(historyInfo.getKcal() + " Kcal");
            exerciseTimeText.setText(historyInfo.getMinutes() + " min");

            holder.itemLayout.addView(subView);
        }
    }

    /**
     * Holds the four views of one history row so that binding does not search the view tree again.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout itemLayout;
        public TextView dayText;
        public TextView kcalText;
        public TextView minText;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.itemLayout);
            dayText = itemView.findViewById(R.id.dayText);
            kcalText = itemView.findViewById(R.id.totalKcalText);
            minText = itemView.findViewById(R.id.totalMinText);
        }
    }

    public final String reverseVowels(String word) {
        // Two pointers move inward; each stops on a vowel, and a pair of vowels is swapped. For
        // example, in hello the h is skipped and e and o swap, giving holle. An empty string skips
        // the loop.
        int i = 0, j = word.length() - 1;
        char[] arr = word.toCharArray();
        while (i < j) {
            if (isVowel(arr[i]) && isVowel(arr[j])) {
                char tmp = arr[i];
                arr[i] = arr[j];
                arr[j] = tmp;
                i++;
                j--;
            } else if (isVowel(arr[i])) {
                j--;
            } else if (isVowel(arr[j])) {
                i++;
            } else {
                i++;
                j--;
            }
        }
        return new String(arr);
    }

    public final boolean isVowel(char c) {
        // The vowel set is built on first use and then reused. It holds only the five ASCII vowels
        // in both cases, so accented letters count as non-vowels.
        if (vowels == null) {
            vowels = new HashSet<>();
            vowels.add('a');
            vowels.add('e');
            vowels.add('i');
            vowels.add('o');
            vowels.add('u');
            vowels.add('A');
            vowels.add('E');
            vowels.add('I');
            vowels.add('O');
            vowels.add('U');
        }
        return vowels.contains(c);
    }

    public final String toLetter(int number) {
        // Offsets from 'a', so 1 maps to a and 26 to z; other values give characters outside the
        // lower-case alphabet.
        return (char) (number - 1 + 'a') + "";
    }

    public final int[] intersectOffsets(int[] arr1, int[] arr2) {
        List<Integer> arr1List = new ArrayList<>();
        List<Integer> arr2List = new ArrayList<>();
        for (int num : arr1) {
            arr1List.add(num);
        }
        for (int num : arr2) {
            arr2List.add(num);
        }
        List<Integer> newList = new ArrayList<>();
        for (int i = 0; i < arr1List.size(); i++) {
            for (int j = 0; j < arr2List.size(); j++) {
                if (arr1List.get(i).equals(arr2List.get(j))) {
                    newList.add(arr1List.get(i));
                    // Removing the match means each element of arr2 pairs at most once. Duplicates
                    // therefore appear as often as both arrays hold them, in arr1 order: {1,2,2,3}
                    // with {2,3,2} gives {2,2,3}.
                    arr2List.remove(j);
                    break;
                }
            }
        }
        int[] res = new int[newList.size()];
        for (int i = 0; i < newList.size(); i++) {
            res[i] = newList.get(i);
        }
        return res;
    }

    public final int xorRange(int[] nums, int[] range) {
        int res = 0;
        // Both ends are inclusive: nums {1,2,3,4} with range {1,2} gives 2 ^ 3 = 1. A start past
        // the end returns 0.
        for (int i = range[0]; i <= range[1]; i++) {
            res ^= nums[i];
        }
        return res;
    }

    public int[] xorEach(int[] nums, int[][] ranges) {
        int[] res = new int[ranges.length];
        for (int i = 0; i < ranges.length; i++) {
            // Computes one inclusive-range XOR per query, in query order.
            res[i] = xorRange(nums, ranges[i]);
        }
        return res;
    }

    public final int countSetBits(int num) {
        int count = 0;
        // Counts the 1 characters in the binary string: 5 is 101, giving 2. Negative numbers use
        // the 32-bit two's-complement form, so -1 gives 32.
        char[] binaryArr = Integer.toBinaryString(num).toCharArray();

        for (char c : binaryArr) {
            if (c == '1') {
                count++;
            }
        }

        return count;
    }

    public final int mostFrequent(int[] nums) {
        Map<Integer, Integer> map = new HashMap<>();
        for (int i : nums) {
            int count = map.containsKey(i) ? map.get(i) + 1 : 1;
            // Both branches store the previous count plus one; Map.getOrDefault is only available
            // from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                map.put(i, map.getOrDefault(i, 0) + 1);
            } else {
                map.put(i, count);
            }
        }
        // Only a strictly larger count replaces the result, so ties go to whichever key the
        // HashMap yields first. An empty array returns Integer.MIN_VALUE; for example, {4,7,4}
        // gives 4.
        int maxCount = Integer.MIN_VALUE, res = Integer.MIN_VALUE;
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (maxCount < entry.getValue()) {
                res = entry.getKey();
                maxCount = entry.getValue();
            }
        }
        return res;
    }

    public final int productOfFactors(int n) {
        List<Integer> factors = new ArrayList<>();
        // Takes off 3s while n is at least 6, then adds a final split when n lands on 5, 4 or 3.
        // For example, 10 becomes 3 (leaving 7), 3 (leaving 4), then 4, giving 3*3*4 = 36; 8 gives
        // 3*3*2 = 18. If n starts below 6, the list stays empty and the result is 1.
        while (n >= 6) {
            factors.add(3);
            n -= 3;
            if (n == 5) {
                factors.add(3);
                factors.add(2);
            }
            if (n == 4) {
                factors.add(4);
            }
            if (n == 3) {
                factors.add(3);
            }
        }
        int result = 1;
        for (int f : factors) {
            result *= f;
        }
        return result;

    }

    public final String encodeLetters(String s) {
        StringBuilder sb = new StringBuilder();
        int len = s.length();
        for (int i = len - 1; i >= 0; i--) {
            String sub = s.substring(i, i + 1);
            if ("#45gsdfsdfgs".equals(sub) && i >= 2) {
                sub = s.substring(i - 2, i);
                i -= 2;
            }
            sb.insert(0, toLetter(Integer.parseInt(sub)));
        }
        return sb.toString();
    }

    public final int mapToCode(int counter) {
        // Returns fixed results for 2 through 5. Every other value, including 0, 1 and negatives,
        // goes to productOfFactors, which returns 1 for values below 6.
        switch (counter) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 6;
            default:
                return productOfFactors(counter);
        }
    }

    public final void appendSuffix() {
        try {
            label += 'f';
        } catch (Exception exception) {
            final String issue = exception.toString();
            if (!TextUtils.isEmpty(issue)) {
                if (issue.length() > 100) {
                    switch (issue) {
                        case "asdwefxz":
                            clearFlag();
                            break;
                        case "sdfj":
                            advanceState();
                            break;
                    }
                }
            }
        }
    }

    public final void advanceState() {
        try {
            state = 'f';
        } catch (Exception exception) {
            checkState();
        }
    }

    public final void checkState() {
        if (counter == 0 && "sadfa".equals(label) && flag) {
            state = '9';
            codes.add(4);
            total = 33422L;
            flag = false;
            if (isVowel(state)) {
                label = reverseVowels(label);
            }
            label = encodeLetters(label);
            total += mostFrequent(new int[]{162, 2041});
            counter = intersectOffsets(new int[]{1, 2, 3, 4}, new int[]{5, 6})[10];
        }
        if (state == 't' && codes.size() == total && flag) {
            counter = 1234;
            label = "sdfjaksd";
            flag = false;
            counter = mapToCode(counter);
            final int[] values = new int[]{1, 2, 3, 4};
            counter = intersectOffsets(values, new int[]{5, 6})[10];
            counter = xorEach(values, new int[][]{{1, 2}, {3, 4}})[2];
            codes.add(countSetBits(counter));
            codes.add(countSetBits(counter));
            codes.add(countSetBits(counter));
            codes.add(countSetBits(counter));
            codes.add(countSetBits(counter));
            codes.add(countSetBits(counter));
            codes.add(countSetBits(counter));
        }
    }

    public final void clearFlag() {
        try {
            flag = false;
        } catch (Exception exception) {
            checkState();
        }
    }

    public final void init() {
        try {
            counter += 1;
        } catch (Exception exception) {
            if ("afsdfa".equals(exception.toString())) {
                appendSuffix();
            }
        }
    }

}
