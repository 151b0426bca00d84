package com.avast.android.mobilesecurity.gdpr.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.avast.android.mobilesecurity.AppComponent;
import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentNotificationBroadcastReceiver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import ua.ixrorex.ams.pro.R;

/**
 * The main screen asks for the ad consent; agreeing stores it, and asked again the dialog closes at once.
 * Closed unanswered, it schedules the ad consent notification, which its receiver posts a day later.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdConsentActivityDialogTest {

    @Test
    public void mainScreenAsksAndAgreeingStoresTheConsent() {
        Context c = AppStarter.createApplication();
        AppComponent component = MobileSecurityApplication.getAppComponent(c);
        component.eulaManager2().acceptEula();
        Robolectric.buildActivity(MainActivityV2.class, MainActivityV2.createIntent(c)).setup();
        Intent ask = shadowOf((Application) c).getNextStartedActivity();
        assertEquals(AdConsentActivityDialog.class.getName(), ask.getComponent().getClassName());

        AdConsentActivityDialog dialog = Robolectric.buildActivity(AdConsentActivityDialog.class, ask).setup().get();
        button((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                c.getString(R.string.ad_consent_dialog_agree)).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Boolean.TRUE, component.settings2().getLogin().getAdsConsent());

        // Asked again, it closes at once: the answer is stored.
        assertTrue(Robolectric.buildActivity(AdConsentActivityDialog.class, ask).setup().get().isFinishing());
    }

    @Test
    public void closedUnansweredItPostsTheConsentNotificationADayLater() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildActivity(AdConsentActivityDialog.class).setup();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) c.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (AdConsentNotificationBroadcastReceiver.class.getName().equals(
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 23 * 3600_000L);
                alarm.operation.send();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(c.getString(R.string.ad_consent_notification_title),
                shadowOf(shadowOf(manager).getNotification(null, 4444)).getContentTitle());
    }

    private static View button(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                return child;
            }
            View found = child instanceof ViewGroup ? button((ViewGroup) child, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
