/*
 * Builds a RetryJob for tags starting with retry- and returns null for every other tag.
 */
package ua.ixrorex.ams.pro.messages;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public final class RetryJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        if (tag.startsWith("retry-")) {
            return new RetryJob();
        }

        return null;
    }
}
