package com.torverel.fit.ui;

import java.util.Arrays;
import java.util.List;

/**
 * The values the picker dialog offers.
 */
public class PickerViewData {

    /** Workouts per week: "1" to "7". */
    public static List<String> getFrequencyData() {
        // Arrays.asList gives a fixed-size list: set works, add and remove throw.
        return Arrays.asList("1", "2", "3", "4", "5", "6", "7");
    }
}
