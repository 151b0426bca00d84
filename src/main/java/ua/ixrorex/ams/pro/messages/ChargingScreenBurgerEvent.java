/*
 * Base for charging screen events. The constructor packs a ChargingState into an event blob of
 * type 1 under a type template supplied by the subclass. toString decodes that blob back to show
 * the two ChargingState fields as JSON-like text.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.burger.event.TemplateBurgerEvent;

/**
 * Charging screen event carrying a {@link ChargingState} blob.
 */
abstract public class ChargingScreenBurgerEvent extends TemplateBurgerEvent {

	// Public Methods ////////////////////////////////////////////////////////////////////////////////////////////////
	
    public ChargingScreenBurgerEvent(int[] template, ChargingState chargingState) {
		super(newBuilder().setEventType(template).setBlobType(1).setBlob(chargingState.encode()));
    }

	@Override
	public String toString() {
		final StringBuilder sb = com.avast.android.burger.event.EventFormatter.appendEventJson(getEvent(), false)
			.insert(0, "{\"ChargingScreenBurgerEvent.ChargingState\": {")
			.append(", \"blobType\":").append(1).append(',')
			.append(" \"blob\": {");

        try {
			// If decoding fails, the error is logged and the closing braces below are still
			// appended, so the text stays balanced.
			ChargingState chargingState = ChargingState.ADAPTER.decode(getEvent().blob);
			sb.append("\"BatteryPercentage\": \"").append(chargingState.battery_percentage).append("\", ");
			sb.append("\"EnabledDuration\": \"").append(chargingState.enabled_duration).append('\"');
        } catch (final Exception e) {
			ChargingLoggers.chargingScreenLog.error(e, "Unable to parse own blob");
		}

		return sb.append("}}}").toString();
	}
}
