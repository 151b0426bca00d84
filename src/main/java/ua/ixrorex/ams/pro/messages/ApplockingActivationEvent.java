package ua.ixrorex.ams.pro.messages;

public class ApplockingActivationEvent extends AnalyticsEvent2 {
    public ApplockingActivationEvent(boolean enabled) {
        // true sends "enabled" and false sends "disabled".
        super("applocking", "activation", enabled ? "enabled" : "disabled");
    }
}
