package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.avast.android.mobilesecurity.app.antitheft.EmailLoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.stubs.AccountServer;

/**
 * Anti-theft's e-mail sign-in: a connected account goes on to the account connected screen (42).
 * Apart from AntiTheftTest: the core starts once a process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AntiTheftEmailLoginTest {

    @Test
    public void signingInByEmailGoesOnToTheAccountConnectedScreen() throws Exception {
        AccountServer server = new AccountServer();
        System.setProperty("account.server.url", server.getUri());
        try {
            Context c = AppStarter.createApplication();
            AntiTheftTest.startActivated(c);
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
        } finally {
            System.clearProperty("account.server.url");
            server.stop();
        }
    }
}
