/*
 * Constraint "daysSinceInstall" that compares the whole days since the latest "app_install" event
 * in the store with a plain integer from the condition.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;
import com.avast.android.campaigns.db.CampaignEventStore;

public class DaysSinceInstallConstraint implements ConstraintSet {

    private CampaignEventStore database;

    @Inject
    public DaysSinceInstallConstraint(CampaignEventStore database) {
        this.database = database;
    }

    @Override
    public boolean matches(ConstraintOperator operator, ConstraintValue value) {
        // The name matches the type string returned by AppInstallEvent.
        long installTimestamp = database.getLastTimestamp("app_install");

        // A returned 0 makes the constraint fail before the operator runs.
        if (installTimestamp == 0) {
            return false;
        }

        long now = System.currentTimeMillis();
        // Whole days, truncated: an install 36 hours ago gives 1.
        int days = (int)(TimeUnit.MILLISECONDS.toDays((now - installTimestamp)));

        return operator.evaluate(value, days);
    }

    @Override
    public List<Resolver<String, ConstraintValue>> getConstraints() {
        return Collections.<Resolver<String, ConstraintValue>>singletonList(new Resolver<String, ConstraintValue>() {
            @Override
            public ConstraintValue resolve(String value) {
                // The whole condition must be a decimal integer; any other text makes parseInt
                // throw NumberFormatException out of resolve.
                return new ConstraintValue<Integer>(Integer.parseInt(value));
            }
        });
    }

    @Override
    public String getId() {
        return "daysSinceInstall";
    }
}
