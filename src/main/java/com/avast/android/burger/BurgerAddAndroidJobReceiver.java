/*
 * Android-job receiver hook that registers a new BurgerJobCreator with the JobManager the library
 * passes in.
 */
package com.avast.android.burger;

import android.content.Context;

import com.avast.android.burger.internal.scheduling.BurgerJobCreator;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;

public class BurgerAddAndroidJobReceiver extends JobCreator.AddJobCreatorReceiver {
    @Override
    protected void addJobCreator(Context context, JobManager jobRequest) {
        jobRequest.addJobCreator(new BurgerJobCreator());
    }
}
