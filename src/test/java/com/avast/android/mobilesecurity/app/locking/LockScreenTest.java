package com.avast.android.mobilesecurity.app.locking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.MobileSecurityApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * The lock screen that app locking puts over a locked app stays up on a wrong PIN and closes on the
 * PIN the user set.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LockScreenTest {

    @Test
    public void lockScreenOpensOnlyWithTheSavedPin() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).settings2().getMail().setMailServer("2580");
        Intent intent = new Intent(c, LockedEmptyOverlayActivity.class)
                .putExtra(LockedEmptyOverlayActivity.EXTRA_PACKAGE_NAME, "com.example.chat");
        LockedEmptyOverlayActivity screen = Robolectric.buildActivity(LockedEmptyOverlayActivity.class, intent)
                .setup().get();
        EditText input = screen.findViewById(R.id.lock_view_input);

        input.setText("1111");
        screen.findViewById(R.id.lock_view_ok).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(c.getString(R.string.lock_view_wrong_pin),
                ((TextView) screen.findViewById(R.id.lock_view_message)).getText().toString());

        input.setText("2580");
        screen.findViewById(R.id.lock_view_ok).performClick();
        assertTrue(screen.isFinishing());
    }
}
