package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.admin.AdminReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSettings;

import ua.ixrorex.ams.pro.messages.AntiTheftManager;
import ua.ixrorex.ams.pro.messages.DeviceLockStatus;

/**
 * Device admin: the device's own password, entered right, lifts anti-theft's lock when no PIN
 * guards it. Apart from AntiTheftTest: the core starts once a process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AntiTheftDeviceAdminTest {

    @Test
    public void theDevicePasswordUnlocksTheLockedDevice() throws Exception {
        Context c = AppStarter.createApplication();
        AntiTheftCore core = AntiTheftTest.startActivated(c);
        MobileSecurityApplication.fromContext(c).getSettings().getAntiTheft().setInitialSetupComplete();
        AntiTheftManager.getInstance(c).start();
        ShadowSettings.setCanDrawOverlays(true);
        core.getLockScreenProvider().enable();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DeviceLockStatus.LOCKED, core.getLockScreenProvider().getLockStatus());

        // The system hands the device admin its callbacks directly.
        new AdminReceiver().onReceive(c, new Intent(DeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DeviceLockStatus.UNLOCKED, core.getLockScreenProvider().getLockStatus());
    }
}
