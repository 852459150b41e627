package com.torverel.fit.ui;

public class TextFormatter {

    /**
     * Upper-cases the first letter, e.g. "plank" gives "Plank".
     */
    public static String format(String text) {
        // Null and empty strings come back as given.
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Only the first character changes, and the rest keeps its case.
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
