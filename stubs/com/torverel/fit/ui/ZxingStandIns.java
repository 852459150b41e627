// Stand-in for two zxing core internals that 3.5.3 does not expose: Code 93's character table
// (package-private in com.google.zxing.oned.Code93Reader; same values) and the stack-less base of
// zxing's pre-allocated exceptions (ReaderException's constructor is package-private).
package com.torverel.fit.ui;

final class Code93Tables {
    static final int[] CHARACTER_ENCODINGS = {
            0x114, 0x148, 0x144, 0x142, 0x128, 0x124, 0x122, 0x150, 0x112, 0x10A,
            0x1A8, 0x1A4, 0x1A2, 0x194, 0x192, 0x18A, 0x168, 0x164, 0x162, 0x134,
            0x11A, 0x158, 0x14C, 0x146, 0x12C, 0x116, 0x1B4, 0x1B2, 0x1AC, 0x1A6,
            0x196, 0x19A, 0x16C, 0x166, 0x136, 0x13A,
            0x12E, 0x1D4, 0x1D2, 0x1CA, 0x16E, 0x176, 0x1AE,
            0x126, 0x1DA, 0x1D6, 0x132, 0x15E,
    };
}

/**
 * Unlike zxing's ReaderException, this still fills in stack traces.
 */
abstract class StacklessException extends Exception {
    static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    static boolean captureStackTrace = false;
}
