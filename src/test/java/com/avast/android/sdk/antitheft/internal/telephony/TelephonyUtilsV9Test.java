package com.avast.android.sdk.antitheft.internal.telephony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.exception.SimCardNotPresentException;
import com.avast.android.sdk.antitheft.internal.utils.DeviceInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;

/** The SIM cards Anti-Theft reports and checks, read from the device's telephony. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelephonyUtilsV9Test {

    @Test
    public void simIsReadOnlyWithThePhoneStatePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyUtilsV9 sims = new TelephonyUtilsV9(app);
        try {
            sims.refresh();
            fail("the phone state can't be read without its permission");
        } catch (InsufficientPermissionException e) {
            assertEquals(InsufficientPermissionException.PermissionType.RUNTIME_PERMISSION, e.getMissingPermissionType());
        }

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager telephony = Shadows.shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setSubscriberId("230011234567890");
        telephony.setLine1Number("+420123456789");
        sims.refresh();

        assertEquals(1, sims.getSimCount());
        assertEquals(Collections.singletonList(new Pair<>("+420123456789", "230011234567890")),
                DeviceInfo.getSubscriberPairs(sims));
        try {
            sims.getSimCard(1);
            fail("there is one SIM card only");
        } catch (SimCardNotPresentException expected) {
        }
    }
}
