/*
 * Constraint value holding the expected event count, plus the event name, category and parameter
 * used to pick which events are counted. Any of these may be null when the condition leaves that
 * key out.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.constraints.ConstraintValue;

public class CountValue extends ConstraintValue<Long> {

    private final String eventName;
    private final String category;
    private final String parameter;

    public CountValue(Long value, String eventName, String category, String parameter) {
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
