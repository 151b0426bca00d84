package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.datausage.notification.DataUsageCancelNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * At the end of a billing cycle the alarm's service forgets which cycle notification was shown and
 * books the alarm for the end of the next cycle.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DataUsageAlarmTest {

    @Test
    public void cycleEndResetsTheCycleNotificationAndBooksTheNextAlarm() {
        Context context = AppStarter.createApplication();
        Settings2 settings = MobileSecurityApplication.getAppComponent(context).settings2();
        settings.getDevice2().setDeviceRoot(true);
        settings.getDevice2().setCycleState(2);

        Intent alarm = new Intent(context, DataUsageCancelNotificationService.class).setAction("action_cycle");
        Robolectric.buildIntentService(DataUsageCancelNotificationService.class, alarm).create().handleIntent();

        assertEquals(-1, settings.getDevice2().getCycleState());
        ShadowAlarmManager.ScheduledAlarm next =
                shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals("action_cycle", shadowOf(next.operation).getSavedIntent().getAction());
    }
}
