/*
 * Abstract base for events that carry one immutable enabled flag. Because equals compares exact
 * classes, a file shield event and a web shield event with the same flag are never equal. toString
 * returns only the flag text, so subclasses can wrap it in their own name.
 */
package ua.ixrorex.ams.pro.messages;

public abstract class EnabledStateChangedEvent {
    private final boolean mEnabled;

    public EnabledStateChangedEvent(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        EnabledStateChangedEvent that = (EnabledStateChangedEvent) o;

        return mEnabled == that.mEnabled;
    }

    @Override
    public int hashCode() {
        return (mEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "mEnabled=" + mEnabled;
    }
}
