package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.account.AccountConnectedFragment;
import com.avast.android.mobilesecurity.app.account.AccountDisconnectedFragment;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.stubs.AccountServer;

/**
 * My Account as the drawer opens it (screen 12, in the main activity): signing in with an e-mail
 * shows the connected account, Disconnect shows the sign-in choices again, and the app's login
 * state follows; twice, with two e-mails.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountScreensTest {

    @Test
    public void signInAndDisconnectSwapTheAccountScreensAndTheLoginFollows() throws Exception {
        AccountServer server = new AccountServer();
        System.setProperty("account.server.url", server.getUri());
        try {
            Context c = AppStarter.createApplication();
            MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
            Robolectric.buildService(InitService.class).create().startCommand(0, 1);
            Settings2 settings = MobileSecurityApplication.getAppComponent(c).settings2();
            ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class,
                    MainActivityV2.createIntent(c, 12, null, true)).setup();
            for (String email : new String[]{"first@example.com", "second@example.com"}) {
                waitFor(main, AccountDisconnectedFragment.class);
                main.get().findViewById(R.id.account_email).performClick();
                Intent next = shadowOf((Application) c).getNextStartedActivity();
                assertEquals(13, next.getIntExtra("screen", -1));
                main.pause().newIntent(next).resume(); // as the system hands a new intent to a shown activity
                shadowOf(Looper.getMainLooper()).idle();
                ((EditText) main.get().findViewById(R.id.account_email_input)).setText(email);
                ((EditText) main.get().findViewById(R.id.account_password_input)).setText("secret");
                main.get().findViewById(R.id.account_sign_in).performClick();
                waitFor(main, AccountConnectedFragment.class);
                assertFalse(main.get().isFinishing());
                assertEquals(email, ((TextView) main.get().findViewById(R.id.account_connected_email)).getText().toString());
                assertTrue(settings.getLogin().isLoggedIn());

                main.get().findViewById(R.id.account_disconnect).performClick();
                // The confirmation's commit is pending with nothing posted to this host's main looper.
                main.get().getSupportFragmentManager().executePendingTransactions();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                waitFor(main, AccountDisconnectedFragment.class);
                assertFalse(settings.getLogin().isLoggedIn());
            }
        } finally {
            System.clearProperty("account.server.url");
            server.stop();
        }
    }

    private static void waitFor(ActivityController<MainActivityV2> main, Class<?> screen) throws Exception {
        for (int i = 0; i < 100 && !screen.isInstance(shown(main)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(screen, shown(main).getClass());
    }

    private static Fragment shown(ActivityController<MainActivityV2> main) {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.single_pane_content);
    }
}
