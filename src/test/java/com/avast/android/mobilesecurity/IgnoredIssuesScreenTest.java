package com.avast.android.mobilesecurity;

import static com.avast.android.mobilesecurity.ScreenBackStackTest.back;
import static com.avast.android.mobilesecurity.ScreenBackStackTest.open;
import static com.avast.android.mobilesecurity.ScreenBackStackTest.showsAlone;
import static com.avast.android.mobilesecurity.ScreenBackStackTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.app.account.AccountDisconnectedFragment;
import com.avast.android.mobilesecurity.app.main.ExportedRouterActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.scanner.IgnoredIssuesFragment;
import com.avast.android.mobilesecurity.app.scanner.NetworkSecurityIgnoreListFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerIgnoreListFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Ignored Issues shows its device and Wi-Fi tabs again when Back returns to it from a screen opened
 * over it, and when its activity is made again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class IgnoredIssuesScreenTest {

    @Test
    public void backOntoIgnoredIssuesFromAScreenRoutedOverItAndARecreationShowBothTabs() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class,
                MainActivityV2.createIntent(c, 3, null, true)).setup(); // Ignored Issues, from the drawer
        showsBothTabs(main);
        shadowOf((Application) c).clearNextStartedActivities();
        Robolectric.buildActivity(ExportedRouterActivity.class, new Intent("com.avast.android.mobilesecurity.RUN_MY_AVAST")).setup();
        Intent account;
        do { // past the ad consent dialog that a screen may start over itself
            account = shadowOf((Application) c).getNextStartedActivity();
        } while (!account.hasExtra("screen"));
        open(main, account);
        showsAlone(main, AccountDisconnectedFragment.class);
        back(main);
        showsBothTabs(main);
        Bundle state = new Bundle(); // the activity made again, as when the device is turned
        main.pause().saveInstanceState(state).stop().destroy();
        showsBothTabs(Robolectric.buildActivity(MainActivityV2.class, main.getIntent()).setup(state));
    }

    /** Ignored Issues is shown with its device and Wi-Fi lists, each once, in its pager. */
    private static void showsBothTabs(ActivityController<MainActivityV2> main) throws Exception {
        showsAlone(main, IgnoredIssuesFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager makes its pages as it is laid out
        List<Fragment> tabs = shown(main).getChildFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        assertEquals(ScannerIgnoreListFragment.class, tabs.get(0).getClass());
        assertEquals(NetworkSecurityIgnoreListFragment.class, tabs.get(1).getClass());
        for (Fragment tab : tabs) {
            assertSame(shown(main).getView(), tab.getView().getParent());
        }
    }
}
