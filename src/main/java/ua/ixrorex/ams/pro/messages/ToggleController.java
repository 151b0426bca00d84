package ua.ixrorex.ams.pro.messages;

/**
 * Contract for a switchable feature: availability check, current state, and setter.
 */
public interface ToggleController {

    boolean isAvailable();

    boolean setEnabled(boolean enabled);

    boolean isEnabled();
}
