/*
 * Read-only view of whether haptic feedback is on.
 */
package ua.ixrorex.ams.pro.messages;

public interface HapticFeedbackSetting {
    boolean isEnabled();
}
