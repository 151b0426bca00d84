package com.avast.android.mobilesecurity.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.AppComponent;
import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiver;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldService;
import com.avast.android.mobilesecurity.scanner.engine.update.OneTimeVirusDatabaseUpdateService;
import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.ui.view.list.CompoundRow;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.stubs.VpsServer;

/**
 * The real-time protection, scheduled scan and update settings screens: each control changes what
 * its feature does.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsShieldsScheduleUpdateTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static VpsServer server;

    private static String version;

    @Test
    public void theFileShieldSwitchedOffStopsTheShield() {
        Application c = start();
        shadowOf(c).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(SettingsRealtimeProtectionActivity.class).setup().get();
        CompoundRow fileShield = screen.findViewById(R.id.settings_file_shield);
        assertTrue(fileShield.isChecked());

        fileShield.performClick();
        assertEquals(FileShieldService.class.getName(), shadowOf(c).getNextStoppedService().getComponent().getClassName());
        assertFalse(MobileSecurityApplication.getAppComponent(c).settings2().getFeatureStates().isFileShieldEnabled());
    }

    @Test
    public void aScheduleSetOnTheScreenSetsTheScanAlarmAtItsTimeAndNoDayOrOffNone() {
        Application c = start();
        AppComponent component = MobileSecurityApplication.getAppComponent(c);
        ((BillingServiceImpl) component.billingService()).holdPurchase(
                c.getString(R.string.native_billing_default_sku_pro_annual));
        component.settings2().getSchedule().setScheduleDays(new int[7]);
        Activity screen = Robolectric.buildActivity(SettingsScheduledScanActivity.class).setup().get();

        screen.findViewById(R.id.settings_scheduled_scan_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlarmManager alarms = c.getSystemService(AlarmManager.class);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());

        ((ViewGroup) screen.findViewById(R.id.settings_scheduled_scan_days)).getChildAt(2).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(ScheduledSmartScannerReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(Calendar.WEDNESDAY, at.get(Calendar.DAY_OF_WEEK));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        screen.findViewById(R.id.settings_scheduled_scan_switch).performClick();
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void withoutTheLicenceAScheduleChangeOpensThePurchaseInstead() {
        Application c = start();
        Settings2.ScheduleSettings schedule = MobileSecurityApplication.getAppComponent(c).settings2().getSchedule();
        Activity screen = Robolectric.buildActivity(SettingsScheduledScanActivity.class).setup().get();
        CompoundRow enabled = screen.findViewById(R.id.settings_scheduled_scan_switch);

        enabled.performClick();
        assertTrue(enabled.isChecked());
        assertTrue(schedule.isScheduleActive());
        Intent next;
        do { // past the ad consent dialog that a screen may start over itself
            next = shadowOf(c).getNextStartedActivity();
        } while (!PurchaseActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void updateNowInstallsTheServersVirusDatabase() {
        Application c = start();
        Activity screen = Robolectric.buildActivity(SettingsUpdateActivity.class).setup().get();
        shadowOf(c).clearStartedServices();

        screen.findViewById(R.id.settings_update_now).performClick();
        Intent update = shadowOf(c).getNextStartedService();
        assertEquals(OneTimeVirusDatabaseUpdateService.class.getName(), update.getComponent().getClassName());
        OneTimeVirusDatabaseUpdateService service =
                Robolectric.buildService(OneTimeVirusDatabaseUpdateService.class, update).create().get();
        ReflectionHelpers.callInstanceMethod(service, "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class, update));
        assertEquals(version, EngineFacade.createScanner(c, null).getVpsVersion());
    }

    private static Application start() {
        Application c = (Application) AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        return c;
    }

    /** The update server (stand-in) publishes a newer virus database, as in VpsUpdateTest. */
    @BeforeClass
    public static void startServer() throws Exception {
        version = "vps-" + System.nanoTime();
        File vps = folder.newFolder("ams", "android", version);
        Files.write(new File(vps, "version").toPath(), version.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(vps, "signatures").toPath(), "Test-Update-Marker\tMARKER\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(vps.getParentFile(), "vps.txt").toPath(),
                (version + "\n" + version + "\n").getBytes(StandardCharsets.UTF_8));
        server = new VpsServer(folder.getRoot());
        System.setProperty("vps.server.url", server.getUrl() + "/ams/android");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("vps.server.url");
        server.stop();
    }
}
