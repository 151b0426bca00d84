/*
 * Event carrying one vulnerable flag, read through isVulnerable; with no equals override, two
 * instances are equal only when they are the same object.
 */
package ua.ixrorex.ams.pro.messages;

public class WebShieldBrowserSupportStateChangedEvent {
    private final boolean mIsVulnerable;

    public WebShieldBrowserSupportStateChangedEvent(boolean isVulnerable) {
        mIsVulnerable = isVulnerable;
    }

    public boolean isVulnerable() {
        return mIsVulnerable;
    }

    @Override
    public String toString() {
        return "WebShieldBrowserSupportStateChangedEvent{" +
                "mIsVulnerable=" + mIsVulnerable +
                '}';
    }
}
