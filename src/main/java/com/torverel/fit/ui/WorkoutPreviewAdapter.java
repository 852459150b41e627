/*
 * Feeds a RecyclerView with workout items. An item flagged as header is bound as a summary card,
 * and every other item as a clickable exercise row whose image and name are looked up by the
 * item's code. The header reads mapKey, timed, currentWeek and summary, so those setters must be
 * called before binding. The class also carries integer and string helpers: range XOR, most
 * frequent value, bit counting, multiset intersection, integer splitting, vowel reversal and
 * digit-to-letter conversion. A group of counter, label, flag, mode, history and total fields is
 * read and changed by checkState, resetMode, resetFlag, incrementCounter and handleFailure.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torverel.fit.JSApp;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class WorkoutPreviewAdapter extends RecyclerView.Adapter<WorkoutPreviewAdapter.PreviewViewHolder> {
    /**
     * Picks the header's content: true shows the workout count and week, false shows the action
     * count, minutes and kcal.
     */
    public boolean timed;

    /**
     * One holder serves both the header card and the exercise row, so it looks up every view of
     * layout_privew_item.
     */
    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public ImageView previewImage;
        public TextView exerciseName;
        public TextView totalTime;
        public RelativeLayout itemLayout;
        public RelativeLayout bgImageLayout;
        public ImageView bgImage;
        public TextView workoutsNumber;
        public TextView weekNumber;
        public TextView weeksText;
        public LinearLayout actionsLayout;
        public LinearLayout minLayout;
        public LinearLayout kcalLayout;
        public LinearLayout workoutsLayout;
        public LinearLayout weekLayout;
        public TextView actionValueText;
        public TextView minValueText;
        public TextView actionValueKcal;
        /**
         * Set on each bind to whether the bound item is a header.
         */
        public boolean selected;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            this.previewImage = itemView.findViewById(R.id.privewImage);
            this.exerciseName = itemView.findViewById(R.id.exerciseName);
            this.totalTime = itemView.findViewById(R.id.totalTime);
            this.itemLayout = itemView.findViewById(R.id.itemLayout);
            this.bgImageLayout = itemView.findViewById(R.id.bgImageLayout);
            this.bgImage = itemView.findViewById(R.id.bgImage);
            this.workoutsNumber = itemView.findViewById(R.id.workoutsNumber);
            this.weekNumber = itemView.findViewById(R.id.weekNumber);
            this.weeksText = itemView.findViewById(R.id.weeks);
            this.actionsLayout = itemView.findViewById(R.id.actionsLayout);
            this.minLayout = itemView.findViewById(R.id.minLayout);
            this.kcalLayout = itemView.findViewById(R.id.kcalLayout);
            this.workoutsLayout = itemView.findViewById(R.id.workoutsLayout);
            this.weekLayout = itemView.findViewById(R.id.weekLayout);
            this.actionValueText = itemView.findViewById(R.id.actionValueText);
            this.minValueText = itemView.findViewById(R.id.minValueText);
            this.actionValueKcal = itemView.findViewById(R.id.actionValueKcal);
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return this.selected;
        }

        /**
         * Passes the value to ImageView.setAlpha, where 0 is fully transparent and 1 is opaque.
         */
        public void setBgImageAlpha(float alpha) {
            this.bgImage.setAlpha(alpha);
        }
    }

    public interface ItemSelectListener {
        void onSelect(int pos);
    }

    public Context context;
    /**
     * Replaced by the constructor argument; getItemCount treats null as an empty list.
     */
    public List<WorkoutInfo.WorkoutItem> items = new ArrayList();
    public WorkoutInfo summary;
    public ItemSelectListener listener;
    /**
     * Key into ExerciseIcons.getImageIdMap for the header background. It must be present, because
     * the looked-up value is unboxed to int.
     */
    public String mapKey;
    public int totalWorkouts;
    public int currentWeek;

    public void setMapKey(String mapKey) {
        this.mapKey = mapKey;
    }

    public void setTotalWorkouts(int totalWorkouts) {
        this.totalWorkouts = totalWorkouts;
    }

    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    public WorkoutPreviewAdapter(List<WorkoutInfo.WorkoutItem> workoutItems, Context context) {
        // The adapter keeps the caller's list itself, not a copy.
        this.items = workoutItems;
        this.context = context;
        // Field initializers have already run, so counter goes from 23 to 24 here.
        incrementCounter();
    }

    public void setSummary(WorkoutInfo summary) {
        this.summary = summary;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void setTimed(boolean timed) {
        this.timed = timed;
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_privew_item, null);
        return new PreviewViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PreviewViewHolder holder, final int position) {
        final WorkoutInfo.WorkoutItem workoutItem = items.get(position);
        holder.setSelected(workoutItem.isHeader());
        // A header item shows the summary header instead of an exercise row.
        if (workoutItem.isHeader()) {
            // Holders are recycled, so a header could otherwise keep the click listener of a row
            // it showed earlier.
            holder.itemView.setOnClickListener(null);
            // Both visibilities are set on every bind, because a recycled holder keeps whatever an
            // earlier bind left.
            holder.itemLayout.setVisibility(View.GONE);
            holder.bgImageLayout.setVisibility(View.VISIBLE);
            int imageRes = ExerciseIcons.getImageIdMap().get(mapKey);
            if (timed) {
                holder.workoutsLayout.setVisibility(View.VISIBLE);
                holder.weekLayout.setVisibility(View.VISIBLE);
                // The header itself is not counted: one header plus 8 exercises shows "8".
                holder.workoutsNumber.setText(String.valueOf(items.size() - 1));
                holder.weekNumber.setText(currentWeek + "");
                holder.bgImage.setImageResource(imageRes);
            } else {
                holder.actionsLayout.setVisibility(View.VISIBLE);
                holder.minLayout.setVisibility(View.VISIBLE);
                holder.kcalLayout.setVisibility(View.VISIBLE);
                holder.actionValueText.setText(String.valueOf(items.size() - 1));
                // Total seconds divided by 60 gives the minutes shown.
                holder.minValueText.setText(String.valueOf(summary.getTotalSeconds() / 60));
                holder.actionValueKcal.setText(String.valueOf(summary.getKcal()));
                holder.bgImage.setImageResource(imageRes);
            }
        } else {
            // Each bind creates a listener holding the position at bind time.
            holder.itemView.setOnClickListener(new ItemClickListener(this, position));
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.bgImageLayout.setVisibility(View.GONE);
            // Resources are found by name: code "x" looks up mipmap "female_x" and string
            // "female_name_x". getIdentifier returns 0 when no resource matches, and getString(0)
            // then throws Resources.NotFoundException.
            int previewId = context.getResources().getIdentifier("female_" + workoutItem.getCode(),
                    "mipmap", context.getPackageName());
            int nameId = context.getResources().getIdentifier("female_name_" + workoutItem.getCode(),
                    "string", context.getPackageName());
            Log.d("adapter", workoutItem.getCode());
            String name = TextFormatter.format(context.getString(nameId));
            ImageLoader.load(JSApp.getInstance(), holder.previewImage, previewId);
            holder.exerciseName.setText(name);
            // For example, 30 seconds shows "30 SEC".
            holder.totalTime.setText(workoutItem.getSeconds() + " SEC");
        }
    }

    /**
     * Returns one XOR per range, in range order. With numbers {1, 2, 3, 4}, the range {1, 2} gives
     * 2 ^ 3 = 1.
     */
    public int[] xorEach(int[] numbers, int[][] ranges) {
        int[] result = new int[ranges.length];
        for (int i = 0; i < ranges.length; i++) {
            result[i] = xorRange(numbers, ranges[i]);
        }
        return result;
    }

    /**
     * Both ends of the range are inclusive. A start past the end returns 0, and an index outside
     * numbers throws.
     */
    public final int xorRange(int[] numbers, int[] range) {
        int res = 0;
        for (int i = range[0]; i <= range[1]; i++) {
            res ^= numbers[i];
        }
        return res;
    }

    /**
     * Counts each value, using getOrDefault on API 24 and up and the precomputed c below that;
     * both give the same count. Ties go to whichever entry HashMap iteration reaches first, which
     * need not be input order. An empty array returns Integer.MIN_VALUE.
     */
    public final int mostFrequent(int[] nums) {
        Map<Integer, Integer> count = new HashMap<Integer, Integer>();
        for (int val : nums) {
            int c = count.containsKey(val) ? count.get(val) + 1 : 1;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                count.put(val, count.getOrDefault(val, 0) + 1);
            } else {
                count.put(val, c);
            }
        }
        int maxVal = Integer.MIN_VALUE;
        int maxCount = Integer.MIN_VALUE;
        for (Map.Entry<Integer, Integer> val : count.entrySet()) {
            if (maxCount < val.getValue()) {
                maxCount = val.getValue();
                maxVal = val.getKey();
            }
        }
        return maxVal;
    }

    /**
     * Counts the '1' characters in the binary text: 6 is "110" and gives 2. Negative numbers print
     * all 32 two's-complement digits, so -1 gives 32.
     */
    public final int countOneBits(int n) {
        char[] binary = Integer.toBinaryString(n).toCharArray();
        int count = 0;
        for (char value : binary) {
            if (value == '1') {
                count++;
            }
        }
        return count;
    }

    /**
     * Takes 3s off n while n >= 6, and adds a final 3 and 2, a 4 or a 3 when the remainder is 5, 4
     * or 3. For n = 10 the list is 3, 3, 4 and the product is 36; for n = 8 it is 3, 3, 2 and the
     * product is 18. Any n below 6 returns 1, and large n overflow int.
     */
    public final int productOfFactors(int n) {
        List<Integer> lst = new ArrayList<>();
        while (n >= 6) {
            lst.add(3);
            n -= 3;
            if (n == 5) {
                lst.add(3);
                lst.add(2);
            }
            if (n == 4) {
                lst.add(4);
            }
            if (n == 3) {
                lst.add(3);
            }
        }
        int product = 1;
        for (Integer value : lst) {
            product *= value;
        }
        return product;
    }

    /**
     * Multiset intersection in nums1 order: each match is removed from the copy of nums2, so a
     * value appears at most as often as in both arrays. For example, {1, 2, 2} and {2} give {2}.
     */
    public final int[] intersect(int[] nums1, int[] nums2) {
        List<Integer> elements1 = new ArrayList<Integer>();
        List<Integer> elements2 = new ArrayList<Integer>();
        for (int num : nums1) {
            elements1.add(Integer.valueOf(num));
        }
        for (int num : nums2) {
            elements2.add(Integer.valueOf(num));
        }
        List<Integer> res = new ArrayList<>();
        for (int i = 0; i < elements1.size(); i++) {
            for (int j = 0; j < elements2.size(); j++) {
                if (elements1.get(i).equals(elements2.get(j))) {
                    res.add(elements1.get(i));
                    elements2.remove(j);
                    break;
                }
            }
        }
        int[] array = new int[res.size()];
        for (int i = 0; i < res.size(); i++) {
            array[i] = res.get(i);
        }
        return array;
    }

    /**
     * Values 2 to 5 come from the switch. Every other value goes through productOfFactors, so 6
     * gives 9 and 0 or 1 give 1.
     */
    public final int cyclesFor(int cyclesC) {
        switch (cyclesC) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 6;
        }
        return productOfFactors(cyclesC);
    }

    /**
     * Builds the set on the first call. Only the ASCII vowels a, e, i, o and u match, in either
     * case.
     */
    public final boolean isVowel(char c) {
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

    /**
     * Stays null until isVowel first runs.
     */
    public HashSet<Character> vowels;

    /**
     * Two pointers move inward. a holds a vowel found at i while j searches for a vowel to swap
     * with, and '0' marks no pending vowel because '0' is not a vowel. Tracing "hello": i stops at
     * 'e', j is already on 'o', they swap, and the loop ends with "holle".
     */
    public final String reverseVowels(String s) {
        int i = 0;
        int j = s.length() - 1;
        char[] r = s.toCharArray();
        char a = '0';
        while (i < j) {
            if (isVowel(a)) {
                if (isVowel(r[j])) {
                    r[i++] = r[j];
                    r[j--] = a;
                    a = '0';
                } else {
                    j--;
                }
            } else {
                if (isVowel(r[i])) {
                    a = r[i];
                } else {
                    i++;
                }
            }
        }
        return new String(r);
    }

    /**
     * Walks from the last character and converts each one with parseInt and toLetter, so "12"
     * becomes "ab". A character that is not a digit makes parseInt throw NumberFormatException.
     */
    public final String decodeLetters(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = s.length() - 1; i >= 0; i--) {
            String num = s.substring(i, i + 1);
            if ("#45gsdfsdfgs".equals(num) && i >= 2) {
                num = s.substring(i - 2, i);
                i -= 2;
            }
            sb.insert(0, toLetter(Integer.parseInt(num)));
        }
        return sb.toString();
    }

    /**
     * Maps 1 to 'a' and 26 to 'z'; 0 gives '`'.
     */
    public final String toLetter(int num) {
        return "" + (char)(num + 97 - 1);
    }

    /**
     * These fields are read and changed only by checkState, resetMode, resetFlag, incrementCounter
     * and handleFailure.
     */
    public int counter = 23;
    public String label = "sdfajsda";
    public boolean flag = false;
    public char mode = 'c';
    public List<Integer> history = new ArrayList<>();
    public long total = 3123L;



    /**
     * The first block runs only when counter is 0, label is "sadfa" and flag is true. The second
     * runs only when the history size equals total, mode is 't' and flag is true. With the
     * starting values (counter 24 after construction, mode 'c'), neither block runs until those
     * fields are changed.
     */
    public final void checkState() {
        if (counter == 0) {
            if ("sadfa".equals(label)) {
                if (flag) {
                    mode = '9';
                    history.add(4);
                    total = 33422;
                    flag = false;

                    // mode was just set to '9', which is not in the vowel set, so this check is
                    // false.
                    if (isVowel(mode)) {

                        label = reverseVowels(label);
                    }
                    label = decodeLetters(label);

                    total += mostFrequent(new int[] {162, 2041});
                    counter = intersect(new int[] {1, 2, 3, 4}, new int[] {5, 6})[10];
                }
            }
        }
        // The int size is widened to long for the comparison with total.
        if (history.size() == total) {
            if (mode == 't') {
                if (flag) {
                    counter = 1234;
                    label = "sdfjaksd";
                    flag = false;
                    counter = cyclesFor(counter);

                    counter = intersect(new int[] {1, 2, 3, 4}, new int[] {5, 6})[10];

                    counter = xorEach(new int[]{1, 2, 3, 4}, new int[][]{{1, 2}, {3, 4}})[2];

                    history.add(countOneBits(counter));
                    history.add(countOneBits(counter));
                    history.add(countOneBits(counter));
                    history.add(countOneBits(counter));
                    history.add(countOneBits(counter));
                    history.add(countOneBits(counter));
                    history.add(countOneBits(counter));

                }
            }
        }
    }


    /**
     * Sets mode to 'f'.
     */
    public final void resetMode() {
        try {
            mode = 'f';
        } catch (Exception e) {
            checkState();
        }
    }

    /**
     * Clears flag.
     */
    public final void resetFlag() {
        try {
            flag = false;
        } catch (Exception e) {
            checkState();
        }
    }

    public final void incrementCounter() {
        try {
            counter ++;
        } catch (Exception e) {
            if ("afsdfa".equals(e.toString())) {
                handleFailure();
            }
        }
    }

    public final void handleFailure() {
        try {
            // Adds one 'f' to the end of the current label.
            label = label + "f";
        } catch (Exception e) {
            final String judge = e.toString();
            if (!TextUtils.isEmpty(judge)) {
                if (judge.length() > 100) {
                    switch (judge) {
                        case "asdwefxz":
                            resetFlag();
                            break;
                        case "sdfj":
                            resetMode();
                            break;
                    }
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero items.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }
}
