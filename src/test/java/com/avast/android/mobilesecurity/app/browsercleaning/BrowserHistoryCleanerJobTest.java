package com.avast.android.mobilesecurity.app.browsercleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.service.feature.BrowserHistoryCleanerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * Browser history cleaning from its screen: the clean button runs the feature service, which
 * deletes the browser's history rows, keeps its bookmarks and reports the end on the screen (its
 * progress follows the clock, which moves here as the main looper is idled), then gives way to its
 * results feed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BrowserHistoryCleanerJobTest {

    @Test
    public void screenCleansTheHistory() throws Exception {
        Context c = AppStarter.createApplication();
        BrowserHistoryCleanerTest.BrowserProvider browser =
                Robolectric.setupContentProvider(BrowserHistoryCleanerTest.BrowserProvider.class, "browser");
        for (int bookmark = 0; bookmark < 2; bookmark++) {
            ContentValues row = new ContentValues();
            row.put("url", "https://" + bookmark + ".example");
            row.put("bookmark", bookmark);
            browser.insert(Uri.parse("content://browser/bookmarks"), row);
        }

        Intent service = new Intent(c, BrowserHistoryCleanerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
                service.getComponent(), Robolectric.buildService(BrowserHistoryCleanerService.class, service).create().get().onBind(service));
        BrowserHistoryCleanerActivity screen = Robolectric.buildActivity(BrowserHistoryCleanerActivity.class).setup().get();
        screen.findViewById(R.id.browser_history_cleaner_clean).performClick();
        TextView status = screen.findViewById(R.id.browser_history_cleaner_status);
        for (int i = 0; i < 50 && !c.getString(R.string.browser_history_cleaner_finished).equals(status.getText().toString()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(c.getString(R.string.browser_history_cleaner_finished), status.getText().toString());
        assertEquals(0, browser.query(null, null, "bookmark==0", null, null).getCount());
        assertEquals(1, browser.query(null, null, "bookmark==1", null, null).getCount());
        // The screen gives way to its results feed (route 23), so Back leads where the user came from.
        Intent feed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(23, feed.getIntExtra("screen", -1));
        assertEquals(7, feed.getBundleExtra("screen_extras").getInt("origin_feature"));
        assertTrue(screen.isFinishing());
    }
}
