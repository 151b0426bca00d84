package com.avast.android.mobilesecurity.clipboardcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * Clipboard cleaner: data copied to the clipboard gives the cleaner notification (its receiver); its
 * screen empties the clipboard through the feature service, takes the notification away and
 * gives way to the clipboard cleaner's results feed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ClipboardCleanerJobTest {

    @Test
    public void receiverNotifiesAndScreenCleansTheClipboard() throws Exception {
        Context c = AppStarter.createApplication();
        ClipboardManager clipboard = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        NotificationManager notifications = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);

        shadowOf(Looper.getMainLooper()).idle();
        int others = shadowOf(notifications).getAllNotifications().size();
        clipboard.setPrimaryClip(ClipData.newPlainText("pin", "1234"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(others + 1, shadowOf(notifications).getAllNotifications().size());

        Intent service = new Intent(c, ClipboardCleanerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
                service.getComponent(), Robolectric.buildService(ClipboardCleanerService.class, service).create().get().onBind(service));
        ClipboardCleanerActivity screen = Robolectric.buildActivity(ClipboardCleanerActivity.class,
                ClipboardCleanerActivity.createIntent(c, ClipboardCleanerActivity.createArguments(false))).setup().get();
        screen.findViewById(R.id.clipboard_cleaner_clean).performClick();
        for (int i = 0; i < 50 && (shadowOf(notifications).getAllNotifications().size() > others || !screen.isFinishing()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertFalse(clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0);
        assertEquals(others, shadowOf(notifications).getAllNotifications().size());
        // The screen gives way to its results feed (route 23), so Back leads where the user came from.
        Intent feed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(23, feed.getIntExtra("screen", -1));
        assertEquals(5, feed.getBundleExtra("screen_extras").getInt("origin_feature"));
        assertTrue(screen.isFinishing());
    }
}
