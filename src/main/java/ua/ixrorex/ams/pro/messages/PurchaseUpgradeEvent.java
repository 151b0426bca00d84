/*
 * Maps a purchase "upgrade" event to a "purchase_upgrade" analytics event holding the chosen
 * product and a "click" action. The id pairs the sanitized screen URL with the SKU. The action
 * label is origin|campaign:category, the same string the impression event returns as its list
 * name.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

public class PurchaseUpgradeEvent extends AnalyticsEvent2 implements ActionsProvider {

	private final ActionInfo productAction;
	/**
	 * Created at field initialization, before the constructor body fills in its id, affiliation
	 * and position.
	 */
	private final DialogIcon productItem = new DialogIcon();

	public PurchaseUpgradeEvent(final PurchaseEvent event) {
		super("purchase_upgrade", buildId(event), buildDetails(event));
		productItem.setId(event.getSku());
		// Uses the same third-dot cut as the impression and ok events.
		productItem.setAffiliation(EventRouter.trimDomain(event.getSku()));
		if (event.getVisibleOffersSkuList() != null) {
			// The position is the one-based index in the visible offers, left unset when the SKU
			// is not listed.
			int idx = event.getVisibleOffersSkuList().indexOf(event.getSku());
			if (idx != -1) {
				productItem.setPosition(idx + 1);
			}
		}

		// This action gets only a label; unlike PurchaseOkEvent, no value or transaction id is
		// set.
		productAction = new ActionInfo("click");
		productAction.setLabel(buildKey(event));
	}

	@Override
	public DialogIcon getIcon() {
		return productItem;
	}

	@Override
	public ActionInfo getButton() {
		return productAction;
	}

	private static String buildId(final PurchaseEvent event) {
		StringBuilder b = new StringBuilder();
		b.append(EventRouter.sanitizeUrl(event.getScreenId(), event.getImpTest()));
		b.append('|');
		b.append(event.getSku());
		return b.toString();
	}

	private static String buildDetails(final PurchaseEvent event) {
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
