/*
 * Maps a purchase "exit" event to a "purchase_exit" analytics event keyed by the raw, unsanitized
 * screen id. Details read origin|campaign:category|origin name, plus |test when a test is set,
 * e.g. "menu|c1:default|native_IAB" for screen type 2.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

public class PurchaseExitEvent extends AnalyticsEvent2 {

	public PurchaseExitEvent(PurchaseEvent event) {
		super("purchase_exit", buildId(event), buildDetails(event));
	}

	private static String buildDetails(PurchaseEvent event) {
		StringBuilder b = new StringBuilder();
		b.append(event.getOriginId());
		b.append('|');
		b.append(event.getCampaignId());
		b.append(':');
		b.append(event.getCampaignCategory());
		b.append('|');
		b.append(EventRouter.getOriginName(event.getScreenType()));
		if (!TextUtils.isEmpty(event.getImpTest())) {
			b.append('|');
			b.append(event.getImpTest());
		}
		return b.toString();
	}

	private static String buildId(PurchaseEvent event) {
		return event.getScreenId();
	}
}
