/*
 * Root of the event types here: it fixes a timestamp once and leaves the type string to
 * subclasses.
 */
package ua.ixrorex.ams.pro.messages;

public abstract class TimedEvent {

    private final long timestamp;

    protected TimedEvent() {
        // Wall-clock milliseconds at the moment of construction.
        this.timestamp = System.currentTimeMillis();
    }

    protected TimedEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public abstract String getTypeString();
}
