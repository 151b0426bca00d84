package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;
import com.avast.android.campaigns.db.CampaignEventStore;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The event constraints that decide whether a campaign applies, read against the events that the
 * campaigns' event store keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignEventConstraintsTest {

    private CampaignEventStore store;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        store = new CampaignEventStore(context, new CampaignPreferences(context, new Gson()));
    }

    @Test
    public void countConstraintCountsMatchingEventsOnly() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            store.insertEvent("scan_finished", "scanner", null, TimeUnit.DAYS.toMillis(30), now, null);
        }
        store.insertEvent("scan_finished", "wifi", null, TimeUnit.DAYS.toMillis(30), now, null);
        CountConstraint constraint = new CountConstraint(store);

        assertTrue(constraint.matches(ConstraintOperator.EQUAL,
                resolve(constraint, "event:scan_finished,category:scanner,count:3")));
        assertTrue(constraint.matches(ConstraintOperator.EQUAL,
                resolve(constraint, "event:scan_finished,count:4")));
        assertFalse(constraint.matches(ConstraintOperator.BIGGER_OR_EQUAL,
                resolve(constraint, "event:scan_finished,category:wifi,count:2")));
    }

    @Test
    public void daysAfterConstraintNeedsAnEventAndMeasuresFromTheLatest() {
        DaysAfterConstraint constraint = new DaysAfterConstraint(store);
        ConstraintValue threeDays = resolve(constraint, "event:trial_start,daysAfter:3");
        assertFalse(constraint.matches(ConstraintOperator.BIGGER_OR_EQUAL, threeDays));

        long now = System.currentTimeMillis();
        store.insertEvent("trial_start", null, null, TimeUnit.DAYS.toMillis(30), now - TimeUnit.DAYS.toMillis(5), null);
        assertTrue(constraint.matches(ConstraintOperator.BIGGER_OR_EQUAL, threeDays));

        store.insertEvent("trial_start", null, null, TimeUnit.DAYS.toMillis(30), now - TimeUnit.DAYS.toMillis(1), null);
        assertFalse(constraint.matches(ConstraintOperator.BIGGER_OR_EQUAL, threeDays));
    }

    private static ConstraintValue resolve(EventPatternConstraint constraint, String condition) {
        return constraint.getConstraints().get(0).resolve(condition);
    }
}
