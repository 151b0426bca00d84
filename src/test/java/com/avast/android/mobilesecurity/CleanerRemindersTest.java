package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerActivity;
import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerActivity;
import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.v14.PlatformAlarmService;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * The cleaners' reminders: the daily job that the features' start schedules reminds a licensed user
 * of the browser history cleaner, and text copied to the clipboard gives the clipboard cleaner's
 * reminder; each tap opens its cleaner. The job manager is one per process, so the test that runs
 * a job goes first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CleanerRemindersTest {

    @Test
    public void browserHistoryReminderOpensItsCleaner() throws Exception {
        Context c = AppStarter.createApplication();
        AppComponent component = MobileSecurityApplication.getAppComponent(c);
        ((BillingServiceImpl) component.billingService()).holdPurchase(
                c.getString(R.string.native_billing_default_sku_pro_annual));
        component.eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);

        // The system runs the daily job when its time comes.
        JobRequest job = JobManager.instance().getAllJobRequestsForTag("BrowserHistoryCleanerScheduledJob").iterator().next();
        Method run = PlatformAlarmService.class.getDeclaredMethod("onHandleWork", Intent.class);
        run.setAccessible(true);
        run.invoke(Robolectric.buildService(PlatformAlarmService.class).create().get(),
                new Intent().putExtra("EXTRA_JOB_ID", job.getJobId()));
        Notification reminder = shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(4444);
        shadowOf((Application) c).clearNextStartedActivities();
        reminder.contentView.apply(c, new FrameLayout(c)).findViewById(R.id.custom_ntf_container).performClick();

        assertEquals(BrowserHistoryCleanerActivity.class.getName(), lastOpened(c));
    }

    @Test
    public void clipboardReminderOpensItsCleaner() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("note", "my text"));
        shadowOf(Looper.getMainLooper()).idle();

        Notification reminder = shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(R.id.notification_clipboard_cleaner);
        shadowOf((Application) c).clearNextStartedActivities();
        reminder.contentIntent.send();

        assertEquals(ClipboardCleanerActivity.class.getName(), lastOpened(c));
    }

    /** The screen a tap opens (the latest started), over the main screen where the notification's back stack puts it. */
    private static String lastOpened(Context c) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf((Application) c).getNextStartedActivity().getComponent().getClassName();
    }
}
