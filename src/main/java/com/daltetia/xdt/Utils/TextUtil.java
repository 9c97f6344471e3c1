/*
 * Blank-text check used across the app for input and saved values.
 */
package com.daltetia.xdt.Utils;

public class TextUtil {

    /** True for null, "" and text made only of blanks. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }
}
