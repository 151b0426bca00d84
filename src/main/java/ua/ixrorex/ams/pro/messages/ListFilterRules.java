/*
 * Keeps parsed FilterRule objects and asks a RuleMatcher whether any of them matches a screen
 * name.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;
import java.util.List;

public class ListFilterRules implements FilterRules
{
	private List<FilterRule> filters;
	
	public ListFilterRules(List<String> internalFilterRules)
	{
		updateFilters(internalFilterRules);
	}
	
	@Override
	public boolean matches(String screenName, RuleMatcher matcher)
	{
		// A null matcher never matches; otherwise the first rule the matcher accepts returns true.
		if (matcher == null)
			return false;

		synchronized (this)
		{
			for (FilterRule rule : filters) {
				if (matcher.matches(screenName, rule)) 
					return true;
			}
		}
		return false;
	}

	@Override
	public void updateFilters(List<String> filterRules) {
		synchronized (this)
		{
			// Strings that fail to parse are dropped and a null list gives no rules. The new list
			// replaces the old one under the same lock.
			List<FilterRule> filters = new ArrayList<FilterRule>();

			if (filterRules != null) {
				for (String rule : filterRules) {
					FilterRule filterRule = FilterRule.parse(rule);
					if (filterRule != null)
						filters.add(filterRule);
				}
			}
			this.filters = filters;
		}
	}
}
