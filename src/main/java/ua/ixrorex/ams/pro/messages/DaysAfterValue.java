/*
 * Constraint value holding the expected number of days, plus the event name, category and
 * parameter that select the event whose last timestamp is measured. Each may be null when the
 * condition omits it.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.constraints.ConstraintValue;

public class DaysAfterValue extends ConstraintValue<Integer> {

    private final String eventName;
    private final String category;
    private final String parameter;

    public DaysAfterValue(Integer value, String eventName, String category, String parameter) {
        super(value);
        this.eventName = eventName;
        this.category = category;
        this.parameter = parameter;
    }

    public String getEventName() {
        return eventName;
    }

    public String getCategory() {
        return category;
    }

    public String getParameter() {
        return parameter;
    }
}
