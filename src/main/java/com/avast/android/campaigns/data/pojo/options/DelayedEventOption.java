/*
 * Immutable option that pairs a required event name with a long delay, an optional category and
 * parameter, and a list of long retries. equals compares by value against any DelayedEventOption2,
 * and hashCode folds the same five fields.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class DelayedEventOption extends DelayedEventOption2 {

    private final String event;
    private final long delay;
    private final String category;
    private final String parameter;
    private final List<Long> retries;

    DelayedEventOption(String event, long delay, String category, String parameter, List<Long> retries) {
        // A null event is rejected up front, so equals and hashCode can use it without a check.
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
        this.delay = delay;
        this.category = category;
        this.parameter = parameter;
        // retries may be null and is kept by reference.
        this.retries = retries;
    }

    @Override
    @SerializedName("event")
    public String getEvent() {
        return event;
    }

    @Override
    @SerializedName("delay")
    public long getDelay() {
        return delay;
    }

    @Override
    @SerializedName("category")
    public String getCategory() {
        return category;
    }

    @Override
    @SerializedName("parameter")
    public String getParameter() {
        return parameter;
    }

    @Override
    @SerializedName("retries")
    public List<Long> getRetries() {
        return retries;
    }

    @Override
    public String toString() {
        return "DelayedEventOption{event=" + event + ", delay=" + delay + ", category=" + category + ", param="
                + parameter + ", retries=" + retries + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DelayedEventOption2) {
            DelayedEventOption2 that = (DelayedEventOption2) o;
            // delay is compared with ==, and retries matches only when both are null or
            // List.equals holds, which compares order and elements.
            return event.equals(that.getEvent())
                    && delay == that.getDelay()
                    && (category == null ? that.getCategory() == null : category.equals(that.getCategory()))
                    && (parameter == null ? that.getParameter() == null : parameter.equals(that.getParameter()))
                    && (retries == null ? that.getRetries() == null : retries.equals(that.getRetries()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The long delay is folded to an int by XORing its high and low halves. A delay of 5 gives
        // 5, and 1L << 32 gives 1 ^ 0x100000001, which truncates to 1. Null optional fields add 0.
        return ((((event.hashCode() ^ 1000003) * 1000003 ^ (int) (delay >>> 32 ^ delay)) * 1000003
                ^ (category == null ? 0 : category.hashCode())) * 1000003
                ^ (parameter == null ? 0 : parameter.hashCode())) * 1000003
                ^ (retries != null ? retries.hashCode() : 0);
    }
}
