package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

import org.junit.Test;
import org.junit.runner.RunWith;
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
 * text. Drawn natively, as StartTest, for a sandbox apart from the other anti-theft tests: the
 * core is a process-wide singleton that keeps the first start's settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AntiTheftLockTest {

    @Test
    public void startsOnceActivatedAndLocksTheDeviceWithTheOwnersText() throws Exception {
        Context c = AppStarter.createApplication();
        AntiTheftCore core = AntiTheftTest.startActivated(c);
        assertTrue(core.isConfigured());

        // Activation completes as ActivationFragment completes it; the owner then sets the lock text.
        MobileSecurityApplication.fromContext(c).getSettings().getSession().clearSession();
        AntiTheftManager antiTheft = AntiTheftManager.getInstance(c);
        antiTheft.start();
        antiTheft.getCommandInfo().setLockScreenText("Call 555 0100");
        ShadowSettings.setCanDrawOverlays(true);
        core.getLockScreenProvider().enable();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(core.isActivated());
        assertEquals(DeviceLockStatus.LOCKED, core.getLockScreenProvider().getLockStatus());
        View overlay = ((ShadowWindowManagerImpl) Shadow.extract(c.getSystemService(Context.WINDOW_SERVICE))).getViews().get(0);
        assertEquals("Call 555 0100", ((TextView) overlay.findViewById(R.id.lock_screen_text)).getText().toString());
    }
}
