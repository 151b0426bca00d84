/*
 * Rebuilds a new file from an old byte array and a patch that wraps a bsdiff-style payload in an
 * extra header carrying SHA-256 hashes of both files. applyPatch first calls parseHeader to
 * validate the fixed-layout header and read offsets and block sizes, then checks the old data
 * against the stored old-file hash, either by hashing it or by comparing a hash the caller already
 * has. It then opens three bzip2-decompressing streams over the control, diff and extra blocks and
 * replays the control triples to fill the output. Finally it checks the output against the stored
 * new-file hash, and every hash comparison goes through bytesMatch, which expects stored hashes in
 * reverse byte order.
 */
package com.avast.android.sdk.engine.obfuscated;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;

import ua.ixrorex.ams.pro.messages.CloseUtils;

public class BsDiffPatcher {

  /**
   * Offsets and sizes read by parseHeader; diffTypeOffset is where the old-file hash starts (16)
   * and bsdiffMagicOffset is where the new-file hash starts (48), which is how applyPatch uses
   * them.
   */
  private static class PatchHeader {
    int headerLength = 0;
    int diffTypeOffset = 0;
    int bsdiffMagicOffset = 0;
    int payloadSize = 0;
    int controlSize = 0;
    int dataSize = 0;
    int newSize = 0;
  }

  /**
   * The only header length parseHeader accepts; it is also the offset where the bsdiff magic must
   * sit.
   */
  private static final int ASW_HEADER_LENGTH_VALUE = 88;

  /**
   * Length of a SHA-256 digest; applyPatch also adds it to the header length to skip the bsdiff
   * magic and three size fields, so the control block starts at 88 + 32 = 120.
   */
  private static final int HASH_LENGTH = 32;

  /**
   * Sizes end up in int fields and serve as array lengths and offsets, so any value that does not
   * fit an int is rejected.
   */
  private static final long MAX_PATCHABLE_FILE_SIZE = Integer.MAX_VALUE;

  /**
   * Expected at offset 0 of every patch.
   */
  private static final byte[] HEADER_MAGIC = new byte[] {
      65, 83, 87, 68, 105, 102, 102, 0
  };

  /**
   * Expected at offset 10, right after the two-byte header length.
   */
  private static final byte[] DIFF_TYPE = new byte[] {
      98, 115, 52, 51, 0, 0
  };

  /**
   * Expected at offset 88, right after the 8-byte payload size.
   */
  private static final byte[] BSDIFF_MAGIC = new byte[] {
      66, 83, 68, 73, 70, 70, 52, 48
  };

  /**
   * Decodes 8 little-endian bytes as sign-magnitude: the low 63 bits give the magnitude and the
   * top bit of the last byte negates it, so bytes 05 00 00 00 00 00 00 80 give -5 rather than a
   * two's-complement value.
   */
  private static long readLong(byte[] input, int offset) {
    long result =
        (((((((long) (input[offset + 7] & 0xff & 0x7f) << 8 ^ (input[offset + 6] & 0xff)) << 8 ^ (input[offset + 5] & 0xff)) << 8 ^
            (input[offset + 4] & 0xff)) << 8 ^ (input[offset + 3] & 0xff)) << 8 ^
            (input[offset + 2] & 0xff)) << 8 ^ (input[offset + 1] & 0xff)) << 8 ^
            (input[offset] & 0xff);

    return ((input[offset + 7] & 0xff) & 0x80) > 0 ? ((result ^ 0xFFFFFFFFFFFFFFFFL) + 1) : result;
  }

  /**
   * A missing SHA-256 provider is logged and reported as a mismatch, so applyPatch then fails with
   * a hash error instead of the NoSuchAlgorithmException.
   */
  private static boolean hashMatches(byte[] data, int dataOffset, int dataLength, byte[] hash, int hashOffset, int hashLength) {
    try {
      final byte[] computedSha256 = Digest.digest(Digest.DigestAlgorithm.SHA256, data, dataOffset, dataLength);
      return bytesMatch(hash, hashOffset, computedSha256, 0, hashLength);
    } catch (NoSuchAlgorithmException e) {
      Loggers.vpsLog.debug(e, "Cannot compute SHA-256 hash");
      return false;
    }
  }

