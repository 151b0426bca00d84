package ua.ixrorex.ams.pro.messages;

public class ApplockingTimeoutEvent extends AnalyticsEvent2 {
    public ApplockingTimeoutEvent(String timeout) {
        // The timeout is passed unchanged as the label.
        super("applocking", "timeout_set", timeout);
    }
}
