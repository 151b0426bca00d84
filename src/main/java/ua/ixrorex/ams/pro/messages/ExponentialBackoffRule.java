/*
 * Retry rule id 2: it allows retries for one hour after the connection loss and for up to nine
 * attempts counted under its id, and each delay doubles the one before.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.concurrent.TimeUnit;

public class ExponentialBackoffRule implements RetryRule {

    private final static long windowMillis = TimeUnit.HOURS.toMillis(1);

    @Override
    public boolean shouldRetry(VpnSession session) {
        if (session.getConnectionLostAt() + windowMillis < System.currentTimeMillis())
            return false;
        return session.getAttempts(getRuleId()) < 9;
    }

    @Override
    public long getDelayMillis(VpnSession session) {
        int attempts = session.getAttempts(getRuleId());

        // The delay is 2^(attempts+1) seconds: 0 attempts gives 2 s, 3 gives 16 s, and 8, the last
        // allowed, gives 512 s.
        return TimeUnit.SECONDS.toMillis(1L << (attempts + 1));
    }

    @Override
    public int getRuleId() {
        return 2;
    }
}
