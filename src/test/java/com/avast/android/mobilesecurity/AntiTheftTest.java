package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import com.avast.android.mobilesecurity.antitheft.CommandHistoryRecorder;
import com.avast.android.mobilesecurity.antitheft.database.HistoryDbHelper;
import com.avast.android.mobilesecurity.antitheft.database.HistoryEntryDao;
import com.avast.android.mobilesecurity.antitheft.database.HistoryEntryModel;
import com.avast.android.mobilesecurity.app.antitheft.AuthSuccessActivity;
import com.avast.android.mobilesecurity.app.antitheft.CommandHistoryActivity;
import com.avast.android.mobilesecurity.app.antitheft.EmailLoginFragment;
import com.avast.android.mobilesecurity.app.antitheft.LoginTypeActivity;
import com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsActivity;
import com.avast.android.mobilesecurity.app.antitheft.TheftieCheckActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.command.CommandInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.CommandType;
import ua.ixrorex.ams.pro.messages.ProtectionStatus;
import ua.ixrorex.ams.pro.messages.RecoveryMethod;

/**
 * Anti-theft's jobs from the app's start: once the EULA is accepted InitService starts the
 * anti-theft core; the activation screens, the lock screen, the command history and the thief photo
 * check run on it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AntiTheftTest {

    @Test
    public void signingInByEmailOpensTheSignInScreen() throws Exception {
        Context c = AppStarter.createApplication();
        startActivated(c);
        LoginTypeActivity loginType = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        shadowOf(loginType).clearNextStartedActivities();
        loginType.findViewById(R.id.login_type_email).performClick();
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, shadowOf(loginType).getNextStartedActivity()).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.single_pane_content) instanceof EmailLoginFragment);
        assertTrue(main.findViewById(R.id.account_sign_in).isShown());
    }

    @Test
    public void theCommandHistoryShowsARecordedCommand() throws Exception {
        Context c = AppStarter.createApplication();
        CommandHistoryActivity history = Robolectric.buildActivity(CommandHistoryActivity.class).setup().get();
        HistoryEntryDao dao = new HistoryDbHelper(c).getDao(HistoryEntryModel.class);
        new CommandHistoryRecorder(MobileSecurityApplication.getAppComponent(c).getBus(), dao).pickBest(Collections.<ProtectionStatus>singletonList(
                new CommandInfo(CommandType.LOCK, null, RecoveryMethod.SMS_WITH_PIN, System.currentTimeMillis(), null, true)));
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = history.findViewById(R.id.command_history_list);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("LOCK\nsms, "));
    }

    @Test
    public void theThiefPhotoCheckSendsTheUnpaidToThePurchase() {
        AppStarter.createApplication();
        TheftieCheckActivity check = Robolectric.buildActivity(TheftieCheckActivity.class).setup().get();
        Button action = check.findViewById(R.id.theftie_check_action);
        assertEquals("Upgrade", action.getText().toString());
        action.performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccountConnectedScreenContinuesToTheActivation() {
        AppStarter.createApplication();
        AuthSuccessActivity success = Robolectric.buildActivity(AuthSuccessActivity.class).setup().get();
        success.findViewById(R.id.auth_success_continue).performClick();
        assertEquals(41, shadowOf(success).getNextStartedActivity().getIntExtra("screen", -1));
        assertTrue(success.isFinishing());
    }

    @Test
    public void thePermissionsScreenOpensTheAppsSettings() {
        AppStarter.createApplication();
        RequestPermissionsActivity permissions = Robolectric.buildActivity(RequestPermissionsActivity.class).setup().get();
        permissions.findViewById(R.id.request_permissions_grant).performClick();
        Intent settings = shadowOf(permissions).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + permissions.getPackageName(), settings.getDataString());
    }

    /**
     * The app's start after the EULA, as InitService runs it, until the anti-theft core is ready.
     */
    static AntiTheftCore startActivated(Context c) throws InterruptedException {
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        AntiTheftCore core = AntiTheftCore.getInstance();
        for (int i = 0; i < 100 && !core.isInitialized(); i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(core.isInitialized());
        return core;
    }
}
