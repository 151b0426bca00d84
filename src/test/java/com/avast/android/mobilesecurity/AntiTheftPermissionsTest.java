package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.v14.PlatformAlarmService;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AntiTheftManager;

/**
 * The permissions check at boot: anti-theft running without the permissions it needs is turned off
 * and the owner told so in a notification. Apart from AntiTheftTest: the core starts once a process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AntiTheftPermissionsTest {

    @Test
    public void missingPermissionsTurnAntiTheftOffWithANotification() throws Exception {
        Context c = AppStarter.createApplication();
        AntiTheftCore core = AntiTheftTest.startActivated(c);
        MobileSecurityApplication.fromContext(c).getSettings().getAntiTheft().setInitialSetupComplete();
        MobileSecurityApplication.fromContext(c).getSettings().getPin().savePin("1234");
        AntiTheftManager.getInstance(c).start();
        assertTrue(core.isActivated());

        // At boot the receiver schedules the check, and android-job's service runs it.
        c.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        JobRequest job = JobManager.instance().getAllJobRequestsForTag("PermissionsCheckerJob").iterator().next();
        Method run = PlatformAlarmService.class.getDeclaredMethod("onHandleWork", Intent.class);
        run.setAccessible(true);
        run.invoke(Robolectric.buildService(PlatformAlarmService.class).create().get(),
                new Intent().putExtra("EXTRA_JOB_ID", job.getJobId()));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(core.isActivated());
        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        View shown = shadowOf(manager).getNotification(2224).contentView.apply(c, null);
        assertEquals(c.getString(R.string.antitheft_missing_permission_notification_title),
                ((TextView) shown.findViewById(R.id.custom_ntf_title)).getText().toString());
    }
}
