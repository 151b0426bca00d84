/*
 * A retry rule: its id, whether it applies and its delay.
 */
package ua.ixrorex.ams.pro.messages;

public interface RetryRule {
    int getRuleId();
    boolean shouldRetry(VpnSession session);
    public long getDelayMillis(VpnSession session);
}
