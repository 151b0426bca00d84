/*
 * Rule set that AnalyticsTracker2 consults; updateFilters replaces its rules from raw strings.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public interface FilterRules
{
	boolean matches(String dimension, RuleMatcher matcher);

	void updateFilters(List<String> filterRules);
}
