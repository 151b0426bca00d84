package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A campaign constraint on the app's own version (1.0 in the manifest): the condition's text is
 * resolved to a version and compared part by part with the installed one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarketingVersionConstraintTest {

    private final MarketingVersionConstraint constraint =
            new MarketingVersionConstraint(RuntimeEnvironment.getApplication());

    private boolean matches(ConstraintOperator operator, String version) {
        ConstraintValue value = constraint.getConstraints().get(0).resolve(version);
        return constraint.matches(operator, value);
    }

    @Test
    public void appVersionIsComparedPartByPart() {
        assertEquals("marketingVersion", constraint.getId());
        assertTrue(matches(ConstraintOperator.BIGGER, "0.9"));
        assertTrue(matches(ConstraintOperator.EQUAL, "1.0.0"));
        assertTrue(matches(ConstraintOperator.SMALLER, "1.0.1"));
        assertTrue(matches(ConstraintOperator.SMALLER, "1.10"));
        assertFalse(matches(ConstraintOperator.BIGGER_OR_EQUAL, "1.1"));
        assertTrue(matches(ConstraintOperator.SMALLER_OR_EQUAL, "1"));
    }

    @Test
    public void aMissingConditionValueResolvesToNothing() {
        assertNull(constraint.getConstraints().get(0).resolve(null));
    }
}
