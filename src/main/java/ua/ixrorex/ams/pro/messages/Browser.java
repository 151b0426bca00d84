/*
 * Links each supported Android browser package to the activity that opens links in it, a screen
 * reader object and a URL source tag. A static table keyed by package name lets callers get the
 * constant for a package string. createViewIntent builds an explicit VIEW intent that opens a URI
 * in that browser's activity.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Intent;
import android.net.Uri;

import com.avast.android.sdk.engine.obfuscated.ChromeScreenReader;
import com.avast.android.sdk.engine.obfuscated.DolphinScreenReader;
import com.avast.android.sdk.engine.obfuscated.FirefoxScreenReader;
import com.avast.android.sdk.engine.obfuscated.OperaScreenReader;
import com.avast.android.sdk.engine.obfuscated.UcBrowserScreenReader;
import com.avast.android.sdk.engine.obfuscated.BrowserScreenReader;
import com.avast.android.urlinfo.UrlSource;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Browser {
    CHROME("com.android.chrome", "com.google.android.apps.chrome.Main", new ChromeScreenReader(), UrlSource.CHROME_M),
    OPERA("com.opera.browser", "com.opera.Opera", new OperaScreenReader(), UrlSource.OPERA),
    FIREFOX("org.mozilla.firefox", "org.mozilla.firefox.App", new FirefoxScreenReader(), UrlSource.FIREFOX),
    UC_BROWSER("com.UCMobile.intl", "com.UCMobile.main.UCMobile", new UcBrowserScreenReader(), UrlSource.UC_BROWSER),
    DOLPHIN("mobi.mgeek.TunnyBrowser", "mobi.mgeek.TunnyBrowser.BrowserActivity", new DolphinScreenReader(), UrlSource.DOLPHIN);
    
    /**
     * Filled once in the static block; get returns null for any package not listed.
     */
    private static final Map<String, Browser> byId;
    private final String packageName;
    private final String activityName;
    /**
     * One reader instance per constant, created at enum initialization and shared by all callers.
     */
    private final BrowserScreenReader screenReader;
    private final UrlSource urlSource;

    static {
        byId = new HashMap<String, Browser>();
        for (Browser browser : EnumSet.allOf(Browser.class)) {
            // The key is the package name, and all five names differ, so no entry overwrites
            // another.
            byId.put(browser.getId(), browser);
        }
    }

    private Browser(String packageName, String activityName, BrowserScreenReader screenReader, UrlSource urlSource) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.screenReader = screenReader;
        this.urlSource = urlSource;
    }

    public static Browser get(String packageName) {
        return byId.get(packageName);
    }

    public final String getId() {
        return this.packageName;
    }

    final String getActivityName() {
        return this.activityName;
    }

    final BrowserScreenReader getScreenReader() {
        return this.screenReader;
    }

    public final UrlSource getUrlSource() {
        return this.urlSource;
    }

    Intent createViewIntent(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // Naming the component makes the intent explicit, so this browser's activity handles the
        // URI.
        intent.setClassName(this.getId(), this.getActivityName());
        // Needed when the intent is started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
