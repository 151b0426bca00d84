/*
 * Checks at runtime that the app's signing certificate fits its configured account type, and that
 * no differently signed package registers that same account type. verifySignature reads the
 * account type resource and fetches the app's signatures. It throws a RuntimeException when a
 * ".debug" type is signed with the production certificate, or when any other type is not.
 * Certificates are compared as SHA-1 digests written as colon-separated uppercase hex, against the
 * config's release key hash or a fallback from SignKeyUtils. checkAccountTypeConflict scans the
 * registered authenticators and throws AccountTypeConflictException for the first foreign-signed
 * match; both checks return quietly when resources are null.
 */
package com.avast.android.ffl2.account;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

import ua.ixrorex.ams.pro.messages.Ffl2Config;
import ua.ixrorex.ams.pro.messages.Ffl2Log;
import ua.ixrorex.ams.pro.messages.Ffl2Resources;
import ua.ixrorex.ams.pro.messages.SignKeyUtils;

/**
 * Ensures the app has correctly been signed with the expected certificate and the account
 * types aren't colliding.
 */
public class CertificateVerifier {

    /**
     * A wrong certificate ends in an unchecked exception rather than a returned flag, while
     * missing resources or signatures make the method return silently.
     */
    public static void verifySignature(Context c, Ffl2Config config) {
        Resources res = c.getResources();
        if (res == null) {
            // Call made before or during application's updating
            Ffl2Log.log.debug("App is updating, no resources available. Skipping certificate check");
            return;
        }
        // Null means the app's own package was not found; the error is already logged, so the
        // check is skipped.
        Signature[] signatures = getAppSignatures(c);
        if (signatures == null) {
            return;
        }
        String accountType = res.getString(Ffl2Resources.Ids.ffl2_lib_account_type);
        // Account types ending in ".debug" must not be signed with the production certificate;
        // every other type must be.
        if (accountType.endsWith(".debug")) {
            rejectProductionCertificate(c, config, signatures);
        } else {
            requireProductionCertificate(c, config, signatures);
        }
    }

    /**
     * Signatures are compared with PackageManager.checkSignatures, so the app's own authenticator,
     * and any app signed with the same key, is never reported.
     */
    public static void checkAccountTypeConflict(Context c) throws AccountTypeConflictException {
        AccountManager am = AccountManager.get(c);

        Resources res = c.getResources();
        if (res == null) {
            // Call made before or during application's updating
            Ffl2Log.log.debug("App is updating, no resources available. Skipping conflict check.");
            return;
        }

        final String accountType = res.getString(Ffl2Resources.Ids.ffl2_lib_account_type);

        String conflictingPackage = null;

        AuthenticatorDescription[] availableAuthenticators = am.getAuthenticatorTypes();

        // The loop stops at the first match, so only one conflicting package is reported even when
        // several exist.
        for (AuthenticatorDescription authDescr : availableAuthenticators) {
            if (authDescr.type.equals(accountType) && !hasSameSignature(c, c.getPackageName(), authDescr.packageName)) {
                conflictingPackage = authDescr.packageName;
                break;
            }
        }

        if (conflictingPackage != null) {
            throw new AccountTypeConflictException(conflictingPackage);
        }
    }

    private static boolean hasSameSignature(Context c, String package1, String package2) {
        PackageManager pm = c.getPackageManager();
        // Only SIGNATURE_MATCH counts; any other result, including an unknown package, is treated
        // as a mismatch.
        return pm.checkSignatures(package1, package2) == PackageManager.SIGNATURE_MATCH;
    }

