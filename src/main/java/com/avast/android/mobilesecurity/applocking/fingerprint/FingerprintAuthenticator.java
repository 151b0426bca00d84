/*
 * Runs one fingerprint listening session on top of the platform FingerprintManager. startListening
 * checks hardware and enrolment through FingerprintHardwareChecker, creates a CancellationSignal
 * and registers this object as the authentication callback. The framework then calls the
 * overridden methods, which turn errors, help hints, non-matches and success into calls on the
 * AuthenticationListener given at construction. stopListening cancels the signal and sets a
 * stopped flag so that later errors, including the one a cancel produces, are not forwarded. If
 * the fingerprint permission is refused, a FingerprintPermissionRejectedEvent is posted on the
 * event bus instead.
 */
package com.avast.android.mobilesecurity.applocking.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.EventBus;

/**
 * Helper to start and stop listening to fingerprint events. Those events are delivered
 * to the passed callback.
 */
@TargetApi(23)
@AutoFactory
public class FingerprintAuthenticator extends FingerprintManager.AuthenticationCallback {

    /**
     * Non-null from startListening until stopListening; stopListening uses it to tell whether a
     * session is open.
     */
    private CancellationSignal cancellationSignal;
    private final EventBus eventBus;
    private final FingerprintHardwareChecker hardwareChecker;
    private final AuthenticationListener listener;
    private final Context context;
    private final FingerprintManager fingerprintManager;
    /**
     * Set before cancelling so the error that a cancel triggers is ignored; cleared again by the
     * next startListening.
     */
    private boolean stopped;

    public FingerprintAuthenticator(
            @Application @Provided Context context,
            @Provided FingerprintManager fingerprintManager,
            @Provided EventBus eventBus,
            @Provided FingerprintHardwareChecker hardwareChecker,
            AuthenticationListener listener) {
        this.eventBus = eventBus;
        this.context = context;
        this.hardwareChecker = hardwareChecker;
        this.listener = listener;
        this.fingerprintManager = fingerprintManager;
    }

    /**
     * Initiate listening to fingerprint events. The results will be sent to the passed
     * AuthenticationListener instance.
     */
    public void startListening() {
        // Both checks return false below API 23 or on a SecurityException, so in those cases
        // nothing is registered and no callback ever fires.
        if (hardwareChecker.isHardwareAvailable() && hardwareChecker.hasEnrolledFingerprints()) {
            FeatureNames.appLock.debug("Start listening to fingerprint touch.");
            try {
                // At this point the fingerprintManager must be non-null.
                cancellationSignal = new CancellationSignal();
                stopped = false;
                // No crypto object is passed, so a success only means an enrolled finger matched;
                // no key is unlocked.
                fingerprintManager.authenticate(null, cancellationSignal, 0, this, null);
            } catch (SecurityException ex) {
                FeatureNames.appLock.debug("Fingerprint permission rejected.");
                eventBus.post(new FingerprintPermissionRejectedEvent());
            }
        } else {
            FeatureNames.appLock.debug("Fingerprint not available.");
        }
    }

    /**
     * Stop listening to fingerprint scans.
     */
    public void stopListening() {
        // Calling stop twice, or without a prior start, does nothing because the signal is cleared
        // after it is cancelled.
        if (cancellationSignal != null) {
            FeatureNames.appLock.debug("Stop listening for fingerprint touch.");
            stopped = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        FeatureNames.appLock.debug("On authentication error " + errorCode + " " + errString);
        // Errors that arrive after a stop are dropped.
        if (stopped) {
            return;
        }

        // Only lockout reaches the listener, with isLocked true; cancel, timeout and every other
        // error code end after the debug log.
        switch (errorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                listener.showMessage(true, errString);
                break;
            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                // ignored
                break;
            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                // ignored
                break;
            default:
                break;
        }
    }

    @Override
    public void onAuthenticationHelp(int help, CharSequence helpString) {
        FeatureNames.appLock.debug("On authentication help " + help + " " + helpString);
        String message = null;
        // The five listed hint codes are replaced by the app's own strings; any other code falls
        // back to the framework's text, cast to String.
        switch (help) {
            case FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL:
                message = context.getResources().getString(R.string.fingerprint_touch_only_part);
                break;
            case FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY:
                message = context.getResources().getString(R.string.fingerprint_acquired_dirty);
                break;
            case FingerprintManager.FINGERPRINT_ACQUIRED_INSUFFICIENT:
                message = context.getResources().getString(R.string.fingerprint_acquired_insufficient);
                break;
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_FAST:
                message = context.getResources().getString(R.string.fingerprint_touch_too_fast);
                break;
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_SLOW:
                message = context.getResources().getString(R.string.fingerprint_touch_too_slow);
                break;
            default:
                message = (String) helpString;
                break;
        }

        // Empty or null text is not forwarded, so a hint without a message causes no listener
        // call.
        if (!TextUtils.isEmpty(message)) {
            listener.showMessage(false, message);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // Fires when a finger was read but did not match; the session keeps running, so isLocked
        // is false.
        listener.showMessage(false, context.getResources().getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onSucceeded();
    }

    /**
     * showMessage serves hints, non-matches and the lockout error alike; only isLocked tells
     * lockout apart.
     */
    public interface AuthenticationListener {
        void showMessage(boolean isLocked, CharSequence text);

        void onSucceeded();
    }

}
