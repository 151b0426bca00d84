/*
 * Immutable record of one scheduling outcome for a messaging. It holds whether the messaging was
 * scheduled, whether an existing job changed, a reason text, the new and previous times, the
 * messaging itself and a reschedule flag. It implements the ScheduleResult accessors and defines
 * value equality, with a matching hash code, over all seven fields.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.data.pojo.Messaging2;

final class MessagingSchedulingResult extends ScheduleResult {

    private final boolean scheduled;
    /**
     * Exposed through isJobChanged rather than under its own name.
     */
    private final boolean cancelled;
    private final String reason;
    private final long messagingScheduledTime;
    private final long messagingOldTime;
    private final Messaging2 messaging;
    private final boolean reschedule;

    MessagingSchedulingResult(boolean scheduled, boolean cancelled, String reason, long messagingScheduledTime, long messagingOldTime, Messaging2 messaging, boolean reschedule) {
        this.scheduled = scheduled;
        this.cancelled = cancelled;
        this.reason = reason;
        this.messagingScheduledTime = messagingScheduledTime;
        this.messagingOldTime = messagingOldTime;
        // messaging is the only field checked for null; the reason may be null, and equals and
        // hashCode handle that.
        if (messaging == null) {
            throw new NullPointerException("Null messaging");
        } else {
            this.messaging = messaging;
            this.reschedule = reschedule;
        }
    }

    @Override
    public boolean isScheduled() {
        return this.scheduled;
    }

    @Override
    public boolean isJobChanged() {
        return cancelled;
    }

    @Override
    public String getMessage() {
        return this.reason;
    }

    @Override
    public long getTime() {
        return this.messagingScheduledTime;
    }

    @Override
    public long getPreviousTime() {
        return this.messagingOldTime;
    }

    @Override
    public Messaging2 getMessagingData() {
        return this.messaging;
    }

    @Override
    public boolean isReschedule() {
        return reschedule;
    }

    @Override
    public String toString() {
        return "MessagingSchedulingResult{scheduled=" + this.scheduled + ", cancelled=" + this.cancelled + ", reason=" + this.reason + ", messagingScheduledTime=" + this.messagingScheduledTime + ", messagingOldTime=" + this.messagingOldTime + ", messaging=" + this.messaging + ", reschedule=" + this.reschedule + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ScheduleResult)) {
            return false;
        } else {
            ScheduleResult other = (ScheduleResult) o;
            // The reason is compared null-safely; messaging needs no null check because the
            // constructor rejects null.
            return this.scheduled == other.isScheduled() && this.cancelled == other.isJobChanged() && (this.reason == null ? other.getMessage() == null : this.reason.equals(other.getMessage())) && this.messagingScheduledTime == other.getTime() && this.messagingOldTime == other.getPreviousTime() && this.messaging.equals(other.getMessagingData()) && this.reschedule == other.isReschedule();
        }
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each field is
        // XOR-ed into the hash and then multiplied by 1000003, so the order of the fields affects
        // the result.
        int hash = this.scheduled ? 1231 : 1237;
        hash = (hash ^ 1000003) * 1000003;
        hash ^= this.cancelled ? 1231 : 1237;
        hash *= 1000003;
        hash ^= this.reason == null ? 0 : this.reason.hashCode();
        hash *= 1000003;
        // Folds the 64-bit time into 32 bits by XOR-ing its high half into its low half, as
        // Long.hashCode does.
        hash ^= (int) (this.messagingScheduledTime >>> 32 ^ this.messagingScheduledTime);
        hash *= 1000003;
        hash ^= (int) (this.messagingOldTime >>> 32 ^ this.messagingOldTime);
        hash *= 1000003;
        hash ^= this.messaging.hashCode();
        hash *= 1000003;
        hash ^= this.reschedule ? 1231 : 1237;
        return hash;
    }
}
