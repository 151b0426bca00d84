package com.avast.android.mobilesecurity.app.locking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.avast.android.mobilesecurity.AppComponent;
import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.InitService;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.app.vault.main.VaultAuthorizationActivity;
import com.avast.android.mobilesecurity.app.vault.main.VaultMainActivity;
import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.avast.android.mobilesecurity.overlay.OverlayService;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldService;
import com.avast.android.mobilesecurity.view.LockView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import ua.ixrorex.ams.pro.R;

/**
 * With app locking bought, the user locks an app and turns locking on: the app's own monitor sees
 * the app come to the foreground, the lock screen covers it through the overlay service, stays up on a
 * wrong PIN and lets the user through with the PIN they set, or an enrolled finger (not another), and
 * goes with Home; the photo vault's main screen opens too, not the purchase screen,
 * behind its PIN screen, which a wrong PIN leaves up and the right one closes, opening the vault.
 * Unpaid, turning locking on opens the purchase screen and leaves locking off.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppLockingMonitorTest {

    @Test
    public void lockedAppInTheForegroundGetsTheLockScreen() {
        Context c = AppStarter.createApplication();
        Application app = (Application) c;
        AppComponent component = MobileSecurityApplication.getAppComponent(c);
        ((BillingServiceImpl) component.billingService()).holdPurchase(
                c.getString(R.string.native_billing_default_sku_pro_annual));
        component.eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        component.settings2().getPin().savePin("2580");
        shadowOf(c.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), c.getPackageName(), AppOpsManager.MODE_ALLOWED);
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.example.chat";
        shadowOf(c.getPackageManager()).installPackage(chat);

        AppLockingActivity locking = Robolectric.buildActivity(AppLockingActivity.class).setup().get();
        ListView apps = locking.findViewById(R.id.locking_apps);
        for (int i = 0; i < apps.getCount(); i++) {
            if (chat.packageName.equals(apps.getItemAtPosition(i))) {
                apps.performItemClick(null, i, i);
            }
        }
        shadowOf(app).clearStartedServices();
        locking.findViewById(R.id.locking_switch).performClick();
        Intent monitor = shadowOf(app).getNextStartedService();
        assertEquals(AppExecShieldService.class.getName(), monitor.getComponent().getClassName());

        shadowOf(app).clearNextStartedActivities();
        ServiceController<AppExecShieldService> shield = Robolectric.buildService(AppExecShieldService.class, monitor)
                .create();
        shadowOf(c.getSystemService(UsageStatsManager.class)).addEvent(chat.packageName,
                System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shield.startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(LockedEmptyOverlayActivity.class.getName(), lock.getComponent().getClassName());
        // The lock screen is the activity's view shown over the app through the bound overlay service.
        Intent overlay = new Intent(c, OverlayService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(overlay, overlay.getComponent(),
                Robolectric.buildService(OverlayService.class, overlay).create().get().onBind(overlay));
        ShadowWindowManagerImpl windows = Shadow.extract(c.getSystemService(Context.WINDOW_SERVICE));
        LockedEmptyOverlayActivity screen = Robolectric.buildActivity(LockedEmptyOverlayActivity.class, lock)
                .setup().get();
        LockView lockView = shownLockView(windows);
        // The overlay takes no focus, so the PIN is tapped on the lock screen's own keys.
        tapKeys(lockView, "1", "1", "1", "1", c.getString(R.string.lock_view_ok));
        assertFalse(screen.isFinishing());
        assertEquals(c.getString(R.string.lock_view_wrong_pin),
                ((TextView) lockView.findViewById(R.id.lock_view_message)).getText().toString());
        tapKeys(lockView, "2", "5", "8", "1", c.getString(R.string.lock_view_delete), "0",
                c.getString(R.string.lock_view_ok));
        assertTrue(screen.isFinishing());
        assertFalse(windows.getViews().contains(lockView));

        // Once a finger is enrolled, the lock screen takes it too: another finger leaves it up, the enrolled one opens the app.
        ShadowFingerprintManager sensor = Shadow.extract(c.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        LockedEmptyOverlayActivity fingerprint = Robolectric.buildActivity(LockedEmptyOverlayActivity.class, lock)
                .setup().get();
        lockView = shownLockView(windows);
        sensor.authenticationFails();
        assertFalse(fingerprint.isFinishing());
        assertEquals(c.getString(R.string.fingerprint_not_recognized),
                ((TextView) lockView.findViewById(R.id.lock_view_message)).getText().toString());
        sensor.authenticationSucceeds();
        assertTrue(fingerprint.isFinishing());
        assertFalse(windows.getViews().contains(lockView));

        // Home takes the lock screen away with its activity.
        LockedEmptyOverlayActivity home = Robolectric.buildActivity(LockedEmptyOverlayActivity.class, lock)
                .setup().get();
        lockView = shownLockView(windows);
        c.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(home.isFinishing());
        assertFalse(windows.getViews().contains(lockView));

        shadowOf(app).clearNextStartedActivities();
        ActivityController<VaultMainActivity> vault = Robolectric.buildActivity(VaultMainActivity.class).setup();
        assertNotNull(vault.get().findViewById(R.id.vault_main_gallery));
        Intent pinScreen = shadowOf(app).getNextStartedActivity();
        VaultAuthorizationActivity pin = Robolectric.buildActivity(VaultAuthorizationActivity.class, pinScreen)
                .setup().get();
        EditText pinInput = pin.findViewById(R.id.lock_view_input);
        pinInput.setText("1111");
        pin.findViewById(R.id.lock_view_ok).performClick();
        assertFalse(pin.isFinishing());
        pinInput.setText("2580");
        pin.findViewById(R.id.lock_view_ok).performClick();
        assertTrue(pin.isFinishing());
        shadowOf(vault.get()).receiveResult(pinScreen, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        vault.pause().stop().restart().start().resume();
        assertFalse(vault.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unpaidUserTurningLockingOnGetsThePurchaseScreen() {
        Context c = AppStarter.createApplication();
        Application app = (Application) c;
        AppComponent component = MobileSecurityApplication.getAppComponent(c);
        AppLockingActivity locking = Robolectric.buildActivity(AppLockingActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();

        locking.findViewById(R.id.locking_switch).performClick();

        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(((CheckBox) locking.findViewById(R.id.locking_switch)).isChecked());
        assertFalse(component.settings2().getAppLocking().isEnabled());
    }

    private static void tapKeys(LockView lockView, String... labels) {
        ArrayList<View> keys = new ArrayList<>();
        for (String label : labels) {
            keys.clear();
            lockView.findViewsWithText(keys, label, View.FIND_VIEWS_WITH_TEXT);
            keys.removeIf(key -> !(key instanceof Button) || !key.isShown());
            assertEquals(label, 1, keys.size());
            keys.get(0).performClick();
        }
    }

    private static LockView shownLockView(ShadowWindowManagerImpl windows) {
        // The connection and the view's addition are posted behind the activity's first frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (View view : windows.getViews()) {
            if (view instanceof LockView) {
                return (LockView) view;
            }
        }
        throw new AssertionError("no lock screen over the app");
    }
}
