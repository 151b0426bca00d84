/*
 * Decides whether and when a failed request is retried, then queues a retry- job with JobManager.
 * The attempt count for each tag lives in RetryStateStore. It is raised before each scheduled job
 * and reset by RetryJob when a retry succeeds. Delays double with each attempt, and only server
 * errors and network failures qualify.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.evernote.android.job.JobRequest;

import java.util.Iterator;
import java.util.Locale;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public final class RetryScheduler {

    private final Context context;

    public RetryScheduler(Context context) {
        this.context = context;
    }

    public void scheduleRetry(RetrofitError error, String tag, int minBackoffSeconds, int maxAttempts) {
        int attempts = RetryStateStore.getInstance(context).getAttempts(tag);

        // Once the stored count reaches maxAttempts, nothing more is scheduled until RetryJob
        // resets it.
        if (attempts < maxAttempts) {
            Integer backoff = calculateDelay(error, attempts, minBackoffSeconds);

            if (backoff != null) {
                RetryStateStore.getInstance(context).setAttempts(tag, ++attempts);
                scheduleJob(backoff, tag);
                RetryLog.LOG.verbose("Retry request scheduled in min " + backoff(backoff) / 1000 + " seconds, max " + backoff + " seconds.", new Object[0]);
            } else {
                RetryLog.LOG.verbose("Unable to set retry for " + error.getKind() + " " + error.getMessage(), new Object[0]);
            }
        } else {
            RetryLog.LOG.verbose("Maximum attempts (" + maxAttempts + ") reached, not rescheduling.", new Object[0]);
        }
    }

    private void scheduleJob(int backoff, String tag) {
        // The window runs from two thirds of the delay to the full delay, in milliseconds, and
        // needs a network connection; 30 seconds gives 20000 to 30000 ms.
        new JobRequest.Builder(("retry-" + tag)).setExecutionWindow(backoff(backoff), backoff * 1000).setRequiredNetworkType(JobRequest.NetworkType.CONNECTED).setRequiresCharging(false).build().schedule();
    }

    private long backoff(long backoff) {
        // Integer division comes first: 31 seconds gives (10 * 2) * 1000 = 20000 ms.
        return (backoff / 3) * 2 * 1000;
    }

    Integer calculateDelay(RetrofitError error, int attempts, int minBackoffSeconds) {
        Response response = error.getResponse();
        // Client errors, and failures with no response, return null unless the kind is NETWORK; a
        // 503 or a network error goes on to the delay calculation.
        if ((response == null || response.getStatus() < 500) && error.getKind() != RetrofitError.Kind.NETWORK) {
            return null; // unable to retry
        } else {
            Integer override = extractRetryAfter(response);
            int backoff = override != null ? override : minBackoffSeconds;
            // The base is the Retry-After value if present, else the minimum; base 30 with
            // attempts 2 gives 30 * 4 = 120 seconds.
            return backoff * (int)Math.round(Math.pow(2.0D, attempts));
        }
    }

    private Integer extractRetryAfter(Response response) {
        if (response == null) {
            return null;
        } else {
            Iterator it = response.getHeaders().iterator();

            while(true) {
                Header header;
                do {
                    do {
                        if (!it.hasNext()) {
                            return null;
                        }

                        header = (Header)it.next();
                    } while(header.getName() == null);
                } while(!header.getName().toLowerCase(Locale.US).equals("retry-after"));

                // Header names match case-insensitively; a non-numeric value is skipped and the
                // search moves on to the next header.
                if (header.getValue() != null && header.getValue().matches("\\d+")) {
                    return Integer.parseInt(header.getValue());
                }
            }
        }
    }
}
