package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;
import com.avast.android.campaigns.db.CampaignEventStore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A campaign's "features" constraint, read from the features-changed app event that the campaigns'
 * event store keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeaturesConstraintTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final CampaignEventStore store = new CampaignEventStore(context, new CampaignPreferences(context, new Gson()));
    private final FeaturesConstraint constraint = new FeaturesConstraint(store);

    @Test
    public void matchesTheFeaturesOfTheLatestStoredEvent() {
        FeaturesChangedEvent event = new FeaturesChangedEvent("license", Arrays.asList("pro", "vpn"), 1000L);
        assertTrue(store.saveEvent(event.toCampaignEvent(Collections.<CampaignKey>emptyList())));

        assertTrue(constraint.matches(ConstraintOperator.IN, features("pro")));
        assertTrue(constraint.matches(ConstraintOperator.IN, features("vpn", "pro")));
        assertFalse(constraint.matches(ConstraintOperator.IN, features("cleanup")));
    }

    @Test
    public void doesNotMatchBeforeAnyFeaturesEvent() {
        assertFalse(constraint.matches(ConstraintOperator.IN, features("pro")));
    }

    private static ConstraintValue<ArrayList<String>> features(String... names) {
        return new ConstraintValue<>(new ArrayList<>(Arrays.asList(names)));
    }
}
