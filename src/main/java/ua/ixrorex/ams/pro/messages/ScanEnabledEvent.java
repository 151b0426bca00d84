/*
 * Immutable event that carries whether scanning is enabled; no getter reads it.
 */
package ua.ixrorex.ams.pro.messages;

public final class ScanEnabledEvent {
    private final boolean enabled;

    public ScanEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
