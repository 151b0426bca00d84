/*
 * Holds the current rule strings and the listener for rule sources such as BundleFilterRules.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public class FilterRulesBase
{
	protected FilterRulesListener listener;
	protected List<String> filterRules;

	/**
	 * Notifies the new listener at once with the current list, which may be null.
	 */
	public void setListener(FilterRulesListener listener)
	{
		this.listener = listener;
		if (this.listener != null)
			this.listener.onFilterRulesChanged(filterRules);
	}
	
	/**
	 * Compares only size and membership, so [a,b] and [b,a] count as unchanged.
	 */
	protected boolean rulesChanged(List<String> properties, List<String> current) {
		if (properties == null) return current != null ? true : false;
		if (current == null) return true;
		if (properties.size() != current.size()) return true;
		for(String ruleString : current) {
			if (!properties.contains(ruleString)) {
				return true;
			}
		}
		return false;
	}
}
