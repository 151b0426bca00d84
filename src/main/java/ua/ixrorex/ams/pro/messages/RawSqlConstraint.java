/*
 * Constraint "RAW_SQL" that passes the condition text unchanged to the event store's hasEvent and
 * matches on its answer.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;
import com.avast.android.campaigns.db.CampaignEventStore;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RawSqlConstraint implements ConstraintSet {

    private CampaignEventStore database;

    @Inject
    public RawSqlConstraint(CampaignEventStore database) {
        this.database = database;
    }

    @Override
    public boolean matches(ConstraintOperator operator, ConstraintValue value) {
        // The operator is not consulted; the result is whatever hasEvent returns for the text.
        return database.hasEvent(((String)value.getValue()));
    }

    @Override
    public List<Resolver<String, ConstraintValue>> getConstraints() {
        return Collections.<Resolver<String, ConstraintValue>>singletonList(new Resolver<String, ConstraintValue>() {
            @Override
            public ConstraintValue resolve(String value) {
                // No parsing: the condition string itself becomes the value.
                return new ConstraintValue<String>(value);
            }
        });
    }

    @Override
    public String getId() {
        return "RAW_SQL";
    }
}
