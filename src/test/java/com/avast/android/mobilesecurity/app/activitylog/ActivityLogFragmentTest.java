package com.avast.android.mobilesecurity.app.activitylog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import java.time.Duration;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * The activity log screen shows what the app logs, as it logs it, and its empty state before.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ActivityLogFragmentTest {

    @Test
    public void showsWhatTheAppLogs() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        MainActivityV2 log = Robolectric.buildActivity(MainActivityV2.class,
                MainActivityV2.createIntent(c, 29, null, false)).setup().get();
        ActivityLogFragment fragment = (ActivityLogFragment) log.getSupportFragmentManager().findFragmentById(R.id.single_pane_content);
        idle();
        assertEquals(View.VISIBLE, log.findViewById(R.id.activity_log_empty).getVisibility());

        // The file shield logs that it was turned on, as FileShieldController does.
        fragment.mActivityLogHelper.addEntry(6, 1);
        idle();
        assertEquals(View.GONE, log.findViewById(R.id.activity_log_empty).getVisibility());
        ExpandableListView list = log.findViewById(R.id.activity_log_list);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) { // the loader loads on a background thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
