package ua.ixrorex.ams.pro.messages;

public class ApplockingActivationEvent extends AnalyticsEvent2 {
    public ApplockingActivationEvent(boolean flag) {
        // A flag of true sends "enabled" and false sends "disabled".
        super("applocking", "activation", flag ? "enabled" : "disabled");
    }
}
