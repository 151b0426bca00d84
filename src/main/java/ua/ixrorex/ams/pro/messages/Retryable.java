/*
 * Callback that RetryJob invokes to repeat a failed request; returning true resets the attempt
 * count.
 */
package ua.ixrorex.ams.pro.messages;

public interface Retryable {
    boolean retry();
}
