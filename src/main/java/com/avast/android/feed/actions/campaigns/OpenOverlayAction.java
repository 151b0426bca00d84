/*
 * Campaign action that opens a specific overlay. It adds the campaign id and overlay id that Gson
 * supplied to the extras the base class writes, and toString summarises all the campaign fields.
 */
package com.avast.android.feed.actions.campaigns;

import android.content.Intent;

import com.avast.android.feed.cards.Card;
import com.google.gson.annotations.SerializedName;

public class OpenOverlayAction extends AbstractCampaignAction {

    @SerializedName("campaignId")
    private String mCampaignId;

    @SerializedName("campaignOverlayId")
    private String mCampaignOverlayId;

    @Override
    protected void putExtras(Card card, Intent intent) {
        // The base extras are written first; this call also records the overlay origin that
        // toString later reads.
        super.putExtras(card, intent);
        intent.putExtra(EXTRA_CAMPAIGN_ID, mCampaignId);
        intent.putExtra(EXTRA_OVERLAY_ID, mCampaignOverlayId);
    }

    @Override
    public String toString() {
        return "CampaignAction " +
            "with intentAction = " + getIntentAction() +
            " [campaignId:" + mCampaignId + ", " +
                "campaignCategory:" + getCampaignCategory() + ", " +
                "campaignOverlayOrigin:" + getCampaignOverlayOrigin() + ", " +
                "campaignOverlayOriginType:" + String.valueOf(3) +
                "campaignOverlayId:" + mCampaignOverlayId +
                ']';
    }

    public String getCampaignId() {
        return mCampaignId;
    }

    public String getCampaignOverlayId() {
        return mCampaignOverlayId;
    }
}
