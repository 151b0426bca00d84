/*
 * Routes purchase-related timed events to the AnalyticsTracker2 taken from CampaignsConfig,
 * wrapping each one in a tracking event type. It also holds static helpers that those wrappers use
 * to shorten SKUs and screen URLs and to name screen origins. track forwards to dispatchEvent,
 * which handles PurchaseStartEvent and PurchaseEvent and ignores every other type.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.android.campaigns.tracking.TrackingEventHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventRouter implements TrackingEventHandler {
	final AnalyticsTracker2 eventBus;

	@Inject
	EventRouter(CampaignsConfig config) {
		this.eventBus = config.getTracker();
	}

	@Override
	public void track(TimedEvent event) {
		dispatchEvent(event);
	}

	private void dispatchEvent(TimedEvent event) {
		// The start check comes first, so an event that matches both types is reported only as a
		// start.
		if (event instanceof PurchaseStartEvent) {
			publishPurchaseStart((PurchaseStartEvent)event);
		} else if (event instanceof PurchaseEvent) {
			publishPurchaseEvent((PurchaseEvent)event);
		}
	}

	private void publishPurchaseStart(PurchaseStartEvent event) {
		eventBus.sendEvent(new PurchaseStartTrackingEvent(event));
	}

	private void publishPurchaseEvent(PurchaseEvent event) {
		// Types other than the four listed are dropped without sending anything; a null type
		// throws NullPointerException in the string switch.
		switch (event.getType()) {
			case "impression":
				eventBus.sendEvent(new PurchaseImpressionEvent(event));
				break;
			case "upgrade":
				eventBus.sendEvent(new PurchaseUpgradeEvent(event));
				break;
			case "exit":
				eventBus.sendEvent(new PurchaseExitEvent(event));
				break;
			case "complete":
				eventBus.sendEvent(new PurchaseOkEvent(event));
				break;
		}
	}

	/**
	 * Returns the text before its third dot, or the whole text if it has fewer dots.
	 */
	public static String trimDomain(String url) {
		int i = indexOfNth(url, ".", 3);
		return (i != -1) ? url.substring(0, i) : url;
	}

	/**
	 * Finds the nth occurrence by chaining indexOf from one past the previous hit, and returns -1
	 * once a search fails. For example, "a.b.c.d" with "." and 3 gives 5, so trimDomain returns
	 * "a.b.c".
	 */
	private static int indexOfNth(String text, String ch, int nth) {
		int n = text.indexOf(ch);
		while (--nth > 0 && n != -1) {
			n = text.indexOf(ch, n + 1);
		}
		return n;
	}

	// Drops everything up to the second slash, strips the last segment and cuts off the test id
	// together with the character before it.
	public static String sanitizeUrl(String text, String test) {
		if (TextUtils.isEmpty(text)) {
			return "null";
		}
		String url;

		int n = indexOfNth(text, "/", 2);
		url = (n != -1) ? text.substring(n + 1) : text;

		url = CampaignUtils.stripLastSegment(url);
		int m = -1;
		// The test id is searched with colons turned into dashes. For example, url "screen_t-1"
		// with test "t:1" gives m=7, and the cut keeps "screen"; a match at 0 yields an empty
		// string.
		if (!TextUtils.isEmpty(test)) {
			m = url.indexOf(test.replace(':', '-'));
		}
		if (m != -1) {
			url = url.substring(0, Math.max(0, m - 1));
		}
		return url;
	}

	/**
	 * Unknown codes map to an empty string, not to "undefined".
	 */
	public static String getOriginName(int type) {
		switch (type) {
			case 0:
				return "undefined";
			case 1:
				return "web_IAB";
			case 2:
				return "native_IAB";
			case 3:
				return "inapp_IAB";
			case 4:
				return "overlay_IAB";
			case 5:
				return "exit_IAB";
		}
		return "";
	}
}
