package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.app.main.EulaFragment;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * The app starts as the manifest gives it: its Application, then the launcher activity with the
 * EULA; accepting it opens the main screen. Drawn as the start command draws it (native graphics),
 * which also gives it a sandbox of its own: the app's singletons start unset, as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {

    @Test
    public void startsToTheEulaAndAfterItToTheMainScreen() {
        Context context = AppStarter.createApplication();
        assertTrue(context instanceof MobileSecurityApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivityV2.class.getName(), launch.getComponent().getClassName());

        MainActivityV2 first = Robolectric.buildActivity(MainActivityV2.class, launch).setup().get();
        assertTrue(shown(first) instanceof EulaFragment);

        first.findViewById(R.id.eula_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertNotNull(next);
        // Accepting activates the app: its features start.
        assertEquals(InitService.class.getName(), shadowOf(first).getNextStartedService().getComponent().getClassName());

        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, next).setup().get();
        assertNotNull(shown(main));
        assertFalse(shown(main) instanceof EulaFragment);
        assertNull(main.findViewById(R.id.eula_accept));
    }

    private static Fragment shown(MainActivityV2 activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.single_pane_content);
    }
}
