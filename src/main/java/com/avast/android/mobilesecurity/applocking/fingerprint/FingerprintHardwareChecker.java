/*
 * Singleton that reports whether a fingerprint sensor exists and has enrolled fingers. Both checks
 * return false below API 23 or when the platform throws SecurityException. The FingerprintManager
 * is held through Lazy, so it is only requested when a check passes the version test.
 */
package com.avast.android.mobilesecurity.applocking.fingerprint;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FingerprintHardwareChecker {

    private final Lazy<FingerprintManager> fingerprintManager;

    @Inject
    public FingerprintHardwareChecker(Lazy<FingerprintManager> fingerprintManager) {
        this.fingerprintManager = fingerprintManager;
    }

    @TargetApi(23)
    public boolean isHardwareAvailable() {
        // The version test runs before Lazy.get, so the manager is never resolved on releases that
        // lack the API.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        try {
            FingerprintManager fingerprint = fingerprintManager.get();
            // A null manager counts as no hardware.
            return fingerprint != null && fingerprint.isHardwareDetected();
        } catch (SecurityException ex) {
            return false;
        }
    }

    @TargetApi(23)
    public boolean hasEnrolledFingerprints() {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        try {
            return fingerprintManager.get().hasEnrolledFingerprints();
        } catch (SecurityException ex) {
            return false;
        }
    }
}
