/*
 * Immutable holder for up to three scheduling options: a date option, a days-after-event option
 * and a delayed-event option, any of which may be null. equals and hashCode compare all three by
 * value against any LaunchOptionsBase.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.annotations.SerializedName;

abstract class LaunchOptions extends LaunchOptionsBase {

    private final DateOption2 dateOption;
    private final EventOption daysAfterEventOption;
    private final DelayedEventOption2 delayedEventOption;

    /**
     * There are no null checks, so any combination of the three options may be absent.
     */
    LaunchOptions(DateOption2 dateOption, EventOption daysAfterEventOption, DelayedEventOption2 delayedEventOption) {
        this.dateOption = dateOption;
        this.daysAfterEventOption = daysAfterEventOption;
        this.delayedEventOption = delayedEventOption;
    }

    @Override
    @SerializedName("dateOption")
    public DateOption2 getDateOption() {
        return dateOption;
    }

    /**
     * The JSON name "eventOption" differs from the getter's name, and it is the JSON name that
     * serialized data relies on.
     */
    @Override
    @SerializedName("eventOption")
    public EventOption getDaysAfterEventOption() {
        return daysAfterEventOption;
    }

    @Override
    @SerializedName("delayedEventOption")
    public DelayedEventOption2 getDelayedEventOption() {
        return delayedEventOption;
    }

    @Override
    public String toString() {
        return "LaunchOptions{dateOption=" + dateOption + ", daysAfterEventOption=" + daysAfterEventOption
                + ", delayedEventOption=" + delayedEventOption + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LaunchOptionsBase) {
            LaunchOptionsBase that = (LaunchOptionsBase) o;
            // Each slot matches when both are null or equals holds, so two holders with all three
            // options null are equal.
            return (dateOption == null ? that.getDateOption() == null : dateOption.equals(that.getDateOption()))
                    && (daysAfterEventOption == null ? that.getDaysAfterEventOption() == null
                            : daysAfterEventOption.equals(that.getDaysAfterEventOption()))
                    && (delayedEventOption == null ? that.getDelayedEventOption() == null
                            : delayedEventOption.equals(that.getDelayedEventOption()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null slots add 0, so every all-null holder has the same fixed hash.
        return (((dateOption == null ? 0 : dateOption.hashCode()) ^ 1000003) * 1000003
                ^ (daysAfterEventOption == null ? 0 : daysAfterEventOption.hashCode())) * 1000003
                ^ (delayedEventOption != null ? delayedEventOption.hashCode() : 0);
    }
}
