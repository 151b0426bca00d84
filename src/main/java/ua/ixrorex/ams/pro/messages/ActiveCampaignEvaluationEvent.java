/*
 * Analytics event carrying the campaign keys that came out of an active campaign evaluation and
 * whether that outcome changed, reported under type "active_campaign_evaluation".
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.tracking.Analytics;

import java.util.List;

public class ActiveCampaignEvaluationEvent extends BaseAnalyticsEvent {

    /**
     * Kept as passed in, without a copy; may be null.
     */
    private final List<CampaignKey> campaigns;
    private final boolean changed;

    public ActiveCampaignEvaluationEvent(List<CampaignKey> campaigns, boolean changed, Analytics analytics) {
        super(analytics);
        this.campaigns = campaigns;
        this.changed = changed;
    }

    public List<CampaignKey> getCampaigns() {
        return campaigns;
    }

    public boolean isChanged() {
        return changed;
    }

    @Override
    public String getTypeString() {
        return "active_campaign_evaluation";
    }
}