  /**
   * Same comparison as hashMatches but with a digest the caller already computed, so a large old
   * file need not be hashed again.
   */
  private static boolean precomputedHashMatches(byte[] computedHash, byte[] hash, int hashOffset, int hashLength) {
    return bytesMatch(hash, hashOffset, computedHash, 0, hashLength);
  }

  /**
   * Walks the header in a fixed order: magic at 0, header length at 8, type at 10, the two hashes
   * at 16 and 48, payload size at 80, bsdiff magic at 88, then control, data and new sizes at 96,
   * 104 and 112; any mismatch or oversized value throws EngineException.
   */
  private static PatchHeader parseHeader(byte[] diff) throws EngineException {
    PatchHeader header = new PatchHeader();
    int diffPos = 0;
    // check ASWDiff header magic
    if (!ByteArrayMatcher.matches(diff, diffPos, HEADER_MAGIC, 0, HEADER_MAGIC.length)) {
      throw new EngineException("ASW HEADER mismatch - format corruption");
    }
    diffPos += HEADER_MAGIC.length;

    // Masking turns the 16-bit value into an unsigned number before it is compared with 88.
    header.headerLength = ByteArrayMatcher.readShort(diff, diffPos) & 0xFFFF;
    if (header.headerLength != ASW_HEADER_LENGTH_VALUE) {
      throw new EngineException("Format corruption - ASW_HEADER_LENGTH_VALUE mismatch");
    }
    diffPos += 2;

    // check BS43 and paddings
    if (!ByteArrayMatcher.matches(diff, diffPos, DIFF_TYPE, 0, DIFF_TYPE.length)) {
      throw new EngineException("ASW DIFF TYPE mismatch - format corruption");
    }
    header.diffTypeOffset = diffPos + DIFF_TYPE.length;

    // Despite its name this is the start of the second, new-file hash (16 + 32 = 48); the bsdiff
    // magic itself is checked later at 88.
    header.bsdiffMagicOffset = diffPos + DIFF_TYPE.length + HASH_LENGTH;
    // Skips both 32-byte hashes; only their offsets are kept for the checks in applyPatch.
    diffPos += (DIFF_TYPE.length + HASH_LENGTH + HASH_LENGTH);

    // total payload
    long payloadSize = ByteArrayMatcher.readInt64(diff, diffPos);
    if (payloadSize > MAX_PATCHABLE_FILE_SIZE) {
      throw new EngineException("Unsupported payload size: " + payloadSize + " is greater than Integer.MAX_VALUE");
    }
    header.payloadSize = (int) payloadSize;
    diffPos += 8;

    // bsdiff magic
    if (!ByteArrayMatcher.matches(diff, diffPos, BSDIFF_MAGIC, 0, BSDIFF_MAGIC.length)) {
      throw new EngineException("BSDIFF40_MAGIC mismatch - format corruption");
    }
    diffPos += BSDIFF_MAGIC.length;

    // control block size
    long controlSize = ByteArrayMatcher.readInt64(diff, diffPos);
    if (controlSize >= MAX_PATCHABLE_FILE_SIZE) {
      throw new EngineException("Unsupported control block size: " + controlSize + " is greater than Integer.MAX_VALUE");
    }
    header.controlSize = (int) controlSize;
    diffPos += 8;

    // data block size
    long dataSize = ByteArrayMatcher.readInt64(diff, diffPos);
    if (dataSize >= MAX_PATCHABLE_FILE_SIZE) {
      throw new EngineException("Unsupported data block size: " + dataSize + " is greater than Integer.MAX_VALUE");
    }
    header.dataSize = (int) dataSize;
    diffPos += 8;

    // new file size
    long newSize = ByteArrayMatcher.readInt64(diff, diffPos);
    if (newSize >= MAX_PATCHABLE_FILE_SIZE) {
      throw new EngineException("Unsupported new data size: " + newSize + " is greater than Integer.MAX_VALUE");
    }
    header.newSize = (int) newSize;

    return header;
  }

