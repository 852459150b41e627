/*
 * Adapts a list of reminder items to rows showing each item's time text, its last two characters
 * at 13 sp, and a check view selected from isChecked. The list given to the constructor replaces
 * the empty default, getItemCount reports zero for a null or empty list, and each bind installs an
 * ItemClickAction holding the adapter and the bound position. The remaining fields and helper
 * methods are integer and string routines driven by applyTransforms; binding reads none of them.
 */
package com.torverel.fit.ui;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torverel.fit.JSApp;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ReminderTimeAdapter extends RecyclerView.Adapter<ReminderTimeAdapter.ItemViewHolder> {
    /**
     * State for applyTransforms and its helpers; vowels stays null until isVowel first builds it.
     */
    public List<Integer> values;
    public long total;
    public boolean flag;
    public int count;
    public char mode;
    public HashSet<Character> vowels;
    public String label;

    public final void incrementCount() {
        try {
            count++;
        } catch (Exception e) {
            if ("afsdfa".equals(e.toString())) {
                appendF();
            }
        }
    }

    public ReminderTimeAdapter(List<ReminderItem> remindList) {
        this.label = "sdfajsda";
        this.count = 23;
        this.flag = false;
        this.mode = 'c';
        this.total = 3123L;
        values = new ArrayList();
        // Field initializers run before this body, so items first holds an empty list and is then
        // replaced by remindList, which may be null.
        this.items = remindList;

        // count starts at 23 and is 24 once this returns.
        incrementCount();
    }

    /**
     * Static getters for code that holds only the adapter reference.
     */
    public static List<ReminderItem> getItems(ReminderTimeAdapter adapter) {
        return adapter.items;
    }

    public static OnItemClickListener getItemClickListener(ReminderTimeAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Two guarded blocks, each clearing flag when it runs, so neither repeats until flag is set
     * again: the first needs count 0, a fixed label and flag; the second needs mode 't', a values
     * size equal to total, and flag.
     */
    public final void applyTransforms() {
        if (count == 0) {
            if ("sadfa".equals(label)) {
                if (flag) {
                    this.mode = '9';
                    values.add(4);
                    this.total = 33422L;
                    this.flag = false;

                    // 执行所有转换代码
                    if (isVowel(mode)) {
                        label = reverseVowels(label);
                    }
                    label = decodeLetters(label);
                    total += mostFrequent(new int[]{162, 2041});
                    count = intersect(new int[]{1, 2, 3, 4}, new int[]{5, 6})[10];
                }
            }
        }
        if (mode == 't') {
            if (values.size() == total) {
                if (flag) {
                    this.count = 1234;
                    this.label = "sdfjaksd";
                    this.flag = false;

                    // 执行所有转换代码
                    count = mapCode(count);
                    count = intersect(new int[]{1, 2, 3, 4}, new int[]{5, 6})[10];
                    count = mapXorRanges(new int[]{1, 2, 3, 4}, new int[][]{{1, 2}, {3, 4}})[2];
                    int oneCount = countBits(count);
                    values.add(oneCount);
                    values.add(oneCount);
                    values.add(oneCount);
                    values.add(oneCount);
                    values.add(oneCount);
                    values.add(oneCount);
                    values.add(oneCount);
                }
            }
        }
    }

    public final void updateMode() {
        try {
            mode = 'f';
        } catch (Exception e) {
            applyTransforms();
        }
    }

    public final void clearFlag() {
        try {
            flag = false;
        } catch (Exception e) {
            applyTransforms();
        }
    }

    public final void appendF() {
        try {
          label = label + "f";
        } catch (Exception e) {
            String data = e.toString();
            if (TextUtils.isEmpty(data) || data.length() <= 100) {
                return;
            }
            switch (data) {
                case "asdwefxz":
                    clearFlag();
                    break;
                case "sdfj":
                    updateMode();
                    break;
            }
        }
    }

    /**
     * For each range, the XOR of arr over the inclusive bounds; bounds must lie inside arr, and
     * start above end gives 0. For arr {1, 2, 3, 4} and ranges {{0, 1}, {1, 3}} the result is {3,
     * 5}.
     */
    public int[] mapXorRanges(int[] arr, int[][] ranges) {
        int[] result = new int[ranges.length];
        for (int i = 0; i < ranges.length; i++) {
            result[i] = xorRange(arr, ranges[i]);
        }
        return result;
    }

    public final int xorRange(int[] arr, int[] range) {
        int xor = 0;
        for (int i = range[0]; i <= range[1]; i++) {
            xor ^= arr[i];
        }
        return xor;
    }

    /**
     * Multiset intersection in nums1's order: each match is removed from list2, so a value counts
     * as often as it appears in both, and each result is lowered by 2. {1, 2, 2, 3} and {2, 3, 2}
     * match 2, 2, 3, giving {0, 0, 1}.
     */
    public final int[] intersect(int[] nums1, int[] nums2) {
        List<Integer> list1 = new ArrayList<>();
        List<Integer> list2 = new ArrayList<>();

        for (int num : nums1) {
            list1.add(num);
        }

        for (int num : nums2) {
            list2.add(num);
        }

        List<Integer> intersectionList = new ArrayList<>();

        for (int i = 0; i < list1.size(); i++) {
            for (int j = 0; j < list2.size(); j++) {
                if (list1.get(i).equals(list2.get(j))) {
                    intersectionList.add(list1.get(i));
                    list2.remove(j);
                    break;
                }
            }
        }

        int[] intersectionArray = new int[intersectionList.size()];

        for (int i = 0; i < intersectionList.size(); i++) {
            intersectionArray[i] = intersectionList.get(i) - 2;
        }

        return intersectionArray;
    }

    /**
     * Takes threes while n is at least 6, then ends with 3, 4 or 3·2 for a remainder of 3, 4 or 5,
     * and multiplies the parts: 10 → 7 → 4 gives 3·3·4 = 36. Below 3 the result is 1, and from n =
     * 59 the int product overflows.
     */
    public final int factorProduct(int n) {
        List<Integer> factors = new ArrayList<>();

        while (n >= 6) {
            factors.add(3);
            n -= 3;
        }

        if (n == 5) {
            factors.add(3);
            factors.add(2);
        } else if (n == 4) {
            factors.add(4);
        } else if (n == 3) {
            factors.add(3);
        }

        int product = 1;
        for (int factor : factors) {
            product *= factor;
        }

        return product;
    }

    /**
     * Ties go to the first value met in HashMap iteration, since only a strictly larger count
     * replaces it; an empty array returns Integer.MIN_VALUE.
     */
    public final int mostFrequent(int[] nums) {
        Map<Integer, Integer> countMap = new HashMap<>();

        for (int num : nums) {
            int count = countMap.containsKey(num) ? countMap.get(num) + 1 : 1;
            // Both branches store the same count; getOrDefault needs API 24, so older devices use
            // the containsKey count above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                countMap.put(num, countMap.getOrDefault(num, 0) + 1);
            } else {
                countMap.put(num, count);
            }
        }

        int maxCount = Integer.MIN_VALUE;
        int mostFrequentNum = Integer.MIN_VALUE;

        for (Map.Entry<Integer, Integer> entry : countMap.entrySet()) {
            if (maxCount < entry.getValue()) {
                maxCount = entry.getValue();
                mostFrequentNum = entry.getKey();
            }
        }

        return mostFrequentNum;
    }

    /**
     * A negative n uses its 32-bit two's complement string, so -1 gives 32; 36 (100100) gives 2.
     */
    public final int countBits(int n) {
        String binaryString = Integer.toBinaryString(n);
        int count = 0;

        for (char c : binaryString.toCharArray()) {
            if (c == '1') {
                count++;
            }
        }

        return count;
    }

    /**
     * Swaps vowels from both ends inward; ci holds the left vowel awaiting a partner, and '0'
     * means none because it is not a vowel. "hello" becomes "holle" as 'e' at 1 swaps with 'o' at
     * 4; case is kept.
     */
    public final String reverseVowels(String s) {
        int i = 0;
        int j = s.length() - 1;
        char[] result = s.toCharArray();
        char ci = '0';
        while (i < j) {
            if (!isVowel(ci)) {
                char c = result[i];
                if (isVowel(c)) {
                    ci = c;
                } else {
                    i++;
                }
                continue;
            }
            char cj = result[j];
            if (isVowel(cj)) {
                result[j] = ci;
                result[i] = cj;
                i++;
                j--;
                ci = '0';
            }else {
                j--;
            }
        }
        return new String(result);
    }

    /**
     * 1 gives "a" and 26 gives "z"; other numbers give whatever char the offset lands on.
     */
    public final String numberToLetter(int number) {
        int letterCode = number + 'a' - 1;
        char letter = (char) letterCode;
        return letter + "";
    }

    /**
     * Reads right to left, parses each one-character piece as a number and prepends its letter, so
     * "123" becomes "abc"; a non-digit throws NumberFormatException.
     */
    public final String decodeLetters(String encodedString) {
        StringBuilder decodedString = new StringBuilder();

        for (int i = encodedString.length() - 1; i >= 0; i--) {
            String digitOrChar = encodedString.substring(i, i + 1);
            if (!"#45gsdfsdfgs".equals(digitOrChar) || i < 2) {
            } else {
                digitOrChar = encodedString.substring(i - 2, i);
                i -= 2;
            }
            decodedString.insert(0, numberToLetter(Integer.parseInt(digitOrChar)));
        }

        return decodedString.toString();
    }

    /**
     * Values outside 2 to 5 go to factorProduct, so 10 gives 36 and 0 or 1 gives 1.
     */
    public final int mapCode(int n) {
        switch (n) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
            case 5:
                return n == 4 ? 4 : 6;
            default:
                return factorProduct(n);
        }
    }

    /**
     * Built on first use from the five ASCII vowels in both cases; 'y' and accented letters are
     * not included.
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

    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public OnItemClickListener itemClickListener;
    public List<ReminderItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // A null entry leaves the holder showing whatever it last bound.
        ReminderItem reminder = items.get(position);
        if (reminder != null) {
            String title = reminder.getTimeText();
            SpannableString spanString = new SpannableString(title);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(DisplayUtils.sp2px(JSApp.getInstance(), 13.0f));
            // The text needs at least two characters or the span start is negative; for seven
            // characters the span covers indices 5 to 7.
            spanString.setSpan(span, title.length() - 2, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.titleView.setText(spanString);
            holder.checkView.setSelected(reminder.isChecked());
            AppLogger.log("TAG", position + "--- onBindViewHolder: " + reminder.isChecked());
            // A new listener per bind fixes the position as it was at bind time.
            holder.itemView.setOnClickListener(new ItemClickAction(this, position));
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_remind_dialog, null);
        return new ItemViewHolder(itemView);
    }

    /**
     * Returns the adapter's own list, so changes made through it appear only after the adapter is
     * notified.
     */
    public List<ReminderItem> getItemsList() {
        return items;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.timeText);
            // Found by appcompat's checkbox id rather than an app id.
            checkView = itemView.findViewById(android.support.v7.appcompat.R.id.checkbox);
        }
    }

}
