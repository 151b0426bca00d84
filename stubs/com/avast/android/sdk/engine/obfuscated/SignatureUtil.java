/*
 * Stand-in for the scan SDK's signature check of virus database (VPS) files, which no registry
 * serves. The files are signed by the vendor's update server with a key that this build does not
 * hold, and that server is not rebuilt: with no trusted key, no signature verifies and every VPS
 * file is refused.
 */
package com.avast.android.sdk.engine.obfuscated;

public final class SignatureUtil {

    private SignatureUtil() {
    }

    /** A signature embedded in the data at signatureOffset over the signed range: refused, no key is trusted. */
    public static boolean verifyEmbedded(byte[] data, int signatureOffset, int signatureLength, int signedOffset, int signedLength) {
        Loggers.vpsLog.warn("No trusted VPS signing key: signature refused");
        return false;
    }

    /** A detached signature over the data: refused, no key is trusted. */
    public static boolean verify(byte[] signature, byte[] data) {
        Loggers.vpsLog.warn("No trusted VPS signing key: signature refused");
        return false;
    }
}
