/*
 * Turns a phone number string into digits with an optional leading plus, translating keypad
 * letters into their digits. normalizePhoneNumber scans the chars; at the first ASCII letter it
 * converts the whole input with convertLettersToDigits and starts over on the result.
 */
package com.avast.android.mobilesecurity.util;

import android.text.TextUtils;
import android.util.SparseIntArray;

/**
 * Normalizes the phone number - removes spaces, hyphens, etc.
 */
public class PhoneNumberNormalizer {
    /**
     * Maps every upper- and lower-case ASCII letter to its phone keypad digit char, with p to s
     * and w to z taking four letters each. Keys and values are char codes.
     */
    private static final SparseIntArray LETTER_TO_DIGIT = new SparseIntArray();

    static {
        LETTER_TO_DIGIT.put('a', '2');
        LETTER_TO_DIGIT.put('b', '2');
        LETTER_TO_DIGIT.put('c', '2');

        LETTER_TO_DIGIT.put('A', '2');
        LETTER_TO_DIGIT.put('B', '2');
        LETTER_TO_DIGIT.put('C', '2');

        LETTER_TO_DIGIT.put('d', '3');
        LETTER_TO_DIGIT.put('e', '3');
        LETTER_TO_DIGIT.put('f', '3');

        LETTER_TO_DIGIT.put('D', '3');
        LETTER_TO_DIGIT.put('E', '3');
        LETTER_TO_DIGIT.put('F', '3');

        LETTER_TO_DIGIT.put('g', '4');
        LETTER_TO_DIGIT.put('h', '4');
        LETTER_TO_DIGIT.put('i', '4');

        LETTER_TO_DIGIT.put('G', '4');
        LETTER_TO_DIGIT.put('H', '4');
        LETTER_TO_DIGIT.put('I', '4');

        LETTER_TO_DIGIT.put('j', '5');
        LETTER_TO_DIGIT.put('k', '5');
        LETTER_TO_DIGIT.put('l', '5');

        LETTER_TO_DIGIT.put('J', '5');
        LETTER_TO_DIGIT.put('K', '5');
        LETTER_TO_DIGIT.put('L', '5');

        LETTER_TO_DIGIT.put('m', '6');
        LETTER_TO_DIGIT.put('n', '6');
        LETTER_TO_DIGIT.put('o', '6');

        LETTER_TO_DIGIT.put('M', '6');
        LETTER_TO_DIGIT.put('N', '6');
        LETTER_TO_DIGIT.put('O', '6');

        LETTER_TO_DIGIT.put('p', '7');
        LETTER_TO_DIGIT.put('q', '7');
        LETTER_TO_DIGIT.put('r', '7');
        LETTER_TO_DIGIT.put('s', '7');

        LETTER_TO_DIGIT.put('P', '7');
        LETTER_TO_DIGIT.put('Q', '7');
        LETTER_TO_DIGIT.put('R', '7');
        LETTER_TO_DIGIT.put('S', '7');

        LETTER_TO_DIGIT.put('t', '8');
        LETTER_TO_DIGIT.put('u', '8');
        LETTER_TO_DIGIT.put('v', '8');

        LETTER_TO_DIGIT.put('T', '8');
        LETTER_TO_DIGIT.put('U', '8');
        LETTER_TO_DIGIT.put('V', '8');

        LETTER_TO_DIGIT.put('w', '9');
        LETTER_TO_DIGIT.put('x', '9');
        LETTER_TO_DIGIT.put('y', '9');
        LETTER_TO_DIGIT.put('z', '9');

        LETTER_TO_DIGIT.put('W', '9');
        LETTER_TO_DIGIT.put('X', '9');
        LETTER_TO_DIGIT.put('Y', '9');
        LETTER_TO_DIGIT.put('Z', '9');
    }

    /**
     * Handles letters, "+" as first char, non-ASCII decimal digits and removes any other characters.
     *
     * @param phoneNumber phone number to normalize
     * @return normalized phone number stored in String
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        // Null and empty input both give "".
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        int len = phoneNumber.length();
        // The table covers all 52 ASCII letters, so the restarted pass finds none and the
        // recursion goes only one level deep. For example, "1-800-FLOWERS" becomes "18003569377".
        for (int i = 0; i < len; i++) {
            char c = phoneNumber.charAt(i);

            // allow digits in all languages
            int digit = Character.digit(c, 10 /* radix */);
            // Character.digit accepts decimal digits of any script, and the int is appended as an
            // ASCII digit, so an Arabic-Indic three becomes "3".
            if (digit != -1) {
                sb.append(digit);
            } else if (sb.length() == 0 && c == '+') {
                // allow starting +
                sb.append(c);
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                // has a letter, translate it to number and do everything again
                return normalizePhoneNumber(convertLettersToDigits(phoneNumber));
            }
            // else skip
        }

        // A plus is kept only while nothing has been appended yet, so " +1" gives "+1" but "1+2"
        // gives "12". Spaces, hyphens and every other char are dropped.
        return sb.toString();
    }

    /**
     * Converts letters to digits
     *
     * @param number number to convert
     * @return number with letters replaced by digits
     */
    public static String convertLettersToDigits(String number) {
        // Null comes back as null, and an empty string comes back as itself.
        if (number == null) {
            return null;
        }
        int len = number.length();
        if (len == 0) {
            return number;
        }
        char[] chars = number.toCharArray();
        for (int i = 0; i < len; i++) {
            char oldChar = chars[i];
            // SparseIntArray.get returns the given default for keys it does not hold, so digits,
            // punctuation and non-ASCII letters pass through unchanged.
            char newChar = (char) LETTER_TO_DIGIT.get(oldChar, oldChar);
            chars[i] = newChar;
        }
        return new String(chars);
    }
}
