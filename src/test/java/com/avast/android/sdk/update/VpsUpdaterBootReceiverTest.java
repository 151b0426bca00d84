package com.avast.android.sdk.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.engine.EngineConfig;
import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.obfuscated.EngineSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The virus database update schedule: four hours after an update, cancelled when disabled; a config is required. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpsUpdaterBootReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private JobScheduler scheduler() {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Test
    public void afterAnUpdateTheNextWaitsFourHoursAndADisabledScheduleIsCancelled() throws Exception {
        EngineFacade.init(context, EngineConfig.newBuilder().setScheduleEnabled(true).build());
        EngineSettings.getInstance(context).setLastVpsUpdateTime(System.currentTimeMillis());
        new VpsUpdaterBootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(14400000L, scheduler().getPendingJob(11000).getMinLatencyMillis());

        EngineFacade.updateConfig(context, EngineConfig.newBuilder().setScheduleEnabled(false).build());
        new VpsUpdaterBootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(scheduler().getPendingJob(11000));
    }

    @Test
    public void invalidConfigIsRefused() {
        try {
            EngineFacade.init(context, null);
        } catch (com.avast.android.sdk.engine.InvalidConfigException e) {
            assertTrue(e.getMessage().contains("null"));
            return;
        }
        throw new AssertionError("null config accepted");
    }
}
