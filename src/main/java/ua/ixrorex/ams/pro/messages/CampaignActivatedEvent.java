/*
 * Records that a campaign became active, with its key turned into the parameter string by
 * CampaignUtils.keyToString and a null category.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.CampaignKey;

public final class CampaignActivatedEvent extends AppEvent2 {

    public CampaignActivatedEvent(CampaignKey key, long timestamp) {
        super(null, CampaignUtils.keyToString(key), timestamp);
    }

    @Override
    public String getTypeString() {
        return "campaign_activated";
    }

}
