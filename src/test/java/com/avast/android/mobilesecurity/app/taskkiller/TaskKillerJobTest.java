package com.avast.android.mobilesecurity.app.taskkiller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.taskkiller.TaskKillerService;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * Task killer from its screen: the running third-party app is stopped through the feature
 * service, and the screen tells that all are done.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskKillerJobTest {

    @Test
    public void screenStopsTheRunningApps() throws Exception {
        Context c = AppStarter.createApplication();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(c.getPackageManager()).installPackage(game);
        ActivityManager activityManager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(game.packageName, 10, new String[]{game.packageName})));

        Intent service = new Intent(c, TaskKillerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
                service.getComponent(), Robolectric.buildService(TaskKillerService.class, service).create().get().onBind(service));
        TaskKillerActivity screen = Robolectric.buildActivity(TaskKillerActivity.class).setup().get();
        screen.findViewById(R.id.task_killer_start).performClick();
        TextView status = screen.findViewById(R.id.task_killer_status);
        for (int i = 0; i < 50 && !c.getString(R.string.task_killer_finished).equals(status.getText().toString()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(c.getString(R.string.task_killer_finished), status.getText().toString());
        assertEquals(game.packageName, shadowOf(activityManager).getBackgroundPackage());
    }
}
