/*
 * Job that runs the base kill-switch job's onRunJob and then reports SUCCESS whatever happened
 * there; init does nothing.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;

import com.evernote.android.job.Job;

public class NoOpJob extends BaseKillSwitchJob {

    @SuppressLint("MissingSuperCall")
    @Override
    protected Job.Result onRunJob(Job.Params params) {
        super.onRunJob(params);
        return Job.Result.SUCCESS;
    }

    public static void init() {
    }

}
