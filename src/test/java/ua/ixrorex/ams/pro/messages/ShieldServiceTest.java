package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Process;

import com.avast.android.sdk.engine.PackageScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app-exec shield's watch of the foreground app, from the usage events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShieldServiceTest {

    public static class RecordingShield extends ShieldService {
        final List<String> calls = new ArrayList<>();

        @Override
        public boolean onAppStarted(String packageName) {
            calls.add("start " + packageName);
            return false;
        }

        @Override
        public void onAppStopped(String packageName) {
            calls.add("stop " + packageName);
        }

        @Override
        public void onUsageStatsPermissionRevoked() {
            calls.add("revoked");
        }

        @Override
        public boolean onScanRequested(Context context, String packageName, List<PackageScanResult> results) {
            return false;
        }
    }

    @Test
    public void foregroundChangesStopTheOldAppAndStartTheNewOneAndLostAccessIsReportedOnce() throws Exception {
        RecordingShield shield = Robolectric.setupService(RecordingShield.class);
        AppOpsManager appOps = (AppOpsManager) shield.getSystemService(Context.APP_OPS_SERVICE);
        UsageStatsManager usage = (UsageStatsManager) shield.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), shield.getPackageName(),
                AppOpsManager.MODE_ALLOWED);

        long now = System.currentTimeMillis();
        shadowOf(usage).addEvent("com.example.mail", now - 500, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shield.onStartCommand(null, 0, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(5);
        shadowOf(usage).addEvent("com.example.mail", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_BACKGROUND);
        shadowOf(usage).addEvent("com.example.game", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        Thread.sleep(5);
        shield.poll();

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), shield.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        shield.poll();
        shield.poll();

        assertEquals(Arrays.asList("start com.example.mail", "stop com.example.mail", "start com.example.game", "revoked"),
                shield.calls);
        shield.onDestroy();
    }
}
