/*
 * Chooses a retry rule id for a session and returns its delay.
 */
package ua.ixrorex.ams.pro.messages;

public interface RetryPolicy {
    int selectRule(VpnSession session);
    long getDelay(VpnSession session, int ruleId);
}
