package com.avast.android.mobilesecurity.app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragment;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

import ua.ixrorex.ams.pro.R;

/**
 * The settings screen's rows open the settings they name, each shown in the main activity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsFragmentTest {

    @Test
    public void rowsOpenTheirSettings() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        ShadowApplication app = shadowOf((Application) c);
        MainActivityV2 settings = Robolectric.buildActivity(MainActivityV2.class,
                MainActivityV2.createIntent(c, 14, null, false)).setup().get();

        settings.findViewById(R.id.settings_about).performClick();
        opens(app, SettingsAboutFragment.class);
        settings.findViewById(R.id.settings_notifications).performClick();
        opens(app, SettingsNotificationsFragment.class);
        settings.findViewById(R.id.settings_updates).performClick();
        opens(app, SettingsUpdateFragment.class);
        settings.findViewById(R.id.settings_activity_log).performClick();
        opens(app, ActivityLogFragment.class);
    }

    private static void opens(ShadowApplication app, Class<?> fragment) {
        Intent next;
        do { // past the ad consent dialog that a screen may start over itself
            next = app.getNextStartedActivity();
        } while (!MainActivityV2.class.getName().equals(next.getComponent().getClassName()));
        MainActivityV2 shown = Robolectric.buildActivity(MainActivityV2.class, next).setup().get();
        assertEquals(fragment, shown.getSupportFragmentManager().findFragmentById(R.id.single_pane_content).getClass());
    }
}
