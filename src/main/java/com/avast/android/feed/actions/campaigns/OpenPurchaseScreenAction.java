/*
 * Campaign action that adds no extras beyond the base class; its toString lists the category,
 * overlay origin and fixed origin type 3.
 */
package com.avast.android.feed.actions.campaigns;

public class OpenPurchaseScreenAction extends AbstractCampaignAction {

    @Override
    public String toString() {
        return "CampaignAction " +
            "with intentAction = " + getIntentAction() +
            "[campaignCategory:" + getCampaignCategory() + ", " +
                "campaignOverlayOrigin:" + getCampaignOverlayOrigin() + ", " +
                "campaignOverlayOriginType:" + String.valueOf(3) +
                ']';
    }
}
