/*
 * Adds a CampaignJobCreator to the job manager when the job library's add-creator broadcast
 * arrives, so the campaign job tags can be turned into job instances.
 */
package com.avast.android.campaigns.scheduling;

import android.content.Context;

import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;

public class CampaignAddAndroidJobReceiver extends JobCreator.AddJobCreatorReceiver {

    @Override
    protected void addJobCreator(Context context, JobManager jobManager) {
        jobManager.addJobCreator(new CampaignJobCreator());
    }
}
