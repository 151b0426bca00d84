package com.avast.android.mobilesecurity.taskkiller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The task killer is offered (on Android O and later) only with usage access.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskKillerSupportTest {

    private final Application context = RuntimeEnvironment.getApplication();

    private void setUsageAccess(int mode) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), mode);
    }

    @Test
    public void supportedWithUsageAccessOnly() {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        assertFalse(TaskKillerSupport.isSupported(context));

        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        assertTrue(TaskKillerSupport.isSupported(context));
    }

    @Test
    public void defaultModeFallsBackToThePermission() {
        setUsageAccess(AppOpsManager.MODE_DEFAULT);
        shadowOf(context).grantPermissions(android.Manifest.permission.PACKAGE_USAGE_STATS);
        assertTrue(TaskKillerSupport.isSupported(context));

        shadowOf(context).denyPermissions(android.Manifest.permission.PACKAGE_USAGE_STATS);
        assertFalse(TaskKillerSupport.isSupported(context));
    }
}
