package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.locking.SetLockActivity;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AntiTheftManager;
import ua.ixrorex.ams.pro.messages.DeviceLockStatus;

/**
 * The lock screen: once activated, anti-theft locks the device behind a screen with the owner's
 * text and a PIN keyboard that only the owner's PIN unlocks, a longer one too. Drawn natively, as StartTest, for a sandbox apart from the other anti-theft tests: the
 * core is a process-wide singleton that keeps the first start's settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AntiTheftLockTest {

    @Test
    public void startsOnceActivatedAndLocksTheDeviceWithTheOwnersTextUntilTheOwnersPin() throws Exception {
        Context c = AppStarter.createApplication();
        AntiTheftCore core = AntiTheftTest.startActivated(c);
        assertTrue(core.isConfigured());

        // Activation completes as ActivationFragment completes it; the owner then sets the lock text.
        MobileSecurityApplication.fromContext(c).getSettings().getAntiTheft().setInitialSetupComplete();
        AntiTheftManager antiTheft = AntiTheftManager.getInstance(c);
        antiTheft.start();
        antiTheft.getProtectionSettings().setLockScreenText("Call 555 0100");
        ShadowSettings.setCanDrawOverlays(true);
        core.getLockScreenProvider().enable();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(core.isActivated());
        assertEquals(DeviceLockStatus.LOCKED, core.getLockScreenProvider().getLockStatus());
        ShadowWindowManagerImpl windows = Shadow.extract(c.getSystemService(Context.WINDOW_SERVICE));
        View overlay = windows.getViews().get(0);
        assertEquals("Call 555 0100", ((TextView) overlay.findViewById(R.id.lock_screen_text)).getText().toString());

        // The owner's PIN on the lock screen's keyboard: a wrong one leaves the device locked and the
        // hint says so; the right one, a slip taken back with clear, unlocks it.
        MobileSecurityApplication.fromContext(c).getSettings().getPin().savePin("1234");
        TextView hint = overlay.findViewById(R.id.pin_hint_text);
        for (int key : new int[]{R.id.keyboard_4, R.id.keyboard_3, R.id.keyboard_2, R.id.keyboard_1}) {
            overlay.findViewById(key).performClick();
        }
        for (int i = 0; i < 100 && hint.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(c.getString(R.string.lock_view_wrong_pin), hint.getText().toString());
        assertEquals(DeviceLockStatus.LOCKED, core.getLockScreenProvider().getLockStatus());
        for (int key : new int[]{R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_9, R.id.keyboard_clear,
                R.id.keyboard_3, R.id.keyboard_4}) {
            overlay.findViewById(key).performClick();
        }
        for (int i = 0; i < 100 && !windows.getViews().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(DeviceLockStatus.UNLOCKED, core.getLockScreenProvider().getLockStatus());
        assertTrue(windows.getViews().isEmpty());

        // A six-digit PIN, set as the activation sets it, is taken whole: four keys check nothing yet.
        Intent pinSetup = new Intent(c, SetLockActivity.class).putExtra("force_lock_mode_set", 0)
                .putExtra("antitheft_return_to_activation", true);
        SetLockActivity setLock = Robolectric.buildActivity(SetLockActivity.class, pinSetup).setup().get();
        for (int i = 0; i < 2; i++) {
            ((EditText) setLock.findViewById(R.id.lock_view_input)).setText("135790");
            setLock.findViewById(R.id.lock_view_ok).performClick();
        }
        core.getLockScreenProvider().enable();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the PIN set-up window's next frame
        overlay = windows.getViews().get(windows.getViews().size() - 1);
        for (int key : new int[]{R.id.keyboard_1, R.id.keyboard_3, R.id.keyboard_5, R.id.keyboard_7}) {
            overlay.findViewById(key).performClick();
        }
        assertEquals(View.GONE, overlay.findViewById(R.id.pin_progress).getVisibility());
        for (int key : new int[]{R.id.keyboard_9, R.id.keyboard_0}) {
            overlay.findViewById(key).performClick();
        }
        for (int i = 0; i < 100 && windows.getViews().contains(overlay); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(DeviceLockStatus.UNLOCKED, core.getLockScreenProvider().getLockStatus());
    }
}
