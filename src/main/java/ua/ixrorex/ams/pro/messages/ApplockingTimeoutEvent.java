package ua.ixrorex.ams.pro.messages;

public class ApplockingTimeoutEvent extends AnalyticsEvent2 {
    public ApplockingTimeoutEvent(String str) {
        // str is passed unchanged as the third argument.
        super("applocking", "timeout_set", str);
    }
}
