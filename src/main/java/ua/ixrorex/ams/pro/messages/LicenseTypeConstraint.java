/*
 * Constraint "licenseType" that compares the license type integer kept by the event store with an
 * integer from the condition.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;
import com.avast.android.campaigns.db.CampaignEventStore;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LicenseTypeConstraint implements ConstraintSet {

    private final CampaignEventStore database;

    @Inject
    public LicenseTypeConstraint(CampaignEventStore database) {
        this.database = database;
    }

    @Override
    public boolean matches(ConstraintOperator operator, ConstraintValue value) {
        Integer type = database.getLicenseType();

        // A null type from the store short-circuits to false, so the operator is never called with
        // null.
        return type != null && operator.evaluate(value, type);
    }

    @Override
    public List<Resolver<String, ConstraintValue>> getConstraints() {
        return Collections.<Resolver<String, ConstraintValue>>singletonList(new Resolver<String, ConstraintValue>() {
            @Override
            public ConstraintValue resolve(String value) {
                // Non-numeric text makes parseInt throw NumberFormatException out of resolve.
                return new ConstraintValue<Integer>(Integer.parseInt(value));
            }
        });
    }

    @Override
    public String getId() {
        return "licenseType";
    }
}
