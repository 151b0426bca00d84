package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.antitheft.ActivationActivity;
import com.avast.android.mobilesecurity.app.antitheft.AntiTheftActivity;
import com.avast.android.mobilesecurity.app.antitheft.EmailLoginActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AntiTheftManager;
import ua.ixrorex.ams.pro.stubs.AccountServer;

/**
 * Anti-theft's set-up: off at first, with Activate disabled; the e-mail sign-in connects the account
 * and goes on to the account connected screen (42); once the PIN is set and the permissions granted
 * too, Activate turns anti-theft on. Apart from AntiTheftTest: the core starts once a process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AntiTheftEmailLoginTest {

    @Test
    public void afterSigningInByEmailThePinAndThePermissionsActivateTurnsAntiTheftOn() throws Exception {
        AccountServer server = new AccountServer();
        System.setProperty("account.server.url", server.getUri());
        try {
            Context c = AppStarter.createApplication();
            AntiTheftTest.startActivated(c);
            AntiTheftActivity antiTheft = Robolectric.buildActivity(AntiTheftActivity.class).setup().get();
            assertEquals(c.getString(R.string.antitheft_status_off),
                    ((TextView) antiTheft.findViewById(R.id.antitheft_status)).getText().toString());
            ActivationActivity steps = Robolectric.buildActivity(ActivationActivity.class).setup().get();
            assertFalse(steps.findViewById(R.id.at_setup_activate_button).isEnabled());

            EmailLoginActivity login = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.account_email_input)).setText("owner@example.com");
            ((EditText) login.findViewById(R.id.account_password_input)).setText("secret");
            login.findViewById(R.id.account_sign_in).performClick();
            for (int i = 0; i < 100 && !login.isFinishing(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            assertTrue(login.isFinishing());
            assertEquals(42, shadowOf(login).getNextStartedActivity().getIntExtra("screen", -1));

            MobileSecurityApplication.fromContext(c).getSettings().getPin().savePin("1234");
            shadowOf((Application) c).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            steps = Robolectric.buildActivity(ActivationActivity.class).setup().get();
            View activate = steps.findViewById(R.id.at_setup_activate_button);
            assertTrue(activate.isEnabled());
            activate.performClick();
            assertTrue(AntiTheftManager.getInstance(c).isActivated());
            Intent next = shadowOf(steps).getNextStartedActivity();
            assertEquals(40, next.getIntExtra("screen", -1));
            MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, next).setup().get();
            assertEquals(c.getString(R.string.antitheft_status_on),
                    ((TextView) main.findViewById(R.id.antitheft_status)).getText().toString());
        } finally {
            System.clearProperty("account.server.url");
            server.stop();
        }
    }
}
