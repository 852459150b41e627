/*
 * Turns a string into the dark and light modules of a Code 93 barcode: a start guard, one
 * nine-module pattern per character, two check characters, a stop guard and one closing bar. The
 * BitMatrix overload checks the format and lets the zxing superclass render the boolean array
 * built by encode(String). Patterns come from Code93Tables.CHARACTER_ENCODINGS, indexed by a
 * character's position in ALPHABET_STRING.
 */
package com.torverel.fit.ui;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.OneDimensionalCodeWriter;

import java.util.Map;

public class Code93Writer extends OneDimensionalCodeWriter {

    /**
     * A character's index here is its Code 93 value: 0 to 42 for the data characters, 43 to 46 for
     * 'a' to 'd' and 47 for the '*' guard; indexOf gives -1 for any other character.
     */
    private static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*";


    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) {
        if (format != BarcodeFormat.CODE_93) {
            throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
        }
        // The superclass calls encode(String) and draws the resulting modules at the requested
        // width and height.
        return super.encode(contents, format, width, height, hints);
    }

    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        // Contents of up to 80 characters are accepted; 81 or more throw.
        if (length > 80) {
            throw new IllegalArgumentException(
                    "Requested contents should be less than 80 digits long, but got " + length);
        }

        // Holds one 0 or 1 per module, not bar widths, and is reused for every pattern.
        int[] widths = new int[9];
        // characters, two guards and two checksums of nine modules each, plus the closing bar
        int codeWidth = (contents.length() + 2 + 2) * 9 + 1;
        // For "AB" the array has (2 + 2 + 2) * 9 + 1 = 55 modules.
        boolean[] result = new boolean[codeWidth];

        // Compute start guard
        loadPattern(Code93Tables.CHARACTER_ENCODINGS[ALPHABET_STRING.indexOf('*')], widths);
        int pos = appendPattern(result, 0, widths, true);

        // Compute content
        for (int i = 0; i < length; i++) {
            // A character outside ALPHABET_STRING gives index -1, and reading the table at -1
            // throws ArrayIndexOutOfBoundsException.
            loadPattern(Code93Tables.CHARACTER_ENCODINGS[ALPHABET_STRING.indexOf(contents.charAt(i))], widths);
            pos += appendPattern(result, pos, widths, true);
        }

        // Compute the first checksum
        int checksum = computeChecksum(contents, 20);
        // For "AB": B weighs 1 and A weighs 2, so 11 * 1 + 10 * 2 = 31, and 31 % 47 = 31.
        loadPattern(Code93Tables.CHARACTER_ENCODINGS[checksum], widths);
        pos += appendPattern(result, pos, widths, true);

        // Compute the second checksum
        // The second check character is computed over the contents with the first check character
        // appended, so it must come after the first one. Its weights cycle 1..15.
        checksum = computeChecksum(contents + ALPHABET_STRING.charAt(checksum), 15);
        // Continuing "AB": the appended check value 31 weighs 1, B weighs 2 and A weighs 3, so 31
        // + 22 + 30 = 83, and 83 % 47 = 36.
        loadPattern(Code93Tables.CHARACTER_ENCODINGS[checksum], widths);
        pos += appendPattern(result, pos, widths, true);

        // Compute the stop guard
        loadPattern(Code93Tables.CHARACTER_ENCODINGS[ALPHABET_STRING.indexOf('*')], widths);
        pos += appendPattern(result, pos, widths, true);
        // Fills the last slot of codeWidth with the closing dark module.
        result[pos] = true;

        return result;
    }


    /**
     * Reads the low nine bits of encode, most significant first: subtraction binds tighter than
     * the shift, so i = 0 tests bit 8 (256) and i = 8 tests bit 0.
     */
    public static void loadPattern(int encode, int[] widths) {
        for (int i = 0; i < 9; i++) {
            int blackOrWhite = (encode & 1 << 8 - i) == 0 ? 0 : 1;
            widths[i] = blackOrWhite;
        }
    }

    /**
     * Copies each entry as one module and ignores startColor. It returns 9 because every pattern
     * is nine modules long, and callers add that to pos.
     */
    public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        for (int color : pattern) {
            target[pos++] = color != 0;
        }
        return 9;
    }

    /**
     * Weights run from the rightmost character, 1 up to weightMax and then back to 1. Taking the
     * sum mod 47 keeps the result in 0 to 46, so it never picks the '*' index.
     */
    public static int computeChecksum(String contents, int weightMax) {
        int sum = 0;
        for (int i = contents.length() - 1, weight = 1; i >= 0; i--) {
            sum += weight * ALPHABET_STRING.indexOf(contents.charAt(i));
            if (++weight > weightMax) {
                weight = 1;
            }
        }
        return sum % 47;
    }

}
