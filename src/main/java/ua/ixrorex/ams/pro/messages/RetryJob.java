/*
 * Job run for tags that start with retry-. It strips the prefix, calls the Retryable registered
 * under the remaining tag, and clears that tag's stored attempt count when retry returns true.
 */
package ua.ixrorex.ams.pro.messages;

import com.evernote.android.job.Job;

public final class RetryJob extends Job {

    @Override
    protected Job.Result onRunJob(Job.Params params) {
        String tag = params.getTag();
        
        if (tag.startsWith("retry-")) {
            tag = tag.replace("retry-", "");
            RetryLog.LOG.verbose("Retrying request", new Object[0]);
            if (RetryManager.getInstance().getCallback(tag).retry()) {
                RetryStateStore.getInstance(getContext()).setAttempts(tag, 0);
            }

            return Job.Result.SUCCESS;
        }

        return Job.Result.FAILURE;
    }
}
