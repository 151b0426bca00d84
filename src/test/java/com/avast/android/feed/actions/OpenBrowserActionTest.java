package com.avast.android.feed.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * A feed card's link: opened in a Custom Tab of a browser that offers them, else in the browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenBrowserActionTest {

    private static final String URL = "https://www.example.com/offer";
    private static final ComponentName BROWSER = new ComponentName("com.example.browser", "com.example.browser.Main");

    private Activity activity;
    private ShadowPackageManager packageManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        packageManager = shadowOf(activity.getPackageManager());
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        view.addDataScheme("https");
        packageManager.addActivityIfNotPresent(BROWSER);
        packageManager.addIntentFilterForActivity(BROWSER, view);
    }

    @Test
    public void opensCustomTabInTheBrowserThatOffersThem() {
        ComponentName tabs = new ComponentName("com.example.browser", "com.example.browser.Tabs");
        packageManager.addServiceIfNotPresent(tabs);
        packageManager.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));

        new OpenBrowserAction(URL, true).call(null, activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(URL), started.getData());
        assertEquals("com.example.browser", started.getPackage());
    }

    @Test
    public void withoutCustomTabsFallsBackToTheBrowser() {
        new OpenBrowserAction(URL, true).call(null, activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(URL), started.getData());
        assertNull(started.getPackage());
    }
}
