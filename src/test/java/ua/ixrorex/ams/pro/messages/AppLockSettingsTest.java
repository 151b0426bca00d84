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

/** The app locking store keeps its state in its own preferences file, across instances. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLockSettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gracePeriodRunsFromItsStartUntilCleared() {
        AppLockSettings settings = new AppLockSettings(context);
        assertFalse(settings.isWithinGracePeriod(60_000L));
        assertFalse(settings.isGracePeriodExpired(60_000L));

        settings.startGracePeriod();
        AppLockSettings reopened = new AppLockSettings(context);
        assertTrue(reopened.isWithinGracePeriod(60_000L));
        assertFalse(reopened.isGracePeriodExpired(60_000L));
        assertTrue(reopened.isGracePeriodExpired(-1L));

        reopened.clearGracePeriod();
        assertFalse(settings.isWithinGracePeriod(60_000L));
        assertFalse(settings.isGracePeriodExpired(-1L));
    }

    @Test
    public void missingPermissionDialogCountStartsAtOneAndPersists() {
        AppLockSettings settings = new AppLockSettings(context);
        assertEquals(1, settings.getMissingPermissionDialogShownCount());
        settings.incrementMissingPermissionDialogShownCount();
        settings.incrementMissingPermissionDialogShownCount();

        assertEquals(3, context.getSharedPreferences("AppLockSettingsImpl", Context.MODE_PRIVATE)
                .getInt("key_app_locking_missing_permission_dialog_shown_count", 0));
        assertEquals(3, new AppLockSettings(context).getMissingPermissionDialogShownCount());
    }
}
