/*
 * Receives the new rule strings, possibly null, whenever a rule source reports a change.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public interface FilterRulesListener
{
	void onFilterRulesChanged(List<String> filterRules);
}
