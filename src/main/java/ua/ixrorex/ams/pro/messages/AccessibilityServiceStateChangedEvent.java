/*
 * Immutable event holding one enabled flag, read through isEnabled. Equality needs the exact same
 * class and the same flag, and the hash (1 for true, 0 for false) follows the flag, so equal
 * events hash alike.
 */
package ua.ixrorex.ams.pro.messages;

public class AccessibilityServiceStateChangedEvent {
    private final boolean mEnabled;

    public AccessibilityServiceStateChangedEvent(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass())
            return false;

        AccessibilityServiceStateChangedEvent that = (AccessibilityServiceStateChangedEvent) o;

        return mEnabled == that.mEnabled;
    }

    @Override
    public int hashCode() {
        return (mEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AccessibilityServiceStateChangedEvent{" +
                "mEnabled=" + mEnabled +
                '}';
    }
}
