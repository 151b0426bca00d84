/*
 * Converts a purchase "impression" event into a "purchase_impression" analytics event that also
 * lists the visible offers as products. The constructor derives the id, details and list key from
 * the PurchaseEvent. It then adds one DialogIcon per visible SKU, keeping display order.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseImpressionEvent extends AnalyticsEvent2 implements ProductListHit {

	private final List<DialogIcon> productItems;
	private final String eventKey;

	public PurchaseImpressionEvent(final PurchaseEvent event) {
		super("purchase_impression", buildId(event), buildDetails(event));
		// The list is always created, so getProducts returns an empty list rather than null when
		// no offers are visible.
		productItems = new ArrayList<>();
		final List<String> orderedList = event.getVisibleOffersSkuList();
		if (orderedList != null) {
			// Positions start at 1 here, as in the upgrade and ok events.
			int index = 1;
			for (final String sku : orderedList) {
				DialogIcon product = new DialogIcon();
				product.setId(sku);
				// Affiliation is the SKU cut before its third dot, so "com.app.sub.monthly"
				// becomes "com.app.sub".
				product.setAffiliation(EventRouter.trimDomain(sku));
				product.setPosition(index);
				productItems.add(product);
				index++;
			}
		}
		eventKey = buildKey(event);
	}

	@Override
	public List<DialogIcon> getProducts() {
		return productItems;
	}

	@Override
	public String getListName() {
		return eventKey;
	}

	/**
	 * The id is the sanitized screen URL plus, when offers are visible, a pipe and the SKUs joined
	 * by colons; offers a and b give "screen|a:b".
	 */
	private static String buildId(PurchaseEvent event) {
		StringBuilder b = new StringBuilder();
		b.append(EventRouter.sanitizeUrl(event.getScreenId(), event.getImpTest()));

		final List<String> orderedList = event.getVisibleOffersSkuList();
		if (orderedList != null && orderedList.size() > 0) {
			b.append('|');
			int index = 0;
			for (final String sku : orderedList) {
				// index only marks that a SKU was already written, so colons go between SKUs and
				// never before the first one.
				if (index != 0) {
					b.append(':');
				} else {
					index = 1;
				}
				b.append(sku);
			}
		}

		return b.toString();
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

	/**
	 * The list name is origin|campaign:category, which is the details string without the origin
	 * name and the test.
	 */
	private static String buildKey(PurchaseEvent event) {
		StringBuilder b = new StringBuilder();
		b.append(event.getOriginId());
		b.append('|');
		b.append(event.getCampaignId());
		b.append(':');
		b.append(event.getCampaignCategory());
		return b.toString();
	}
}
