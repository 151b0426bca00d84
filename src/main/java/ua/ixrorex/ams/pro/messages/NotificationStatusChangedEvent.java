/*
 * Immutable value holding a notification's on/off status and its integer type id. Both are set
 * once in the constructor and read back through plain getters, and nothing here checks the type id
 * against any range.
 */
package ua.ixrorex.ams.pro.messages;

public class NotificationStatusChangedEvent {

    /**
     * Status of received notification
     */
    private final boolean mStatus;

    /**
     * Notification type id
     */
    private final int mNotificationType;

    /**
     * NotificationStatusChangedEvent constructor
     *
     * @param status           status
     * @param notificationType notification type
     */
    public NotificationStatusChangedEvent(boolean status, int notificationType) {
        mStatus = status;
        mNotificationType = notificationType;
    }

    public boolean getStatus() {
        return mStatus;
    }

    public int getNotificationType() {
        return mNotificationType;
    }

    @Override
    public String toString() {
        // Uses the internal field names, so the text suits debug logs, e.g.
        // NotificationStatusChangedEvent{mStatus=true, mNotificationType=3}.
        return "NotificationStatusChangedEvent{" +
                "mStatus=" + mStatus +
                ", mNotificationType=" + mNotificationType +
                '}';
    }
}
