/*
 * Base for campaign events that carry a category, a parameter and a second timestamp, on top of
 * the time held by TimedEvent. Subclasses supply the type string. Equality compares getTime, the
 * type string, the second timestamp, category and parameter, so events of different subclasses
 * with the same fields are unequal. toCampaignEvent flattens all of these into one CampaignEvent
 * row, together with the campaign keys joined by CampaignUtils.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.db.CampaignEvent;

import java.util.List;

public abstract class AppEvent2 extends TimedEvent {

    private final String category;
    private final String parameter;
    /**
     * Second timestamp, returned by getTimestamp. It sits beside TimedEvent's own time rather than
     * replacing it, and getTime reaches that time through super.
     */
    private final long timestamp2;

    public AppEvent2(String category, String parameter, long timestamp) {
        this.parameter = parameter;
        this.timestamp2 = timestamp;
        this.category = category;
    }

    /**
     * Passes expirationTimestamp to TimedEvent, so getTime returns it while getTimestamp still
     * returns timestamp; TrialChangedEvent calls this with Long.MAX_VALUE as timestamp.
     */
    public AppEvent2(String category, String parameter, long timestamp, long expirationTimestamp) {
        super(expirationTimestamp);
        this.parameter = parameter;
        this.timestamp2 = timestamp;
        this.category = category;
    }

    public String getParameter() {
        return parameter;
    }

    public long getTimestamp() {
        return timestamp2;
    }

    /**
     * The time that TimedEvent keeps (creation or the given expiration); subclasses may return
     * another time of the event.
     */
    public long getTime() {
        return super.getTimestamp();
    }

    public String getEvent() {
        return category;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AppEvent2)) {
            return false;
        }

        AppEvent2 event = (AppEvent2) o;

        // getTime returns a long, so != compares values. Subclasses that override it take part in
        // equality.
        if (getTime() != event.getTime()) {
            return false;
        }

        if (!getTypeString().equals(event.getTypeString())) {
            return false;
        }

        if (timestamp2 != event.timestamp2) {
            return false;
        }

        // Null-tolerant comparison: two null categories count as equal, and null against non-null
        // does not.
        if (category != null ? !category.equals(event.category) : event.category != null) {
            return false;
        }

        return parameter != null ? parameter.equals(event.parameter) : event.parameter == null;

    }

    @Override
    public int hashCode() {
        // Starts from TimedEvent's hash, then mixes in category, parameter and timestamp2 with the
        // usual multiply-by-31 step; a null field adds 0.
        int result = super.hashCode();
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves. For example,
        // 2^32+1 gives 1 XOR 1, which is 0.
        result = 31 * result + (int) (timestamp2 ^ (timestamp2 >>> 32));
        return result;
    }

    /**
     * Field order is type string (name), category, time, timestamp, joined campaign keys, then parameter.
     */
    public CampaignEvent toCampaignEvent(List<CampaignKey> campaignKeys) {
        return new CampaignEvent(
                getTypeString(),
                getEvent(),
                getTime(),
                getTimestamp(),
                CampaignUtils.campaignKeysToString(campaignKeys),
                getParameter());
    }
}
