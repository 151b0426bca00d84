package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.avast.android.account.AvastAccountManager;
import com.avast.android.mobilesecurity.app.account.AccountActivity;
import com.avast.android.mobilesecurity.app.account.AccountEmailLoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.stubs.AccountServer;

/**
 * Signing in with e-mail and password on the sign-in form connects the account, the app is then
 * logged in under the account's uuid, and the account screen shows its e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountSignInTest {

    @Test
    public void emailSignInShowsConnectedAccount() throws Exception {
        AccountServer server = new AccountServer();
        System.setProperty("account.server.url", server.getUri());
        try {
            signInAndOpenAccount();
        } finally {
            System.clearProperty("account.server.url");
            server.stop();
        }
    }

    private void signInAndOpenAccount() throws Exception {
        Context context = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);

        Activity login = Robolectric.buildActivity(AccountEmailLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_email_input)).setText("user@example.com");
        ((EditText) login.findViewById(R.id.account_password_input)).setText("secret");
        login.findViewById(R.id.account_sign_in).performClick();
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(login.isFinishing());
        // The app's own side of the sign-in: it is logged in under the account's uuid.
        Settings2 settings = MobileSecurityApplication.getAppComponent(context).settings2();
        assertTrue(settings.getLogin().isLoggedIn());
        assertEquals(AvastAccountManager.getInstance().getAccounts().get(0).getUuid(), settings.getProfile().getUuid());

        Activity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("user@example.com", ((TextView) account.findViewById(R.id.account_connected_email)).getText().toString());
    }
}
