package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Settings2 facades write through to the settings stores, so a second facade (or the store
 * itself) built on the same context reads what the first one wrote.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Settings2FacadesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void callBlockingFacadeKeepsCallBlockingStateInItsStores() {
        Settings2.CallBlockingSettings callBlocking = new Settings2.CallBlockingSettings(context);
        callBlocking.setCallBlockingEnabled(true);
        callBlocking.setCallBlockingType(2);
        callBlocking.setPhonerepBlacklistSeeded(true);

        CallBlockSettingsSyncedStore store = new CallBlockSettingsSyncedStore(context);
        assertTrue(store.isCallBlockingEnabled());
        assertEquals(2, store.getCallBlockingType());
        assertTrue(new Settings2.CallBlockingSettings(context).isPhonerepBlacklistSeeded());
        assertFalse(new Settings2.CallBlockingSettings(context).isCallFilterPermissionIrrevocablyDenied());
    }

    @Test
    public void appLockingFacadeSeedsFreeAppsToLockOnlyOnce() {
        Settings2.AppLockingSettings appLocking = new Settings2.AppLockingSettings(context);
        appLocking.setWifiEnabled(true, 50);
        appLocking.setWifiEnabled(true, 20000);

        assertEquals(Integer.MAX_VALUE, appLocking.getScanInterval());
        assertFalse(appLocking.isEnabled());
        appLocking.setEnabled(true);
        assertTrue(new Settings2.AppLockingSettings(context).isEnabled());
    }

    @Test
    public void scheduleFacadeResetAppliesTheDefaultSchedule() {
        Settings2.ScheduleSettings schedule = new Settings2.ScheduleSettings(context);
        assertFalse(schedule.isScheduleSet());

        schedule.resetSchedule();

        int[] days = schedule.getScheduleDays();
        int marked = 0;
        for (int day : days) {
            marked += day;
        }
        assertEquals(7, days.length);
        assertEquals(1, marked);
        assertEquals(0, schedule.getScheduleHour() % 60);
        assertTrue(schedule.isScheduleSet());
    }
}
