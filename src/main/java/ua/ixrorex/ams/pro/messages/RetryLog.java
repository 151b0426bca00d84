/*
 * Holds the shared Logger, named retry, used by RetryJob and RetryScheduler.
 */
package ua.ixrorex.ams.pro.messages;

public final class RetryLog {
    public static final Logger LOG = new Logger("retry");
}