  /**
   * Returns true for the same array reference, including both null, and false rather than throwing
   * when either range runs past its array. Both callers pass secondOffset 0, so a stored hash must
   * equal the computed digest read back to front, e.g. first[firstOffset] against second[31] for a
   * 32-byte hash.
   */
  private static boolean bytesMatch(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
    if (first == second) {
      return true;
    }
    if (first == null || second == null) {
      return false;
    }
    if (firstOffset + length > first.length || secondOffset + length > second.length) {
      return false;
    }
    // the second array is compared in reverse order
    for (int i = 0, j = secondOffset + length - 1; i < length; ++i, --j) {
      if (first[firstOffset + i] != second[secondOffset + j]) {
        return false;
      }
    }
    return true;
  }

  /**
   * hashOfOldBytes may be null, in which case oldBytes is hashed here; oldBytes and
   * compressedDiffData must not be null. A malformed patch or any hash mismatch throws
   * EngineException, and the bzip2 streams may throw IOException.
   */
  public static byte[] applyPatch(byte[] oldBytes, byte[] hashOfOldBytes, byte[] compressedDiffData) throws IOException, EngineException {
    // check data correctness
    if (oldBytes == null || compressedDiffData == null) {
      throw new EngineException("Some of input data is null");
    }

    // parse header
    PatchHeader header = parseHeader(compressedDiffData);

    if (hashOfOldBytes == null) {
      // verify signature (SHA-256 hash) of the old file
      if (!hashMatches(oldBytes, 0, oldBytes.length, compressedDiffData, header.diffTypeOffset, HASH_LENGTH)) {
        throw new EngineException("Hash check failure - hash of original file mismatch");
      }
    } else {
      if (!precomputedHashMatches(hashOfOldBytes, compressedDiffData, header.diffTypeOffset, HASH_LENGTH)) {
        throw new EngineException("Hash check failure - precomputed hash of original file mismatch");
      }
    }

    // check block sizes
    if (header.controlSize < 0 || header.dataSize < 0 || header.newSize < 0) {
      throw new EngineException("Corrupted patch - some length is negative");
    }

    // create streams
    InputStream controlStream = new GuardedInputStream(new ByteArrayInputStream(
        compressedDiffData,
        header.headerLength + HASH_LENGTH,
        header.payloadSize - HASH_LENGTH));
    // The blocks lie back to back from offset 120: control, then diff at 120 + controlSize, then
    // extra at 120 + controlSize + dataSize, and each stream is given whatever remains of the
    // payload from its start.
    InputStream diffStream = new GuardedInputStream(new ByteArrayInputStream(
        compressedDiffData,
        header.headerLength + HASH_LENGTH + header.controlSize,
        header.payloadSize - HASH_LENGTH - header.controlSize));
    InputStream extraStream = new GuardedInputStream(new ByteArrayInputStream(compressedDiffData,
        header.headerLength + HASH_LENGTH + header.controlSize + header.dataSize,
        header.payloadSize - HASH_LENGTH - header.controlSize - header.dataSize));

    // creating output array and computing some pointers
    byte[] newBytes = new byte[header.newSize];
    final int oldBytesLength = oldBytes.length;

    byte[] bytesToRead = new byte[8]; // 8B fits all, we can reuse one buffer
    int[] controlDataValue = new int[3]; // x, y, z

    // oldPos can move backwards or past the old data because z may be negative or large, so step 4
    // checks each access instead of the pointer.
    int oldPos = 0, newPos = 0;

    // main loop (as in bspatch)
    while (newPos < header.newSize) {

      // 1. read x, y, z
      for (int i = 0; i <= 2; i++) {
        // Each value must arrive from a single 8-byte read; any shorter read rejects the patch.
        if (controlStream.read(bytesToRead, 0, 8) < 8L) {
          throw new EngineException("Corrupted patch - cannot read enough data");
        }
        long value = readLong(bytesToRead, 0);
        if (value >= MAX_PATCHABLE_FILE_SIZE) {
          throw new EngineException("Unsupported controlDataValue size: " + value + " is greater than Integer.MAX_VALUE");
        }
        // Only x and y are lengths; z is a signed move within the old data and may be negative.
        if (i < 2 && value < 0) {
          throw new EngineException("Corrupted patch - some length is negative");
        }
        controlDataValue[i] = (int) value;
      }

      // 2. check if we didn't exceed the buffer
      if (newPos + controlDataValue[0] > header.newSize) {
        throw new EngineException("Corrupted patch - new position is out of range");
      }

      // 3. read x bytes from diff part of the diff file
      if (readFully(diffStream, newBytes, newPos, controlDataValue[0]) < (long) controlDataValue[0]) {
        throw new EngineException("Corrupted patch - cannot read enough data");
      }

      // 4. combine x bytes from diff part with x bytes from old file (verify range!)
      for (int i = 0; i < controlDataValue[0]; i++) {
        // Positions outside the old array are skipped, leaving the diff byte unchanged; the byte
        // addition wraps modulo 256.
        if ((oldPos + i >= 0) && (oldPos + i < oldBytesLength)) {
          newBytes[newPos + i] += oldBytes[oldPos + i];
        }
      }

      // 5. adjust pointers
      newPos += controlDataValue[0];
      oldPos += controlDataValue[0];

      // 6. check if we didn't exceed buffer again
      if (newPos + controlDataValue[1] > header.newSize) {
        throw new EngineException("Corrupted patch - new position is out of range");
      }

      // 7. read y bytes from extra stream
      if (readFully(extraStream, newBytes, newPos, controlDataValue[1]) < (long) controlDataValue[1]) {
        throw new EngineException("Corrupted patch - cannot read enough data");
      }

      // 8. adjust pointers again
      newPos += controlDataValue[1];
      // Example: with oldPos 0, newPos 0 and triple x 3, y 2, z -1, bytes 0..2 become diff plus
      // old[0..2], bytes 3..4 come from the extra block, and the next round starts at newPos 5 and
      // oldPos 2.
      oldPos += controlDataValue[2];
    } // while - main loop

    // closing the streams
    CloseUtils.closeQuietly(controlStream, diffStream, extraStream);

    // verify new file signature
    if (!hashMatches(newBytes, 0, header.newSize, compressedDiffData, header.bsdiffMagicOffset, HASH_LENGTH)) {
      throw new EngineException("Hash check failure - hash of new file mismatch");
    }

    // Returned only after the output has matched the new-file hash stored at offset 48.
    return newBytes;
  }

  /**
   * Keeps reading until length bytes arrive or the stream returns 0 or -1, and returns the count
   * so callers can spot a truncated block; a length of 0 returns 0 without calling read.
   */
  private static int readFully(InputStream in, byte[] buffer, int offset, int length) throws IOException {
    int total = 0;
    while (total < length) {
      int n = in.read(buffer, offset + total, length - total);
      if (n <= 0) {
        break;
      }
      total += n;
    }
    return total;
  }

  /**
   * Wrapper around the stream to return 0 for zero-length read() calls.
   */
  private static class GuardedInputStream extends BZip2CompressorInputStream {
    /**
     * The superclass constructor reads the bzip2 stream header, so a block that is not bzip2 data
     * fails with IOException here, before the output array is built.
     */
    GuardedInputStream(InputStream in) throws IOException {
      super(in);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      // A zero-length request returns 0 before reaching the decompressor.
      if (byteCount == 0) {
        return 0;
      }

      return super.read(buffer, byteOffset, byteCount);
    }
  }
}
