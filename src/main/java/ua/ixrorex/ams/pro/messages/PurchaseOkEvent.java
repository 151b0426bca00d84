/*
 * Turns a completed purchase into a "purchase_ok" analytics event with one product and a
 * "purchase" action carrying the price and the order id. Its id joins the sanitized screen URL and
 * the SKU with a pipe. Its details use the same layout as the exit, impression and upgrade events.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

public class PurchaseOkEvent extends AnalyticsEvent2 implements FullActionProvider {

	private final ActionInfo productAction;
	private final DialogIcon productItem;
	private final String purchaseId;

	public PurchaseOkEvent(PurchaseEvent event) {
		super("purchase_ok", buildId(event), buildDetails(event));

		// getText returns the currency, or an empty string when none is set.
		purchaseId = event.getCurrency() != null ? event.getCurrency() : "";
		productItem = new DialogIcon();
		productAction = new ActionInfo("purchase");
		productItem.setId(event.getSku());
		productItem.setAffiliation(EventRouter.trimDomain(event.getSku()));
		if (event.getVisibleOffersSkuList() != null) {
			// The position is the one-based index of the SKU among the visible offers, and stays
			// unset when the SKU is not listed. Impression events number from 1 as well.
			int idx = event.getVisibleOffersSkuList().indexOf(event.getSku());
			if (idx != -1) {
				productItem.setPosition(idx + 1);
			}
		}
		// Each completed purchase is reported as exactly one unit.
		productItem.setQuantity(1);

		// The price passes through floatValue, so it is rounded to float precision before widening
		// to double; 4.99 becomes about 4.98999977. A null price reports 0.0 for both the item and
		// the action.
		final double amount0 = event.getPrice() != null ? event.getPrice().floatValue() : 0.0;

		productItem.setPrice(amount0);
		productAction.setValue(amount0);
		productAction.setTransactionId(event.getOrderId());
	}

	@Override
	public DialogIcon getIcon() {
		return productItem;
	}

	@Override
	public ActionInfo getButton() {
		return productAction;
	}

	@Override
	public String getText() {
		return purchaseId;
	}

	private static String buildId(PurchaseEvent event) {
		StringBuilder b = new StringBuilder();
		b.append(EventRouter.sanitizeUrl(event.getScreenId(), event.getImpTest()));
		b.append('|');
		b.append(event.getSku());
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
}
