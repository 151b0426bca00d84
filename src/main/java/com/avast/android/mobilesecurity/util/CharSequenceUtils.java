/*
 * Two nulls are equal and a single null is not; otherwise the first argument's equals decides.
 */
package com.avast.android.mobilesecurity.util;

public class CharSequenceUtils {
    public static boolean equalsNullSafe(CharSequence charSequenceOne, CharSequence charSequenceTwo) {
        if (charSequenceOne == null || charSequenceTwo == null) {
            return charSequenceOne == null && charSequenceTwo == null;
        }

        return charSequenceOne.equals(charSequenceTwo);
    }
}
