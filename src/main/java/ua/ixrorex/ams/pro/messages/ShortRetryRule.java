/*
 * Retry rule id 1: it allows up to five attempts within 30 seconds of the connection loss, each
 * after a fixed 1-second delay.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.concurrent.TimeUnit;

public class ShortRetryRule implements RetryRule {
    private static final long windowMillis = TimeUnit.SECONDS.toMillis(30);
    private static final long delayMillis = TimeUnit.SECONDS.toMillis(1);

    @Override
    public boolean shouldRetry(VpnSession session) {
        // While connectionLostAt is still -1, the sum is far below the current time, so the rule
        // declines.
        if (session.getConnectionLostAt() + windowMillis < System.currentTimeMillis())
            return false;

        return session.getAttempts(getRuleId()) < 5;
    }

    @Override
    public long getDelayMillis(VpnSession session) {
        return delayMillis;
    }

    @Override
    public int getRuleId() {
        return 1;
    }
}
