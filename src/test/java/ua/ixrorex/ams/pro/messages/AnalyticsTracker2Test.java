package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Events reach the trackers unless the remote filter rules or the opt-out hold them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTracker2Test {

    private static class RecordingTracker implements Tracker {
        final List<String> actions = new ArrayList<>();
        Map<Integer, String> dimensions;

        @Override public void trackScreenView(String screenName) { }
        @Override public void startActivity(Activity activity, String screenName) { }
        @Override public void stopActivity(Activity activity) { }
        @Override public void trackEvent(AnalyticsEvent2 event) { actions.add(event.getAction()); }
        @Override public void trackTransaction(BaseTimedEvent transaction) { }
        @Override public void trackCategory(String category) { }
        @Override public void setCustomDimensions(Map<Integer, String> customDimensions) { dimensions = customDimensions; }
        @Override public void setCustomMetrics(Map<Integer, Float> customMetrics) { }
    }

    private static class ConfigSource extends AsyncBundleSource<Bundle> {
        @Override
        protected Bundle buildBundle(Bundle settings) {
            return settings;
        }
    }

    @Test
    public void remoteRulesFilterEventsAndSetTheDimension() {
        RecordingTracker recorder = new RecordingTracker();
        ConfigSource config = new ConfigSource();
        AnalyticsTracker2 tracker = new AnalyticsTracker2(Collections.singletonList(recorder), config, 5);

        tracker.sendEvent(new ApkScanStartedEvent("file"));
        assertNull(recorder.dimensions);

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("trackingFilteringRules",
                new ArrayList<>(Arrays.asList("-/category=apk_.*", "not a rule")));
        bundle.putString("trackingCustomDimensions", "variant-b");
        config.publish(bundle);

        tracker.sendEvent(new ApkScanStartedEvent("file"));
        tracker.sendEvent(new AccessibilityServiceEvent());

        assertEquals(Arrays.asList("apk_scan_started", "granted"), recorder.actions);
        assertEquals(Collections.singletonMap(5, "variant-b"), recorder.dimensions);
    }

    @Test
    public void optedOutTrackerSendsNothing() {
        RecordingTracker recorder = new RecordingTracker();
        AnalyticsTracker2 tracker = new AnalyticsTracker2(Collections.singletonList(recorder), null, -1);

        tracker.setOptOut(RuntimeEnvironment.getApplication(), true);
        tracker.sendEvent(new AccessibilityServiceEvent());

        assertEquals(Collections.emptyList(), recorder.actions);
    }
}