    /**
     * Returns null when the certificate can't be parsed or SHA-1 is unavailable; callers compare
     * with expected.equals(hash), so a null hash never matches.
     */
    private static String getCertificateHash(Signature certSignature) {
        String result = null;
        byte[] res = certSignature.toByteArray();

        ByteArrayInputStream stream = new ByteArrayInputStream(res);
        try {
            // The "X509" factory decodes the bytes from Signature.toByteArray, and the digest is
            // taken over the certificate's encoded form.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X509");
            X509Certificate mCert = (X509Certificate) certificateFactory.generateCertificate(stream);
            MessageDigest md = MessageDigest.getInstance("SHA1");
            result = toHexString(md.digest(mCert.getEncoded()));
        } catch (NoSuchAlgorithmException | CertificateException e) {
            Ffl2Log.log.error(e, "Error in verifying signature");
        }

        return result;
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so (byte)0xAB gives "ffffffab" and only the
     * last two digits are kept, while 0x0A gives "a" and is padded; bytes {0x0A, 0xAB} become
     * "0A:AB", and an empty array gives "".
     */
    private static String toHexString(byte[] block) {
        StringBuilder buf = new StringBuilder(block.length * 2);
        for (int i = 0; i < block.length; i++) {
            //Write byte as two unsigned hex digits
            String packet_value = Integer.toHexString(block[i]);
            final int len = packet_value.length();
            if (len == 1) {
                packet_value = "0" +packet_value;
            }
            if (len > 2) {
                packet_value = packet_value.substring(len - 2, len);
            }

            buf.append(packet_value.toUpperCase(Locale.US));
            if (i < block.length - 1) {
                buf.append(':');
            }
        }
        return buf.toString();
    }

    /**
     * The hash from the config takes precedence, and SignKeyUtils is consulted only when that hash
     * is null or empty.
     */
    private static String getExpectedCertificate(Context c, Ffl2Config config) {
        final String expectedReleaseCertificate = config.getReleaseKeyHash();
        return TextUtils.isEmpty(expectedReleaseCertificate) ?
                SignKeyUtils.getReleaseSignKeyHash(c) : expectedReleaseCertificate;
    }

    /**
     * GET_SIGNATURES returns the signing certificates of this app's own package.
     */
    private static Signature[] getAppSignatures(Context c) {
        Signature[] signatures;
        try {
            PackageManager pm = c.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(c.getPackageName(), PackageManager.GET_SIGNATURES);
            signatures = packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            Ffl2Log.log.error(e,"Failed to check app's signatures");
            signatures = null;
        }
        return signatures;
    }

    /**
     * The error message lists all of the app's certificate hashes, which shows which certificate
     * was actually used.
     */
    private static void requireProductionCertificate(Context c, Ffl2Config config, Signature[] signatures) {
        if (!matchesExpectedCertificate(c, config, signatures)) {
            throw new RuntimeException(String.format("Your app isn't signed by the production certificate yet it attempts to use %s," +
                            " account. Uses: %s hashes.",
                    c.getString(Ffl2Resources.Ids.ffl2_lib_account_type), getCertificateHashes(signatures)));
        }
    }

    private static void rejectProductionCertificate(Context c, Ffl2Config config, Signature[] signatures) {
        if (matchesExpectedCertificate(c, config, signatures)) {
            throw new RuntimeException(String.format("Your app is signed by the production certificate, but does not use %s account type.",
                    c.getString(Ffl2Resources.Ids.ffl2_lib_account_type)));
        }
    }

    //Need to go through signatures, because some apps might have more than 1 signature
    private static boolean matchesExpectedCertificate(Context c, Ffl2Config config, Signature[] signatures) {
        final String expectedCertificateHash = getExpectedCertificate(c, config);
        // Returns true at the first signature whose hash equals the expected one; an empty array
        // yields false.
        for (Signature signature : signatures) {
            if (expectedCertificateHash.equals(getCertificateHash(signature))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes are joined with ", ", and a certificate that failed to parse shows up as "null"
     * because StringBuilder appends null that way.
     */
    private static String getCertificateHashes(Signature[] signatures) {
        final int size = signatures.length;
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < size; i++) {
            result.append(getCertificateHash(signatures[i]));
            if (i < size - 1) {
                result.append(", ");
            }
        }
        return result.toString();
    }
}
