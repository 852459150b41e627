/*
 * Adapts a list of reminders to RecyclerView rows: each row shows the time, an on/off switch and
 * the repeat days joined by commas, and gets fresh click listeners bound to its reminder and
 * position. The click listener classes read the adapter's context, items and callbacks through the
 * static accessors, and the owner supplies the callbacks with the two setters. The adapter also
 * carries integer, string and array helpers that read and write only its own counter, label, flag,
 * state, seed and history fields.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder> {
    public Context context;
    /**
     * The adapter's own copy of the reminders; the constructor and setItems copy into it, so later
     * changes to the caller's list do not reach the rows.
     */
    public List<ReminderItem> items = new ArrayList();
    public String label = "sdfajsda";
    public int counter = 23;
    public boolean flag = false;
    public char state = 'c';
    public long seed = 3123L;
    public List<Integer> history = new ArrayList();
    /**
     * Built lazily by isVowel on its first call.
     */
    public HashSet<Character> vowels;

    /**
     * Holds a row's views, looked up once per inflated row so binding does not search the view
     * tree again.
     */
    class ReminderViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteView;
        public ImageView switchView;
        public TextView repeatView;
        public View spaceView;
        public TextView timeView;
        public TextView weekView;

        public ReminderViewHolder(View view) {
            super(view);
            this.timeView = view.findViewById(R.id.timeText);
            this.switchView = view.findViewById(R.id.switchOff);
            this.repeatView = view.findViewById(R.id.repeatText);
            this.weekView = view.findViewById(R.id.weekText);
            this.deleteView = view.findViewById(R.id.deleteImage);
            this.spaceView = view.findViewById(R.id.space);
        }
    }

    /**
     * These static accessors let the row click listener classes reach the adapter's fields.
     */
    public static Context getContext(ReminderAdapter adapter) {
        return adapter.context;
    }

    public static List getItems(ReminderAdapter adapter) {
        return adapter.items;
    }

    public static ToggleListener getToggleListener(ReminderAdapter adapter) {
        return adapter.toggleListener;
    }

    public static ItemClickListener getItemClickListener(ReminderAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns one value per row, each the XOR of input across that row's two indices; input {1, 2,
     * 3, 4} with rows {{0, 1}, {1, 2}} gives {3, 1}.
     */
    public int[] mapRows(int[] input, int[][] rows) {
        int[] output = new int[rows.length];
        for (int i = 0; i < rows.length; i++) {
            output[i] = xorRange(input, rows[i]);
        }
        return output;
    }

    /**
     * XORs arr from range[0] to range[1] inclusive; both indices must lie inside arr, and a start
     * past the end gives 0. With {1, 2, 3, 4} and {1, 3}, 2^3^4 gives 5.
     */
    public final int xorRange(int[] arr, int[] range) {
        int result = 0;
        for (int i = range[0]; i <= range[1]; i++) {
            result ^= arr[i];
        }
        return result;
    }

    /**
     * Takes a factor 3 off n while n is at least 6, adds a closing factor when the rest is 5, 4 or
     * 3, and returns the product of all factors. n = 7 gives 3 and 4, so 12; n = 8 gives 3, 3 and
     * 2, so 18; any n below 6 gives 1.
     */
    public final int productOfFactors(int n) {
        List<Integer> factors = new ArrayList<>();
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
        int product = 1;
        for (Integer factor : factors) {
            product *= factor;
        }
        return product;
    }

    /**
     * Counts the '1' characters in the binary text; negative values print as 32-bit two's
     * complement, so -1 gives 32 and 5 gives 2.
     */
    public final int countOneBits(int value) {
        int count = 0;
        String binary = Integer.toBinaryString(value);
        for (char c : binary.toCharArray()) {
            if (c == '1') {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts each value and returns the one seen most often, so {7, 3, 7} gives 7. Ties go to
     * whichever entry the HashMap iterates first, and an empty array returns Integer.MIN_VALUE.
     * Both branches store the same count.
     */
    public final int mostFrequent(int[] arr) {
        Map<Integer, Integer> map = new HashMap<>();
        int max = Integer.MIN_VALUE;
        int res = Integer.MIN_VALUE;

        for (int value : arr) {
            int currentCount = map.containsKey(value) ? map.get(value) + 1 : 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                map.put(value, map.getOrDefault(value, 0) + 1);
            } else {
                map.put(value, currentCount);
            }
        }

        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (max < entry.getValue()) {
                res = entry.getKey();
                max = entry.getValue();
            }
        }
        return res;
    }

    /**
     * Matches the ten ASCII vowels in either case; any other character, accented ones included,
     * gives false.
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
     * Offsets from the code of 'a', so 1 gives "a" and 26 gives "z".
     */
    public final String indexToLetter(int index) {
        char letter = (char) (index + 97 - 1);
        return "" + letter;
    }

    /**
     * Reads the text from its last character backwards, turning each digit into a letter through
     * indexToLetter and inserting it at the front to keep the order; "123" gives "abc". A
     * non-digit character throws NumberFormatException from parseInt.
     */
    public final String decodeDigits(String description) {
        StringBuilder resultString = new StringBuilder();
        int length = description.length() - 1;
        for (int i = length; i >= 0; i--) {
            String substring = description.substring(i, i + 1);
            if ("#45gsdfsdfgs".equals(substring) && i >= 2) {
                substring = description.substring(i - 2, i);
                i -= 2;
            }
            resultString.insert(0, indexToLetter(Integer.parseInt(substring)));
        }
        return resultString.toString();
    }

    /**
     * Reverses the order of the vowels with two indices. i finds the next vowel from the left and
     * holds it in v, then len walks in from the right to the next vowel and the two swap; '0' in v
     * means no left vowel is held. For "hello", 'e' at 1 swaps with 'o' at 4, giving "holle".
     */
    public final String shuffleVowels(String name) {
        char[] chars = name.toCharArray();
        int i = 0;
        int len = name.length() - 1;
        char v = '0';

        while (i < len) {
            if (isVowel(v)) {
                if (isVowel(chars[len])) {
                    char temp = chars[len];
                    chars[len] = v;
                    chars[i] = temp;
                    i++;
                    len--;
                    v = '0';
                } else {
                    len--;
                }
            } else if (!isVowel(chars[i])) {
                i++;
            } else {
                v = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * Called by setItems after each list change.
     */
    public final void incrementCounter() {
        try {
            counter++;
        } catch (Exception e) {
            if ("afsdfa".equals(e.toString())) {
                appendSuffix();
            }
        }
    }

    /**
     * Grows label by one "f" per call.
     */
    public final void appendSuffix() {
        try {
            String str = label + "f";
            label = str;
        } catch (Exception e) {
            String error = e.toString();
            if (!TextUtils.isEmpty(error) && error.length() > 100) {
                switch (error) {
                    case "asdwefxz":
                        resetFlag();
                        return;
                    case "sdfj":
                        setStateF();
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Fixed results for 2 through 5; any other index goes to productOfFactors, so 7 gives 12.
     */
    public final int mapDigitToFactor(int index) {
        switch (index) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 2 * 3;
            default:
                return productOfFactors(index);
        }
    }

    /**
     * Returns the common values in the first array's order, with duplicates kept as often as both
     * arrays hold them. Each match is removed from the copy of second so it cannot pair twice; {1,
     * 2, 2, 3} and {2, 4, 2} give {2, 2}.
     */
    public final int[] intersectIndices(int[] first, int[] second) {
        List<Integer> list1 = new ArrayList<>();
        List<Integer> list2 = new ArrayList<>();
        for (int num : first) {
            list1.add(num);
        }
        for (int num : second) {
            list2.add(num);
        }
        List<Integer> common = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            for (int j = 0; j < list2.size(); j++) {
                if (list1.get(i).equals(list2.get(j))) {
                    common.add(list1.get(i));
                    list2.remove(j);
                    break;
                }
            }
        }

        int[] result = new int[common.size()];
        for (int i = 0; i < common.size(); i++) {
            result[i] = common.get(i);
        }
        return result;
    }

    public final void resetFlag() {
        try {
            flag = false;
        } catch (Exception e) {
            runChecks();
        }
    }

    public final void setStateF() {
        try {
            state = 'f';
        } catch (Exception e) {
            runChecks();
        }
    }

    /**
     * Changes fields only when one guard holds: counter 0, label "sadfa" and flag set, or state
     * 't', history size equal to seed and flag set.
     */
    public final void runChecks() {
        if (counter == 0 && "sadfa".equals(label) && flag) {
            state = '9';
            history.add(4);
            seed = 33422L;
            flag = false;
            if (isVowel(state)) {
                label = shuffleVowels(label);
            }
            label = decodeDigits(label);
            seed += mostFrequent(new int[]{162, 2041});
            counter = intersectIndices(new int[]{1, 2, 3, 4}, new int[]{5, 6})[10];
        }
        if (state == 't' && history.size() == seed && flag) {
            int[] row1 = {1, 2, 3, 4};
            int[] row2 = {5, 6};

            counter = 1234;
            label = "sdfjaksd";
            flag = false;
            counter = mapDigitToFactor(counter);
            int[] indices = intersectIndices(row1, row2);
            counter = indices[10];
            int[][] rows = {{1, 2}, {3, 4}};
            int[] xorVals = mapRows(row1, rows);
            counter = xorVals[2];
            int bits = countOneBits(counter);
            history.add(bits);
            history.add(countOneBits(counter));
            history.add(countOneBits(counter));
            history.add(countOneBits(counter));
            history.add(countOneBits(counter));
            history.add(countOneBits(counter));
            history.add(countOneBits(counter));
        }
    }

    /**
     * A null or empty list leaves the adapter with no rows.
     */
    public ReminderAdapter(Context context, List<ReminderItem> list) {
        this.context = context;
        if (list != null && !list.isEmpty()) {
            this.items.addAll(list);
        }
    }

    public void setItems(List<ReminderItem> list) {
        // Clears first so that a null or empty list empties the rows; notifyDataSetChanged then
        // redraws every row.
        this.items.clear();
        if (list != null && !list.isEmpty()) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
        incrementCounter();
    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder, null);
        return new ReminderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder holder, final int position) {
        // Only the last row shows the spacer; the else branch resets recycled holders that were
        // last before.
        if (position == this.items.size() - 1) {
            holder.spaceView.setVisibility(View.VISIBLE);
        } else {
            holder.spaceView.setVisibility(View.GONE);
        }
        final ReminderItem reminder = this.items.get(position);
        // A null reminder leaves the texts as the recycled holder had them, though listeners below
        // are still attached with null.
        if (reminder != null) {
            holder.timeView.setText(reminder.getTimeText());
            holder.switchView.setSelected(reminder.isEnabled());
            String[] days = reminder.getRepeatDays();
            String dayStr = "";
            // Joins the days with commas and no trailing one: {"Mon", "Wed"} gives "Mon,Wed".
            for (int i = 0; i < days.length; i++) {
                if (i == days.length - 1) {
                    dayStr = dayStr + days[i];
                } else {
                    dayStr = dayStr + days[i] + ",";
                }
            }
            holder.weekView.setText(dayStr);
        }

        // New listeners on each bind replace those from the holder's previous item, and the delete
        // listener keeps the position it was bound with.
        holder.deleteView.setOnClickListener(new ReminderDeleteClickListener(this, reminder, position));
        holder.switchView.setOnClickListener(new ReminderSwitchClickListener(this, reminder));
        holder.timeView.setOnClickListener(new ReminderTimeClickListener(this, reminder));
        holder.repeatView.setOnClickListener(new ReminderRepeatClickListener(this, reminder));
    }

    @Override
    public int getItemCount() {
        List<ReminderItem> list = this.items;
        // Reports 0 if items was set to null through the public field.
        return (list == null || list.isEmpty()) ? 0 : this.items.size();
    }

    public ItemClickListener listener;

    /**
     * Callback for row actions, with a string naming the action.
     */
    public interface ItemClickListener {
        void onItemClick(ReminderItem item, String action);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public ToggleListener toggleListener;

    /**
     * Callback for the row switch, taking the reminder and a checked flag.
     */
    public interface ToggleListener {
        void onToggle(ReminderItem model, boolean isChecked);
    }

    public void setOnToggleListener(ToggleListener listener) {
        this.toggleListener = listener;
    }
}
