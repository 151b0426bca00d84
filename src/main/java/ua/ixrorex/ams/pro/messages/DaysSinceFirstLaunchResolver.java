/*
 * Lets campaign constraints with id daysSinceFirstLaunch compare a whole number of days against a
 * value parsed from the constraint key. The days are counted from the last first_launch timestamp
 * in the event store to now.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DaysSinceFirstLaunchResolver implements com.avast.android.campaigns.ConstraintSet {
    private com.avast.android.campaigns.db.CampaignEventStore eventStore;

    @Inject
    public DaysSinceFirstLaunchResolver(com.avast.android.campaigns.db.CampaignEventStore eventStore) {
        this.eventStore = eventStore;
    }

    @Override
    public String getId() {
        return "daysSinceFirstLaunch";
    }

    @Override
    public boolean matches(com.avast.android.campaigns.constraints.ConstraintOperator operator, com.avast.android.campaigns.constraints.ConstraintValue key) {
        long installTimeStamp = eventStore.getLastTimestamp("first_launch");
        // A timestamp of 0 never matches, whatever the operator.
        if (installTimeStamp == 0) {
            return false;
        }
        // toDays truncates, so 47 hours since the timestamp count as 1 day.
        int days = (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installTimeStamp);

        return operator.evaluate(key, days);
    }

    @Override
    public List<Resolver<String, com.avast.android.campaigns.constraints.ConstraintValue>> getConstraints() {
        return Collections.<Resolver<String, com.avast.android.campaigns.constraints.ConstraintValue>>singletonList(new Resolver<String, com.avast.android.campaigns.constraints.ConstraintValue>() {
            @Override
            public com.avast.android.campaigns.constraints.ConstraintValue resolve(String key) {
                // Keys must be decimal integers; otherwise Integer.parseInt throws
                // NumberFormatException.
                return new com.avast.android.campaigns.constraints.ConstraintValue<>(Integer.parseInt(key));
            }
        });
    }
}
