package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.avast.android.mobilesecurity.app.antitheft.RequestAuthorizationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * The authorization lock of the running anti-theft: the owner's PIN closes it. Apart from
 * AntiTheftTest: the core starts once a process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AntiTheftAuthorizationTest {

    @Test
    public void theRightPinClosesTheAuthorizationLock() throws Exception {
        Context c = AppStarter.createApplication();
        AntiTheftTest.startActivated(c);
        MobileSecurityApplication.fromContext(c).getSettings().getPin().savePin("1234");
        RequestAuthorizationActivity lock = Robolectric.buildActivity(RequestAuthorizationActivity.class).setup().get();
        ((EditText) lock.findViewById(R.id.lock_view_input)).setText("1234");
        lock.findViewById(R.id.lock_view_ok).performClick();
        assertTrue(lock.isFinishing());
    }
}
