/*
 * Trial event whose given timestamp goes to TimedEvent, so getTime returns it, while the second
 * timestamp is Long.MAX_VALUE.
 */
package ua.ixrorex.ams.pro.messages;

public class TrialChangedEvent extends AppEvent2 {

    public TrialChangedEvent(String category, String parameter, long timestamp) {
        super(category, parameter, Long.MAX_VALUE, timestamp);
    }

    @Override
    public String getTypeString() {
        return "trial_changed";
    }

}
