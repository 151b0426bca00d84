/*
 * Abstract tracked event for the start of a purchase, exposing its source, target and label, and
 * reporting type "purchase_start".
 */
package ua.ixrorex.ams.pro.messages;

public abstract class PurchaseStartEvent extends TrackedEvent {

    public abstract String getStartSource();

    public abstract String getStartTarget();

    public abstract String getStartLabel();

    @Override
    public String getTypeString() {
        return "purchase_start";
    }
}
