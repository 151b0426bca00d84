/*
 * Constraint "daysAfter" that parses conditions like "event:promo, daysAfter:7" into a
 * DaysAfterValue. It then asks the store for the latest timestamp of a matching event and compares
 * the whole days elapsed since then with the expected number. It shares the event, category and
 * parameter patterns of EventPatternConstraint and compiles its own daysAfter pattern on the first
 * parse.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;
import com.avast.android.campaigns.db.CampaignEventStore;

public class DaysAfterConstraint extends EventPatternConstraint {

    private boolean initialized = false;

    private CampaignEventStore database;

    private Pattern pattern;

    @Inject
    public DaysAfterConstraint(CampaignEventStore database) {
        this.database = database;
    }

    @Override
    public boolean matches(ConstraintOperator operator, ConstraintValue value) {
        final DaysAfterValue daysAfter = (DaysAfterValue)value;

        long timestamp = database.getLastTimestampFiltered(daysAfter.getEventName(),daysAfter.getCategory(), daysAfter.getParameter());

        // A timestamp of 0 from the store ends the check with false before any day count is made.
        if (timestamp == 0) {
            return false;
        }

        long now = System.currentTimeMillis();
        // toDays truncates toward zero, so 47 hours gives 1 day. A timestamp 20 hours in the
        // future gives a negative difference that truncates to 0.
        int days = (int) TimeUnit.MILLISECONDS.toDays((now - timestamp));

        return operator.evaluate(daysAfter, days);
    }

    @Override
    public List<Resolver<String, ConstraintValue>> getConstraints() {
        return Collections.<Resolver<String, ConstraintValue>>singletonList(new Resolver<String, ConstraintValue>() {
            @Override
            public ConstraintValue resolve(String value) {
                return parseDaysAfter(value);
            }
        });
    }

    @Override
    protected void compilePatterns() {
        super.compilePatterns();
        if (!initialized) {
            pattern = Pattern.compile("(^|,)\\s*daysAfter\\s*:\\s*(\\d+)"); // Matches days, like: "daysAfter:3"

            // Set after the compile so later parses on this instance reuse the same pattern.
            initialized = true;
        }
    }

    DaysAfterValue parseDaysAfter(final String condition) {
        compilePatterns();

        String eventName = parseEvent(condition);
        String category = parseCategory(condition);
        String parameter = parseParameter(condition);

        Matcher m = pattern.matcher(condition);

        // Null when the condition has no daysAfter entry. For example, "event:promo,daysAfter:7"
        // gives event "promo", null category and parameter, and 7.
        Integer daysAfter = null;
        if (m.find()) {
            daysAfter = Integer.parseInt(m.group(2));
        }

        return new DaysAfterValue(daysAfter, eventName, category, parameter);
    }

    @Override
    public String getId() {
        return "daysAfter";
    }
}
