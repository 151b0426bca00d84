/*
 * Base deep-link action for campaign cards, which fills the intent in putExtras. It pins the
 * intent to the host app's own package and adds the feed session id, the campaign category, the
 * card's analytics id as origin and a fixed origin type of 3. The category comes from Gson
 * deserialization. The overlay origin is set only as a side effect of putExtras, so its getter
 * returns null until an intent has been built.
 */
package com.avast.android.feed.actions.campaigns;

import android.content.Intent;

import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.cards.Card;
import com.google.gson.annotations.SerializedName;

import ua.ixrorex.ams.pro.messages.FeedInfo;

public abstract class AbstractCampaignAction extends DeepLinkAction {

    public static final String EXTRA_ANALYTICS_SESSION_ID = "com.avast.android.session";
    public static final String EXTRA_CAMPAIGN_ID = "com.avast.android.notification.campaign";
    public static final String EXTRA_CAMPAIGN_CATEGORY = "com.avast.android.notification.campaign_category";
    public static final String EXTRA_OVERLAY_ID = "com.avast.android.campaigns.extra.OVERLAY_ID";
    public static final String EXTRA_ORIGIN = "com.avast.android.origin";
    public static final String EXTRA_ORIGIN_TYPE = "com.avast.android.origin_type";

    @SerializedName("campaignCategory")
    private String mCampaignCategory;

    private String mCampaignOverlayOrigin;

    @Override
    protected void putExtras(Card card, Intent intent) {
        // Stored so that the subclasses' toString can report the origin of the most recently built
        // intent.
        mCampaignOverlayOrigin = card.getAnalyticsId();
        intent.setPackage(mContext.getPackageName());
        FeedInfo feedDetails = card.getAnalytics().getSessionDetails();
        // The session extra is skipped when the card has no session details; the other extras are
        // always added.
        if (feedDetails != null) {
            intent.putExtra(EXTRA_ANALYTICS_SESSION_ID, feedDetails.getSessionId());
        }
        intent.putExtra(EXTRA_CAMPAIGN_CATEGORY, mCampaignCategory);
        intent.putExtra(EXTRA_ORIGIN, card.getAnalyticsId());
        intent.putExtra(EXTRA_ORIGIN_TYPE, 3);
    }

    public String getCampaignCategory() {
        return mCampaignCategory;
    }

    public String getCampaignOverlayOrigin() {
        return mCampaignOverlayOrigin;
    }
}
