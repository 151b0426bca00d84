/*
 * Wraps a PurchaseStartEvent as a "purchase_start" analytics event whose id is that same fixed
 * string. Its details read label|source:target, e.g. "menu|banner:premium".
 */
package ua.ixrorex.ams.pro.messages;

public class PurchaseStartTrackingEvent extends AnalyticsEvent2 {

	public PurchaseStartTrackingEvent(PurchaseStartEvent event) {
		super("purchase_start", "purchase_start", buildDetails(event));
	}

	private static String buildDetails(PurchaseStartEvent event) {
		StringBuilder b = new StringBuilder();
		b.append(event.getStartLabel());
		b.append('|');
		b.append(event.getStartSource());
		b.append(':');
		b.append(event.getStartTarget());
		return b.toString();
	}

}
