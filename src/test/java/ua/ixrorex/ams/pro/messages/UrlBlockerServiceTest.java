package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.avast.android.urlinfo.LookupResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web shield's URL blocker: a visited URL the shield rejects is left by the back action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlBlockerServiceTest {

    public static class RecordingBlocker extends UrlBlockerService {
        final List<String> calls = new ArrayList<>();

        @Override
        public ScanDecision onNewUrlDetected(String url, Browser browser) {
            calls.add("detected " + url);
            return url.contains("bad") ? ScanDecision.BLOCK : ScanDecision.ALLOW;
        }

        @Override
        public TyposquattingAction onUrlScanResult(String url, List<LookupResult> results, Browser browser) {
            return TyposquattingAction.DO_NOTHING;
        }

        @Override
        protected void onUrlBlocked(String url, Browser browser) {
            calls.add("blocked " + url + " in " + browser);
        }

        @Override
        protected void onUnableToBlockUrl(String url, Browser browser) {
            calls.add("unable " + url);
        }

        @Override
        protected void onUrlAutocorrected(String originalUrl, String correctUrl, Browser browser) {
        }
    }

    @Test
    public void visitedUrlsAreOfferedOnceAndARejectedOneIsLeftWithBack() {
        RecordingBlocker blocker = Robolectric.setupService(RecordingBlocker.class);
        String webView = WebView.class.getName();

        new BlockCheckRunnable(new UrlBlockerService.NavigationEvent(webView, blocker, Browser.CHROME),
                Browser.CHROME.getScreenReader(), "good.example").run();
        new BlockCheckRunnable(new UrlBlockerService.NavigationEvent(webView, blocker, Browser.CHROME),
                Browser.CHROME.getScreenReader(), "good.example").run();
        new BlockCheckRunnable(new UrlBlockerService.NavigationEvent(webView, blocker, Browser.CHROME),
                Browser.CHROME.getScreenReader(), "bad.example").run();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("detected good.example", "detected bad.example", "blocked bad.example in CHROME"),
                blocker.calls);
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK),
                shadowOf(blocker).getGlobalActionsPerformed());
    }
}
