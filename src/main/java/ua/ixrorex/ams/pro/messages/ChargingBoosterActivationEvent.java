/*
 * Builds a charging-booster activation event whose value joins the state word and the last
 * activation state with a colon. For example, true and "auto" give "enabled:auto".
 */
package ua.ixrorex.ams.pro.messages;

public class ChargingBoosterActivationEvent extends AnalyticsEvent2 {
    public ChargingBoosterActivationEvent(boolean enabled, String lastActivationState) {
        super("charging_booster", "activation", buildActivationValue(enabled, lastActivationState));
    }

    private static String buildActivationValue(boolean enabled, String lastActivationState) {
        return (enabled ? "enabled" : "disabled") + ':' + lastActivationState;
    }
}
