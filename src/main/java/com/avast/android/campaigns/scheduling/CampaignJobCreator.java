/*
 * Maps a job tag to a new job instance: "campaigns-messaging" gives a NotificationJob and
 * "campaigns-ResourcesDownloadJob" gives a ResourcesDownloadJob.
 */
package com.avast.android.campaigns.scheduling;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.scheduling.jobs.NotificationJob;
import com.avast.android.campaigns.scheduling.jobs.ResourcesDownloadJob;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class CampaignJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        switch (tag) {
            case "campaigns-messaging":
                return new NotificationJob();

            case "campaigns-ResourcesDownloadJob":
                return new ResourcesDownloadJob();

            // Any other tag is logged at debug level and yields null, which means this creator
            // does not handle that tag.
            default:
                CampaignsLogger.log.debug("Scheduling of %s is not supported", tag);
                break;
        }

        return null;
    }

}
