/*
 * Subscription event built only through two factories. The factories fix the parameter to
 * "subscription_start" or "subscription_end" and take the category and timestamp from the caller.
 */
package ua.ixrorex.ams.pro.messages;

public class SubscriptionChangedEvent extends AppEvent2 {

    public static SubscriptionChangedEvent subscriptionEnd(String category, long timestamp) {
        return new SubscriptionChangedEvent("subscription_end", category, timestamp);
    }

    public static SubscriptionChangedEvent subscriptionStart(String category, long timestamp) {
        return new SubscriptionChangedEvent("subscription_start", category, timestamp);
    }

    /**
     * Takes parameter before category, the reverse of AppEvent2's constructor order.
     */
    private SubscriptionChangedEvent(String parameter, String category, long timestamp) {
        super(category, parameter, timestamp);
    }

    @Override
    public String getTypeString() {
        return "subscription_changed";
    }

}
