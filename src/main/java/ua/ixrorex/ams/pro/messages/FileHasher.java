package ua.ixrorex.ams.pro.messages;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Hashes file contents so a gallery image can be matched to a vault original.
 */
public class FileHasher {
    /**
     * Compute a SHA-1 hash for a file.
     *
     * @param file The file to compute the hash for.
     * @return The SHA-1 digest.
     * @throws Exception If there is a digest error or the file can't be found.
     */
    public byte[] computeSha1(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");

        InputStream fis = new FileInputStream(file);

        try {
            int n = 0;
            // Reads in 8 KiB chunks, so large files are hashed without holding them in memory.
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream; zero-length reads add nothing to the digest.
            while (n != -1) {
                n = fis.read(buffer);
                if (n > 0) {
                    digest.update(buffer, 0, n);
                }
            }
        } finally {
            fis.close();
        }

        return digest.digest();
    }

    /**
     * Test two hash values for equality.
     *
     * @param h1 A hash value.
     * @param h2 Another hash value.
     * @return {@code true} if the two hashes have identical bytes, {@code false} otherwise.
     */
    public boolean digestsMatch(byte[] h1, byte[] h2) {
        // A null or differently sized digest never matches, so a missing hash cannot count as
        // equal.
        if (h1 == null || h2 == null || h1.length != h2.length) {
            return false;
        }

        for (int i = 0; i < h1.length; i++) {
            if (h1[i] != h2[i]) {
                return false;
            }
        }

        return true;
    }
}
