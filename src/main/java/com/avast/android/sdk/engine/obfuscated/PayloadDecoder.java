/*
 * Decompresses an LZMA .lzma-format byte array in memory with the XZ library's LZMAInputStream and
 * returns the decoded bytes as a new array.
 */
package com.avast.android.sdk.engine.obfuscated;

import org.tukaani.xz.LZMAInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import ua.ixrorex.ams.pro.messages.CloseUtils;

public class PayloadDecoder {

    /*
     * Writes the given value into bytes 5..12 of the header and returns the value stored there before.
     */
    private static long replaceLength(byte[] instr, long sp) {
        long spOld = ByteArrayMatcher.readLong(instr, 5);
        byte[] b = ByteArrayMatcher.toBytes(sp);
        for (int i = 5; i < 13; i++) {
            instr[i] = b[i - 5];
        }
        return spOld;
    }

    public static byte[] decode(byte[] instr) throws IOException {
        // 13 bytes is the full .lzma header: 1 properties byte, 4 dictionary-size bytes and 8
        // uncompressed-size bytes.
        if (instr == null || instr.length < 13)
            throw new IOException("Input data is null or too short");
        // Overwrites the size field with -1, which the .lzma format reads as "unknown size", so
        // decoding runs until the end marker.
        long spOld = replaceLength(instr, -1);
        LZMAInputStream dws = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        try {
            dws = new LZMAInputStream(new ByteArrayInputStream(instr));
            byte[] buffer = new byte[1024];
            int lengthRead;
            // read returns -1 at end of stream, which ends the loop.
            while ((lengthRead = dws.read(buffer, 0, 1024)) > 0) {
                baos.write(buffer, 0, lengthRead);
            }
        } finally {
            // Puts the original size bytes back in finally, so the caller's array is unchanged
            // even when decoding throws.
            replaceLength(instr, spOld);
            if (dws != null) {
                CloseUtils.closeQuietly(dws);
            }
        }
        return baos.toByteArray();
    }

}
