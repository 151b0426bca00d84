/*
 * Constraint "count" that parses a condition such as "event:scan, count:12" into a CountValue. It
 * matches by asking the event store how many events fit the event name, category and parameter,
 * then handing that number to the operator. The event, category and parameter patterns come from
 * EventPatternConstraint, and this class adds its own count pattern, compiled on the first parse.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;
import com.avast.android.campaigns.db.CampaignEventStore;

public class CountConstraint extends EventPatternConstraint {

    /**
     * Guards the per-instance compile of pattern. parseCount calls compilePatterns first, so
     * pattern is set before it is read.
     */
    private boolean initialized = false;

    private CampaignEventStore database;

    private Pattern pattern;

    @Inject
    public CountConstraint(CampaignEventStore database) {
        this.database = database;
    }

    @Override
    public boolean matches(ConstraintOperator operator, ConstraintValue value) {
        final CountValue count = (CountValue)value;

        long eventCount = database.countEvents(count.getEventName(),
                count.getCategory(),
                count.getParameter());

        // A count of -1 from the store ends the check with false without consulting the operator.
        if (eventCount == -1) {
            return false;
        }

        return operator.evaluate(count, eventCount);
    }

    @Override
    public List<Resolver<String, ConstraintValue>> getConstraints() {
        return Collections.<Resolver<String, ConstraintValue>>singletonList(new Resolver<String, ConstraintValue>() {
            @Override
            public ConstraintValue resolve(String value) {
                return parseCount(value);
            }
        });
    }

    @Override
    protected void compilePatterns() {
        super.compilePatterns();
        if (!initialized) {
            // Group 2 holds the digits. The (^|,) anchor means the key must open the string or
            // follow a comma, and \s* allows spaces around the key and the colon.
            pattern = Pattern.compile("(^|,)\\s*count\\s*:\\s*(\\d+)"); // Matches countN, like: "count:3"

            initialized = true;
        }
    }

    CountValue parseCount(final String condition) {
        compilePatterns();

        String eventName = parseEvent(condition);
        String category = parseCategory(condition);
        String parameter = parseParameter(condition);

        Matcher m = pattern.matcher(condition);

        // Stays null when the condition has no count entry, so the CountValue then carries a null
        // value. For example, "event:scan,count:12" yields event "scan", null category and
        // parameter, and count 12.
        Long count = null;
        if (m.find()) {
            count = Long.parseLong(m.group(2));
        }

        return new CountValue(count, eventName, category, parameter);
    }


    @Override
    public String getId() {
        return "count";
    }
}
