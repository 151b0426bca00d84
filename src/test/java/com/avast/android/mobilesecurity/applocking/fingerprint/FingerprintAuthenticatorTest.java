package com.avast.android.mobilesecurity.applocking.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.squareup.otto.ThreadEnforcer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.EventBus;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FingerprintAuthenticatorTest {

    private Context context;
    private FingerprintManager fingerprintManager;
    private final List<String> messages = new ArrayList<>();
    private int successes;
    private FingerprintAuthenticator authenticator;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        shadow().setIsHardwareDetected(true);
        shadow().setDefaultFingerprints(1);
        FingerprintHardwareChecker checker = new FingerprintHardwareChecker(() -> fingerprintManager);
        authenticator = new FingerprintAuthenticator(context, fingerprintManager,
                new EventBus(ThreadEnforcer.ANY, "test"), checker,
                new FingerprintAuthenticator.AuthenticationListener() {
                    @Override
                    public void showMessage(boolean isLocked, CharSequence text) {
                        messages.add(isLocked + ":" + text);
                    }

                    @Override
                    public void onSucceeded() {
                        successes++;
                    }
                });
    }

    private ShadowFingerprintManager shadow() {
        return Shadow.extract(fingerprintManager);
    }

    @Test
    public void scanOfEnrolledFingerUnlocksAndWrongFingerIsReported() {
        authenticator.startListening();

        shadow().authenticationFails();
        assertEquals(0, successes);
        assertEquals("false:" + context.getString(R.string.fingerprint_not_recognized), messages.get(0));

        shadow().authenticationSucceeds();
        assertEquals(1, successes);
    }

    @Test
    public void onlyLockoutReachesListenerAndNothingAfterStop() {
        authenticator.startListening();
        authenticator.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_TIMEOUT, "timeout");
        assertTrue(messages.isEmpty());

        authenticator.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "locked");
        assertEquals("true:locked", messages.get(0));

        authenticator.stopListening();
        authenticator.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "again");
        assertEquals(1, messages.size());
    }

    @Test
    public void helpCodesUseAppStringsAndEmptyTextIsDropped() {
        authenticator.onAuthenticationHelp(FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY, "system");
        authenticator.onAuthenticationHelp(12345, "");

        assertEquals(1, messages.size());
        assertEquals("false:" + context.getString(R.string.fingerprint_acquired_dirty), messages.get(0));
    }
}
