/*
 * Reuses FeaturesConstraint's matching, but reads the newest "other_apps_features_changed" event
 * and registers under the id "otherAppsFeatures".
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.db.CampaignEventStore;

import javax.inject.Inject;

public class OtherAppsFeaturesConstraint extends FeaturesConstraint {

    @Inject
    public OtherAppsFeaturesConstraint(CampaignEventStore database) {
        super(database);
    }

    @Override
    public String getId() {
        return "otherAppsFeatures";
    }

    @Override
    protected String getEventName() {
        return "other_apps_features_changed";
    }
}
