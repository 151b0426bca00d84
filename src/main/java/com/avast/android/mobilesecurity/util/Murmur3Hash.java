/*
 * Computes the 32-bit x86 MurmurHash3 of a char range as if it were UTF-8 encoded, packing the
 * encoded bytes straight into 32-bit blocks without building a byte array.
 */
package com.avast.android.mobilesecurity.util;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings
public final class Murmur3Hash {

    // MurmurHash3 (x86, 32-bit) over the UTF-8 encoding of the given characters
    public static int hash32(CharSequence data, int offset, int len, int seed) {
        final int firstMultiplier = 0xcc9e2d51;
        final int secondMultiplier = 0x1b873593;
        final int end = offset + len;

        int h1 = seed;
        int k1 = 0;
        int bitCount = 0;
        int byteCount = 0;
        int codepoint;
        while (offset < end) {
            codepoint = data.charAt(offset++);
            int bytes;
            // bytes holds the encoded length in bits, and codepoint is rewritten into its UTF-8
            // bytes in little-endian order, with the first byte lowest.
            if (codepoint < 0x80) {
                bytes = 8;
            } else if (codepoint < 0x800) {
                bytes = 16;
                codepoint = codepoint >> 6 | 0xc0 | ((codepoint & 0x3f | 0x80) << 8);
            } else if (codepoint < 0xd800 || codepoint > 0xdfff || offset == end) {
                bytes = 24;
                codepoint = codepoint >> 12 | 0xe0 | ((codepoint >> 6 & 0x3f | 0x80) << 8)
                    | ((codepoint & 0x3f | 0x80) << 16);
            } else {
                bytes = 32;
                // A surrogate-range char that is not the last one is joined with the next char.
                // Subtracting 0xd7c0 before the shift gives the same result as adding 0x10000 in
                // the usual pair formula.
                codepoint = (codepoint - 0xd7c0 << 10) + (data.charAt(offset++) & 0x3ff);
                codepoint = codepoint >> 18 | 0xf0 | ((codepoint >> 12 & 0x3f | 0x80) << 8)
                    | ((codepoint >> 6 & 0x3f | 0x80) << 16) | ((codepoint & 0x3f | 0x80) << 24);
            }
            k1 |= codepoint << bitCount;
            bitCount += bytes;

            if (bitCount >= 32) {
                k1 *= firstMultiplier;
                k1 = (k1 << 15) | (k1 >>> 17); // ROTL(k1, 15);
                k1 *= secondMultiplier;

                h1 ^= k1;
                h1 = (h1 << 13) | (h1 >>> 19); // ROTL(h1, 13);
                h1 = h1 * 5 + 0xe6546b64;

                bitCount -= 32;
                byteCount += 4;
                k1 = 0;
                if (bitCount != 0) {
                    // When a char straddles a block, the high bytes lost in the shift are carried
                    // into the next block. For example, 24 pending bits plus a 16-bit char mix
                    // that char's first byte and keep its second byte.
                    k1 = codepoint >>> (bytes - bitCount);
                }
            }
        }
        // A partial block is mixed into h1 without the rotate-and-add step. For "ab", k1 is 0x6261
        // with 16 bits left, so byteCount becomes 2, and the finalization xors in that UTF-8
        // length.
        if (bitCount > 0) {
            // final leftover bytes to xor
            // tail
            byteCount += bitCount >> 3;
            k1 *= firstMultiplier;
            k1 = (k1 << 15) | (k1 >>> 17); // ROTL(k1, 15);
            k1 *= secondMultiplier;
            h1 ^= k1;
        }

        // finalization
        h1 ^= byteCount;

        // fmix(h1);
        h1 ^= h1 >>> 16;
        h1 *= 0x85ebca6b;
        h1 ^= h1 >>> 13;
        h1 *= 0xc2b2ae35;
        h1 ^= h1 >>> 16;

        return h1;
    }
}
