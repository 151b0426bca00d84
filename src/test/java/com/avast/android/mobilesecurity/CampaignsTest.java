package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.avast.android.campaigns.Campaigns2;
import com.avast.android.shepherd2.ShepherdConfigManager;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;
import java.util.Set;

import ua.ixrorex.ams.pro.messages.CampaignUtils;

/**
 * The campaigns start with the app's features; the campaign definitions that the remote config
 * brings make the campaign of their category the active one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CampaignsTest {

    @Test
    public void remoteConfigActivatesItsCampaignAndSchedulesItsMessaging() throws Exception {
        Context context = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);

        // What the remote config server answers, as its update hands it on: a campaign and its
        // notification, due in an hour.
        String at = CampaignUtils.formatTime(System.currentTimeMillis() + 3_600_000);
        ((ShepherdConfigManager) com.avast.android.shepherd2.d.c()).onConfigUpdated(context,
                "{\"CampaignDefinitions\":{\"Version\":\"3\",\"Campaigns\":"
                        + "[{\"id\":\"autumn\",\"category\":\"default\",\"priority\":9}],"
                        + "\"Messaging\":[{\"id\":\"reminder\",\"placement\":\"notification\",\"element\":1,"
                        + "\"campaignId\":\"autumn\",\"campaignCategory\":\"default\","
                        + "\"options\":{\"launchOption\":{\"dateOption\":{\"date\":\"" + at + "\"}}}}]}}");
        // The campaigns are chosen on their own thread.
        Set<JobRequest> jobs = Collections.emptySet();
        for (int i = 0; i < 50 && jobs.isEmpty(); i++) {
            Thread.sleep(100);
            jobs = JobManager.instance().getAllJobRequestsForTag("campaigns-messaging");
        }
        assertEquals("autumn", Campaigns2.resolveVariable("default"));
        assertEquals("reminder", jobs.iterator().next().getExtras().getString("messagingId", ""));
    }
}
