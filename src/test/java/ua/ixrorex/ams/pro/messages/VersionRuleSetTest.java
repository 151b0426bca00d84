package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The analytics event filter: only a valid "-" rule that matches the version filters it out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionRuleSetTest {

    @Test
    public void onlyMatchingNegativeRulesFilter() {
        VersionRuleSet set = new VersionRuleSet(Arrays.asList("-1.2.*", "+3.0", "x1.0", "-"));
        assertTrue(set.matches(Arrays.asList(1, 2, 7)));
        assertFalse(set.matches(Arrays.asList(3, 0)));
        assertFalse(set.matches(Arrays.asList(2, 0)));
        assertFalse(set.matches(Collections.<Integer>emptyList()));
    }

    @Test
    public void nullRulesKeepTheCurrentOnes() {
        VersionRuleSet set = new VersionRuleSet(Collections.singletonList("-5"));
        set.setRules(null);
        assertTrue(set.matches(Collections.singletonList(5)));
        set.setRules(Collections.singletonList("+5"));
        assertFalse(set.matches(Collections.singletonList(5)));
    }

    @Test
    public void starFirstRuleIsDroppedAndAChangedListApplies() {
        VersionRuleSet set = new VersionRuleSet(Arrays.asList("-*", "-1"));
        assertTrue(set.matches(Collections.singletonList(1)));
        set.setRules(Arrays.asList("-1", "-1"));
        set.setRules(Arrays.asList("-1", "-2"));
        assertTrue(set.matches(Collections.singletonList(2)));
    }
}
