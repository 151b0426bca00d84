package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Utility class to work with ABU IDs and perform certain operations with them
 */
public final class AbuidUtils {

    private static final Random random = new SecureRandom();
    static final BigInteger hundred = BigInteger.TEN.multiply(BigInteger.TEN);

    /**
     * Generates a random ABU ID below 100 raised to the power of {@code numDigits}
     *
     * @param numDigits a number of two-digit groups in resulting ABU ID. Must be greater than zero
     * @return generated ABU ID
     */
    public static String generateAbuid(final int numDigits) {
        if (numDigits < 1) {
            throw new IllegalArgumentException("Input is too small");
        }
        return randomWithDigits(numDigits).toString();
    }

    private static BigInteger randomWithDigits(final int numDigits) {
        return randomBelow(powerOfHundred(numDigits));
    }

    private static BigInteger powerOfHundred(final int exponent) {
        return hundred.pow(exponent);
    }

    /**
     * Extracts the specified group of two digits from abuid
     *
     * @param index index of a group of two digits, counted from the end
     * @param abuid an abuid to do operation on
     * @return the group of two digits multiplied by 100, or 0 for invalid input
     */
    public static int extractDigits(final int index, final String abuid) {
        // Example: abuid "123456", index 1 → 123456 / 100 = 1234, mod 100 = 34, returns 3400.
        // Index 10 returns everything above the tenth group, unmasked.
        if (!TextUtils.isEmpty(abuid) && TextUtils.isDigitsOnly(abuid) && index >= 0 && index <= 10) {
            final BigInteger firstDigits = new BigInteger(abuid);
            final BigInteger result = (index > 0) ? firstDigits.divide(powerOfHundred(index)) : firstDigits;
            return ((index < 10) ? result.mod(hundred) : result).intValue() * 100;
        } else {
            return 0;
        }
    }

    /**
     * Returns a random number between zero (inclusive) and {@code max} (exclusive).
     * After 100 rejected candidates the last one is reduced modulo {@code max}.
     *
     * @param max a maximum value
     * @return a random value between zero (inclusive) and {@code max} (exclusive).
     */
    static BigInteger randomBelow(final BigInteger max) {
        // max must be at least 1. Draws use bound's bit length, so each candidate is rejected with
        // probability below one half. Example: max 100 → bound 99, 7 bits, draws 0..127, and
        // values above 99 are redrawn.
        BigInteger candidate;
        final BigInteger bound = max.subtract(BigInteger.ONE);
        boolean rejectValue;

        int spinLimit = 100;
        final int bitLength = bound.bitLength();
        do {
            candidate = new BigInteger(bitLength, random);
            rejectValue = candidate.compareTo(bound) > 0;
            spinLimit--;
        } while (spinLimit > 0 && rejectValue);

        if (rejectValue) {
            candidate = candidate.remainder(max);
        }

        return candidate;
    }

    /**
     * Normalises a stored ABUID to 10 groups. With fewer groups, random upper groups go above the
     * value: size 8, "1234" → r·100^8 + 1234 with r < 100^2. With more than 10 groups, strings
     * over 20 characters keep their last 19. new BigInteger throws NumberFormatException on
     * non-digits.
     */
    public static String padAbuid(final int sourceMaxSize, final String abuid) {
        String result;
        if (sourceMaxSize > 10) {
            if (abuid.length() > 20) {
                result = abuid.substring((abuid.length() + 1) - 20, abuid.length());
            } else {
                result = abuid;
            }
        } else if (sourceMaxSize < 10) {
            final BigInteger paddingDigits = randomWithDigits(10 - sourceMaxSize).multiply(powerOfHundred(sourceMaxSize));
            result = paddingDigits.add(new BigInteger(abuid)).toString();
        } else {
            result = abuid;
        }
        return result;
    }

    /**
     * Accepts only non-empty digit strings of up to 20 characters.
     */
    public static void validateAbuid(String abuid) throws IllegalStateException {
        if (TextUtils.isEmpty(abuid) || !TextUtils.isDigitsOnly(abuid) || abuid.length() > 20)
            throw new IllegalStateException("Illegal ABUID supplied");
    }

}
