package com.avast.android.burger.internal.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.avast.android.burger.BurgerConfig;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.BurgerConfigHolder;
import ua.ixrorex.ams.pro.messages.SharedBurgerPreferences;

/**
 * The rules the analytics jobs are scheduled by, and the send times they are measured from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BurgerSchedulingTest {

    @Test
    public void heartBeatIntervalHasAFloorThatAnonymousCannotLiftOnNewerApis() {
        Context context = RuntimeEnvironment.getApplication();
        JobManager.create(context).cancelAll();
        BurgerConfig anonymous = config(true);
        // from API 24 on, build() turns the anonymous setting off
        assertFalse(anonymous.isAnonymous());

        JobSchedulerImpl scheduler = new JobSchedulerImpl(context, new BurgerConfigHolder(anonymous));
        assertFalse(scheduler.hasActiveJob("HeartBeatJob"));
        scheduler.scheduleJob(60000, "HeartBeatJob");
        JobRequest job = JobManager.instance().getAllJobRequestsForTag("HeartBeatJob").iterator().next();
        assertEquals(TimeUnit.MINUTES.toMillis(15), job.getIntervalMs());
        assertTrue(scheduler.hasActiveJob("HeartBeatJob"));
        assertFalse(scheduler.hasActiveJob("BurgerRetryJob"));
    }

    @Test
    public void aRegularRunMovesOnlyTheRegularSendTime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("burger", 0).edit()
                .putLong("burgerJob", 1000L).putLong("burgerJobRegular", 2000L).commit();
        SharedBurgerPreferences settings = new SharedBurgerPreferences(context);
        assertTrue(BurgerJob.isExpired(settings.getBurgerJob()));

        long before = System.currentTimeMillis();
        settings.resetBurgerJobRegular();
        assertTrue(settings.getBurgerJobRegular() >= before);
        assertEquals(1000L, context.getSharedPreferences("burger", 0).getLong("burgerJob", -1));
        assertFalse(BurgerJob.isExpired(settings.getBurgerJob()));
    }

    private static BurgerConfig config(boolean anonymous) {
        return BurgerConfig.builderWithDefaults()
                .setGuid(UUID.randomUUID().toString())
                .setProfileId("profile")
                .setSecretKey("1.0")
                .setProductCode(3)
                .setDataRetentionDays(0)
                .setMaxEventsPerRequest(40)
                .setUserInfo(new AnalyticsHelper())
                .setAnonymous(anonymous)
                .build();
    }
}
