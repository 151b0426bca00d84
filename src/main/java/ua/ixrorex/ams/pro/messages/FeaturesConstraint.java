/*
 * Constraint "features" that reads the newest event named by getEventName from the store and
 * splits its parameter on semicolons into a list. The operator then compares the condition value
 * with that list. Subclasses override getEventName to check another feature list.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;
import com.avast.android.campaigns.db.CampaignEvent;
import com.avast.android.campaigns.db.CampaignEventStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FeaturesConstraint implements ConstraintSet {

    private CampaignEventStore database;

    @Inject
    public FeaturesConstraint(CampaignEventStore database) {
        this.database = database;
    }

    @Override
    public boolean matches(ConstraintOperator operator, ConstraintValue value) {

        CampaignEvent event = database.findLatestEventByName(getEventName());
        // Without such an event there is nothing to compare, so the constraint does not match.
        if (event == null) {
            return false;
        }

        String featuresString = event.getParam();


        List<String> featuresList = new ArrayList<>();
        // A null or empty parameter leaves the list empty rather than holding one empty string.
        // For example, "a;b" gives [a, b].
        if (!TextUtils.isEmpty(featuresString)) {
            Collections.addAll(featuresList, featuresString.split(";"));
        }

        return operator.evaluate(value, featuresList);
    }

    @Override
    public List<Resolver<String, ConstraintValue>> getConstraints() {
        return null;
    }

    @Override
    public String getId() {
        return "features";
    }

    protected String getEventName() {
        return "features_changed";
    }
}
